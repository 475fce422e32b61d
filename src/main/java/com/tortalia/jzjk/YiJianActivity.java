/*
 * Sends the text typed into the feedback box to the server, together with the logged-in user's
 * phone. It then shows the server's msg as a toast and closes the page when code is 0. Empty or
 * whitespace-only input is refused on the device with a toast, so no request is made. The request
 * runs on a new thread and the reply is handled on the main thread, so the toast and finish happen
 * on the UI thread.
 */
package com.tortalia.jzjk;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tortalia.basemodle.http.ApiConstants;
import com.tortalia.basemodle.http.ApiRetrofit;
import com.tortalia.basemodle.http.BaseObserver;
import com.tortalia.jzjk.datas.UserInfo;
import com.tortalia.jzjk.utils.AndroidUtils;
import com.tortalia.jzjk.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Sends a feedback text to the server and shows its answer.
 */
public class YiJianActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_yijian)
    EditText et_yijian;

    @Override
    public int layoutId() {
        return R.layout.activity_yi_jian;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("意见反馈");
    }

    @OnClick(R.id.btn_commit)
    public void onClick(View view) {
        String content = et_yijian.getText().toString();
        // isEmpty trims first, so a text of only spaces counts as empty.
        if (AndroidUtils.isEmpty(content)) {
            ToastUtil.showToast(this, "请输入您的意见或建议");
            return;
        }
        ApiRetrofit.getInstance(true).getApiService()
                .feedback(ApiConstants.FEEDBACK, UserInfo.getUserInfo().getPhone(), content)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(this, true) {
                    @Override
                    public void onHandleNext(ResponseBody value) {
                        try {
                            JsonObject answer = JsonParser.parseString(value.string()).getAsJsonObject();
                            // The msg is shown whatever the code is, so the user also sees the
                            // server's reason for a failure.
                            ToastUtil.showToast(YiJianActivity.this, answer.get("msg").getAsString());
                            // Any other code leaves the page open with the text still typed, so
                            // the user can send it again.
                            if (answer.get("code").getAsInt() == 0) {
                                finish();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
