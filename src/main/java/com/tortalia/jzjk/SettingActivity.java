/*
 * Settings screen. It sets its title and, through its bound click handler, opens the account-info
 * or about screen with BaseActivity's start helper.
 */
package com.tortalia.jzjk;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public int layoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("设置");
    }

    @OnClick({R.id.tv_zhanghao, R.id.tv_about})
    public void onClick(View view) {
        // Picks the screen by the clicked view's id; an id not listed does nothing.
        switch (view.getId()) {
            case R.id.tv_zhanghao:
                start(this, ZhangHaoInfoActivity.class);
                break;
            case R.id.tv_about:
                start(this, AboutUsActivity.class);
                break;
        }
    }
}
