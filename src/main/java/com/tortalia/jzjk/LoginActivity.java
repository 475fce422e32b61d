/*
 * Handles sign-in: it checks the phone and password lengths, then sends them to the login endpoint
 * through ApiRetrofit. On success it parses the body with Gson into UserInfoBean and saves the
 * user. It then posts a welcome Message through EventBus, stores a second message when online, and
 * makes sure an empty resume record exists for the phone, as GeRenXinxiActivity does, before
 * finishing. The register button opens RegisterActivity.
 */
package com.tortalia.jzjk;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.message.entity.JianLi;
import com.message.entity.Message;
import com.tortalia.basemodle.http.ApiConstants;
import com.tortalia.basemodle.http.ApiRetrofit;
import com.tortalia.basemodle.http.BaseObserver;
import com.tortalia.jzjk.beans.UserInfoBean;
import com.tortalia.jzjk.constant.KeySet;
import com.tortalia.jzjk.datas.UserInfo;
import com.tortalia.jzjk.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.phone)
    AutoCompleteTextView phone;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.regist_in_button)
    Button regist_in_button;

    @Override
    public int layoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        tv_title.setText("登录");
    }

    @OnClick({R.id.regist_in_button, R.id.sign_in_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.regist_in_button:
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.sign_in_button:
                String account = phone.getText().toString();
                String pwd = password.getText().toString();
                // The phone must be exactly 11 characters after trimming, so 10 or 12 characters
                // are rejected. The untrimmed text is what gets sent.
                if (account == null || account.trim().length() != 11) {
                    ToastUtil.showToast(this, "手机号码格式错误");
                    return;
                }
                // The password needs at least 6 characters after trimming; 5 is rejected.
                if (pwd == null || pwd.trim().length() < 6) {
                    ToastUtil.showToast(this, "密码必须大于6位");
                    return;
                }
                //登陆接口
                ApiRetrofit.getInstance(true).getApiService()
                        .login("http://server.example:8080/api/v1/fCuser/login", account, pwd)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<ResponseBody>(this, true) {
                            @Override
                            public void onHandleNext(ResponseBody value) {
                                Gson gson = new Gson();
                                try {
                                    String s = value.string();
                                    UserInfoBean userInfoBean = gson.fromJson(s, UserInfoBean.class);
                                    if (userInfoBean != null) {
                                        // Failure needs both a nonzero code and a message other
                                        // than "success". For example, code 1 with "success" takes
                                        // the success path, and code 0 always does.
                                        if (userInfoBean.getCode() != 0 && !"success".equals(userInfoBean.getMsg())) {
                                            ToastUtil.showToast(LoginActivity.this, userInfoBean.getMsg());
                                        } else {
                                            UserInfo.saveUserInfo(userInfoBean.getData().getFCuser());
                                            setResult(KeySet.RESULT_OK);
                                            //登录成功发送消息
                                            Message message = new Message();
                                            // The welcome message always uses id 1. It is only
                                            // posted through EventBus here, while addMsgToSqlite
                                            // stores message 2.
                                            message.setId(1L);
                                            message.setDetails(getString(R.string.xiaoxi_content1));
                                            message.setTitle(getString(R.string.xiaoxi_title1));
                                            message.setIcon(R.mipmap.niulaoda);
                                            Date date = Calendar.getInstance().getTime();
                                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                            message.setTime(format.format(date));
                                            addMsgToSqlite();
                                            //通知消息更新
                                            EventBus.getDefault().post(message);
                                            /***************************
                                             *初始化简历对象
                                             *
                                             **************************/
                                            List<JianLi> jianLis = MyAplication.commonUtilsOfJianLi.queryBuilder(UserInfo.getUserInfo().getPhone());
                                            // Creates the phone-only resume record when none
                                            // exists, so screens that later update the resume find
                                            // a row.
                                            if (jianLis == null || jianLis.size() == 0) {
                                                JianLi jianLi = new JianLi();
                                                jianLi.setPhone(UserInfo.getUserInfo().getPhone());
                                                MyAplication.commonUtilsOfJianLi.insertmsg(jianLi);
                                            }
                                            ToastUtil.showToast(LoginActivity.this,"登录成功");
                                            finish();
                                        }
                                        // Logs the raw response body with an empty tag on both the
                                        // success and failure paths.
                                        Log.d("", s);
                                    }
                                } catch (IOException e) {
                                    // A failure to read the body is only printed: no toast appears
                                    // and the activity stays open.
                                    e.printStackTrace();
                                }
                            }
                        });
                break;
        }
    }
    /**
     * Inserts message 2 only when ApiConstants.isOnLine is set and no message with that id exists,
     * so repeated logins do not add duplicates.
     */
    private void addMsgToSqlite(){
        if(ApiConstants.isOnLine){
            if(MyAplication.commonUtils.listOnemsg(2L)==null){
                Message message =new Message();
                message.setId(2L);
                message.setDetails(getString(R.string.xiaoxi_content2));
                message.setTitle(getString(R.string.xiaoxi_title2));
                message.setIcon(R.mipmap.maxiaoer);
                Date date = Calendar.getInstance().getTime();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                message.setTime(format.format(date));
                MyAplication.commonUtils.insertmsg(message);
            }
        }

    }
}
