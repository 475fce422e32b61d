package com.tortalia.jzjk;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.tortalia.jzjk.beans.UserInfoBean;
import com.tortalia.jzjk.datas.UserInfo;

/**
 * Shows the logged-in user.
 */
public class UserActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @Override
    public int layoutId() {
        return R.layout.activity_user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("个人中心");
        UserInfoBean.DataBean.FCuserBean user = UserInfo.getUserInfo();
        tv_name.setText("昵称：" + user.getName());
        tv_phone.setText("手机：" + user.getPhone());
    }
}
