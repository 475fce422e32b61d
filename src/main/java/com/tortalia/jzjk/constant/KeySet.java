/*
 * Names for stored settings and request values. SP_FILE_NAME is the preferences file that UserInfo
 * opens, and the KEY_ and MESSAGE_ strings are the keys written into it. Only KEY_JINGLI_ID and
 * CITY_DATA are final; the others are plain statics, so reassigning one changes where values are
 * stored and read.
 */
package com.tortalia.jzjk.constant;

public class KeySet {

    /**
     * Every UserInfo method opens this same file, so login data and the saved message share one
     * store.
     */
    public static String SP_FILE_NAME = "user_info";//保存用户信息的文件名字
    public static String KEY_NAME = "name";//保存用户信息的键值
    public static String KEY_HEAD = "head";
    public static String KEY_PHONE = "phone";
    public static String KEY_CREATE_TIME = "create_time";
    public static String KEY_ID = "id";
    public static String KEY_TITLE = "title";
    public static String KEY_CONTENT = "content";
    public static final String KEY_JINGLI_ID = "jingli_id";
    public static String MESSAGE_HEAD = "message_head";
    public static String MESSAGE_TITLE = "message_title";
    public static String MESSAGE_CONTENT = "message_content";
    public static String MESSAGE_TIME = "message_time";
    public static String MESSAGE_ISREAD = "message_isread";
    public static int RESULT_OK = 200;//请求正确的标记
    public static String CITY_NAME = "city_name";
    public static String CITY_PINYIN = "city_pinyin";
    public static String ZIXUN_ID = "zixun_id";

    public static final String CITY_DATA = "china_city_data.json";//城市数据

}
