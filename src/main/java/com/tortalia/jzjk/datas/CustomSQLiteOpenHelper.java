/*
 * Opens the database file message_tab.db at version 1 and, on first creation, builds a message
 * table. The table has an autoincrement id plus title, details, time, icon and isRead columns.
 */
package com.tortalia.jzjk.datas;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CustomSQLiteOpenHelper extends SQLiteOpenHelper {
    /**
     * id autoincrement means new rows get ids above any used before, even after deletes.
     */
    private static final String CREATE_TABLE ="create table message (" +
            "id integer primary key autoincrement," +//id
            "title text, " +//标题
            "details text, " +//内容
            "time text," +//时间
            "icon INTEGER," +//头像
            "isRead BOOLEAN)";//是否读过
    private static final String DATABASE_NAME = "message_tab.db";//数据库名称
    private static final int DATABASE_VERSION=1;//数据库版本号
    public CustomSQLiteOpenHelper(Context context) {
        // Callers can only use this constructor, so the file name, version and default cursor
        // factory (null) stay fixed.
        this(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    private CustomSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls onCreate only when the database file does not exist yet, so this
        // statement runs once per install.
        db.execSQL(CREATE_TABLE);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
