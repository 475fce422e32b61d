/*
 * Registers an account on the server. The click handler checks the phone and password lengths and
 * posts them through the logging client with a progress dialog. It then parses the answer as
 * UserInfoBean: code 0 shows a success toast and closes the screen, and any other code shows the
 * server's msg.
 */
package com.tortalia.jzjk;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tortalia.basemodle.http.ApiConstants;
import com.tortalia.basemodle.http.ApiRetrofit;
import com.tortalia.basemodle.http.BaseObserver;
import com.tortalia.jzjk.beans.UserInfoBean;
import com.tortalia.jzjk.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Registers a phone and password on the server, with the checks LoginActivity makes.
 */
public class RegisterActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.phone)
    AutoCompleteTextView phone;
    @BindView(R.id.password)
    EditText password;

    @Override
    public int layoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("注册");
    }

    @OnClick(R.id.btn_commit)
    public void onClick(View view) {
        String account = phone.getText().toString();
        String pwd = password.getText().toString();
        // Only leading and trailing spaces are trimmed for the check, and the untrimmed text is
        // sent. For example, " 13800000000 " passes as 11 characters and is sent with its spaces.
        if (account.trim().length() != 11) {
            ToastUtil.showToast(this, "手机号码格式错误");
            return;
        }
        // Six characters after trimming is enough; five or fewer are refused.
        if (pwd.trim().length() < 6) {
            ToastUtil.showToast(this, "密码必须大于6位");
            return;
        }
        // The request runs on a new thread, and results come back on the main thread so the toasts
        // and finish touch the UI safely.
        ApiRetrofit.getInstance(true).getApiService()
                .register(ApiConstants.REGISTER, account, pwd)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(this, true) {
                    @Override
                    public void onHandleNext(ResponseBody value) {
                        try {
                            // string() reads and consumes the whole body, so it can be read only
                            // once.
                            UserInfoBean bean = new Gson().fromJson(value.string(), UserInfoBean.class);
                            // A body that is not valid JSON makes Gson throw an exception that the
                            // IOException catch below does not handle.
                            if (bean.getCode() == 0) {
                                ToastUtil.showToast(RegisterActivity.this, "注册成功，请登录");
                                finish();
                            } else {
                                ToastUtil.showToast(RegisterActivity.this, bean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
