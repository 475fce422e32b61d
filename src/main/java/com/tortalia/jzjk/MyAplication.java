/*
 * Runs once at application start, before any activity.
 */
package com.tortalia.jzjk;

import android.app.Application;

import com.tortalia.basemodle.http.Initialization;
import com.tortalia.jzjk.datas.CommonUtils;
import com.tortalia.jzjk.datas.CommonUtilsOfJianLi;
import com.tortalia.jzjk.datas.CommonUtilsOfJingLi;
import com.tortalia.jzjk.datas.DaoManager;

/**
 * Sets the shared context and creates the three store helpers on one DaoManager.
 */
public class MyAplication extends Application {
    public static CommonUtils commonUtils;
    public static CommonUtilsOfJianLi commonUtilsOfJianLi;
    public static CommonUtilsOfJingLi commonUtilsOfJingLi;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first so that Initialization's context is set before the store helpers are made.
        Initialization.init(this);
        // One DaoManager is passed to all three helpers, so they share it. The static fields are
        // null until this onCreate runs.
        DaoManager daoManager = new DaoManager();
        commonUtils = new CommonUtils(this, daoManager);
        commonUtilsOfJianLi = new CommonUtilsOfJianLi(this, daoManager);
        commonUtilsOfJingLi = new CommonUtilsOfJingLi(this, daoManager);
    }
}
