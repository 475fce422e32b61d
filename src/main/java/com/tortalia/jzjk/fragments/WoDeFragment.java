/*
 * Routes taps on eleven entries of the fragment_wode layout to other activities, and sends the
 * user to the login screen whenever the fragment starts without a logged-in user. Most entries
 * open WodeBaoMingActivity with a fixed title and message through startWodeBaoMingActivity. A few
 * entries open their own activities, and two choose between a web view activity and that
 * placeholder page depending on ApiConstants.isOnLine. The click wiring itself comes from the
 * generated binding for the @OnClick ids.
 */
package com.tortalia.jzjk.fragments;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.tortalia.basemodle.http.ApiConstants;
import com.tortalia.jzjk.KeFuWebViewActivity;
import com.tortalia.jzjk.LoginActivity;
import com.tortalia.jzjk.R;
import com.tortalia.jzjk.SettingActivity;
import com.tortalia.jzjk.WoDeJianLiActivity;
import com.tortalia.jzjk.WodeBaoMingActivity;
import com.tortalia.jzjk.YiJianActivity;
import com.tortalia.jzjk.YiXiangActivity;
import com.tortalia.jzjk.constant.KeySet;
import com.tortalia.jzjk.datas.UserInfo;
import com.tortalia.jzjk.utils.ToastUtil;

public class WoDeFragment extends BaseFragment {

    @Override
    public void initData() {

    }
    @Override
    public int layoutId() {
        return R.layout.fragment_wode;
    }

    @Override
    public void initView() {

    }


    /**
     * The ids listed here must match the cases below; an id bound here without a case falls
     * through the switch and does nothing.
     */
    @OnClick({R.id.tv_wode_jianli, R.id.tv_wode_baoming, R.id.tv_jilu, R.id.tv_shoucang, R.id.tv_guanzhu, R.id.tv_tonggao,
            R.id.tv_yixiang, R.id.tv_helper, R.id.tv_yijian, R.id.tv_fuli, R.id.iv_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                SettingActivity.start(getContext(),SettingActivity.class);
                break;
            case R.id.tv_fuli:
                // When ApiConstants.isOnLine is true, this entry and tv_helper both open
                // KeFuWebViewActivity; otherwise each opens WodeBaoMingActivity with its own title
                // and a fixed message.
                if(ApiConstants.isOnLine){
                    startActivity(new Intent(getContext(), KeFuWebViewActivity.class));
                } else {
                    startWodeBaoMingActivity("福利中心","客户您好，暂时还未开通该功能！");
                }
                break;
            case R.id.tv_yijian:
                YiJianActivity.start(getContext(),YiJianActivity.class);
                break;
            case R.id.tv_helper:
                if(ApiConstants.isOnLine){
                    startActivity(new Intent(getContext(), KeFuWebViewActivity.class));
                } else {
                    startWodeBaoMingActivity("帮助中心","客户您好，暂时还未开通该功能！");
                }
                break;
            case R.id.tv_yixiang:
                YiXiangActivity.start(getContext(), YiXiangActivity.class);
                break;
            case R.id.tv_tonggao:
                startWodeBaoMingActivity("我的通告","客户您好，暂时还未开通该功能！");
                break;
            case R.id.tv_guanzhu:
                startWodeBaoMingActivity("我的关注","您还未关注任何人！");
                break;
            case R.id.tv_shoucang:
                startWodeBaoMingActivity("岗位收藏","没有收藏的岗位！");
                break;

            case R.id.tv_jilu:
                startWodeBaoMingActivity("谁看过我","暂时还没有雇主看过您！");
                break;

            case R.id.tv_wode_baoming:
                startWodeBaoMingActivity("我的报名","您还没做过兼职哟！");
                break;

            case R.id.tv_wode_jianli:
                WoDeJianLiActivity.start(getContext(),WoDeJianLiActivity.class);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, not only on first creation, so returning to this fragment
        // while logged out shows the toast and opens LoginActivity again.
        if(!UserInfo.isLogin()){
            ToastUtil.showToast(getContext(),"请先登录");
            LoginActivity.start(getContext(),LoginActivity.class);
        }
    }

    /**
     * The receiving activity gets both strings as intent extras under KeySet.KEY_TITLE and
     * KeySet.KEY_CONTENT.
     */
    private void startWodeBaoMingActivity(String title,String content){
        Intent intent = new Intent(getContext(), WodeBaoMingActivity.class);
        intent.putExtra(KeySet.KEY_TITLE,title);
        intent.putExtra(KeySet.KEY_CONTENT,content);
        startActivity(intent);
    }
}
