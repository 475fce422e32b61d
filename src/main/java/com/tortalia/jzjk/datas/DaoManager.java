/*
 * Keeps one greenDAO session over the jzjk.db file, and getDaoSession returns null until
 * initManager has run. initManager is synchronized, so two concurrent first calls cannot open two
 * sessions.
 */
package com.tortalia.jzjk.datas;

import android.content.Context;

import com.message.dao.DaoMaster;
import com.message.dao.DaoSession;

/**
 * Opens the app's one greenDAO database on the first initManager call; later calls keep it.
 */
public class DaoManager {
    private static final String DB_NAME = "jzjk.db";
    private DaoSession daoSession;

    public synchronized void initManager(Context context) {
        if (daoSession == null) {
            // The application context is used so the open helper does not hold on to an Activity.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
