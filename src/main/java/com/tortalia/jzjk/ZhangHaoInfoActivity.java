/*
 * Shows the account screen with two actions: switching account opens the login screen, and logging
 * out asks for confirmation first. onCreate checks the login state and sends a signed-out user to
 * the login screen without finishing itself.
 */
package com.tortalia.jzjk;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortalia.jzjk.datas.UserInfo;

public class ZhangHaoInfoActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public int layoutId() {
        return R.layout.activity_zhang_hao_info;
    }

    @OnClick({R.id.change_zhanghao, R.id.tv_login_out})
    public void onClick(View view) {
        switch (view.getId()) {
            //切换账号
            case R.id.change_zhanghao:
              LoginActivity.start(this,LoginActivity.class);
                break;
            //登出
            case R.id.tv_login_out:
                AlertDialog.Builder builder = new AlertDialog.Builder(ZhangHaoInfoActivity.this);
                builder.setTitle("提示");
                builder.setMessage("您确定要推出登录吗？");
                // Only the positive button clears the login state; it then opens MainActivity and
                // finishes this screen so Back does not return to the account view of a signed-out
                // user.
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        UserInfo.loginOut();
                        Intent intent = new Intent(ZhangHaoInfoActivity.this,MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
                // The empty handler means cancel just dismisses the dialog and changes nothing.
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.show();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean login = UserInfo.isLogin();
        // Execution continues after starting login, so the title below is still set.
        if (!login) {
            LoginActivity.start(this, LoginActivity.class);
        }
        tv_title.setText("账号信息");
    }
}
