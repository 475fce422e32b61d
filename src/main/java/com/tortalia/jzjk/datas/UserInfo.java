/*
 * Static helpers over the preferences file named by KeySet.SP_FILE_NAME, opened anew on each call
 * from Initialization.getContext(). saveUserInfo writes the login fields, getUserInfo reads them
 * back with defaults, and isLogin treats a non-empty phone as logged in. loginOut wipes the whole
 * file, including the message keys written by saveMessage. Writes use apply, so memory updates at
 * once and the disk write happens in the background.
 */
package com.tortalia.jzjk.datas;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tortalia.basemodle.http.Initialization;
import com.tortalia.jzjk.beans.UserInfoBean;
import com.tortalia.jzjk.beans.XiaoXiBean;
import com.tortalia.jzjk.constant.KeySet;

public class UserInfo {

    /**
     * One message is stored under fixed keys, so each call overwrites the one saved before.
     */
    public static void saveMessage(XiaoXiBean xiaoXi) {
        SharedPreferences sharedPreferences = Initialization.getContext()
                .getSharedPreferences(KeySet.SP_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(KeySet.MESSAGE_HEAD, xiaoXi.getIcon());
        edit.putString(KeySet.MESSAGE_TITLE, xiaoXi.getTitle());
        edit.putString(KeySet.MESSAGE_CONTENT, xiaoXi.getDetails());
        edit.putString(KeySet.MESSAGE_TIME, xiaoXi.getTime());
        edit.putBoolean(KeySet.MESSAGE_ISREAD, xiaoXi.isRead());
        edit.apply();
    }

    /**
     * Phone is the field isLogin checks, so saving a bean whose phone is empty still leaves the
     * user logged out.
     */
    public static void saveUserInfo(UserInfoBean.DataBean.FCuserBean fCuserBean) {
        SharedPreferences sharedPreferences = Initialization.getContext()
                .getSharedPreferences(KeySet.SP_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(KeySet.KEY_PHONE, fCuserBean.getPhone());
        edit.putString(KeySet.KEY_CREATE_TIME, fCuserBean.getCreate_time());
        edit.putString(KeySet.KEY_NAME, fCuserBean.getName());
        edit.putInt(KeySet.KEY_ID, fCuserBean.getId());
        edit.apply();
    }

    /**
     * Never returns null. With nothing saved, the bean has empty strings and id -1, which is also
     * what callers get after loginOut.
     */
    public static UserInfoBean.DataBean.FCuserBean getUserInfo() {
        SharedPreferences sharedPreferences = Initialization.getContext()
                .getSharedPreferences(KeySet.SP_FILE_NAME, Context.MODE_PRIVATE);
        UserInfoBean.DataBean.FCuserBean userInfoBean = new UserInfoBean.DataBean.FCuserBean();
        String phone = sharedPreferences.getString(KeySet.KEY_PHONE, "");
        String create_time = sharedPreferences.getString(KeySet.KEY_CREATE_TIME, "");
        String name = sharedPreferences.getString(KeySet.KEY_NAME, "");
        int key_id = sharedPreferences.getInt(KeySet.KEY_ID, -1);
        userInfoBean.setName(name);
        userInfoBean.setPhone(phone);
        userInfoBean.setCreate_time(create_time);
        userInfoBean.setId(key_id);
        return userInfoBean;
    }

    public static boolean isLogin() {
//        根据手机号是否存在来判断用户是否登录过
        SharedPreferences sharedPreferences = Initialization.getContext()
                .getSharedPreferences(KeySet.SP_FILE_NAME, Context.MODE_PRIVATE);
        String phone = sharedPreferences.getString(KeySet.KEY_PHONE, "");
        if (!TextUtils.isEmpty(phone)) {//不是空,就表示存在,代表登录过
            return true;
        } else {
            return false;
        }
    }

    public static void loginOut() {
//        清空信息
        SharedPreferences sharedPreferences = Initialization.getContext()
                .getSharedPreferences(KeySet.SP_FILE_NAME, Context.MODE_PRIVATE);
        // clear removes every key in the file, not just the user fields, so the saved message is
        // lost too.
        sharedPreferences.edit().clear().apply();
    }
}
