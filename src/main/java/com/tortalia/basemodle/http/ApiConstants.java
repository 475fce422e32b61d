package com.tortalia.basemodle.http;

/**
 * Server addresses. isOnLine switches on the online-service parts of the app (customer service,
 * sign-up and enquiry buttons); the data endpoints are the same either way.
 */
public class ApiConstants {
    public static boolean isOnLine = false;
    /** Host name of the server; ApiRetrofit can point it at another address (see there). */
    public static final String SERVER_HOST = "server.example";
    public static final String BASE_URL = "http://" + SERVER_HOST + ":8080/";
    private static final String API = BASE_URL + "api/v1/";
    public static final String REGISTER = API + "fCuser/register";
    public static final String FEEDBACK = API + "feedback";
    public static final String KEFU = BASE_URL + "kefu";

    public static String getZhaoPin(boolean isOnLine) {
        return API + "zhaopin/list";
    }

    public static String getZhaopin_info(boolean isOnLine) {
        return API + "zhaopin/info";
    }

    public static String getZixun(boolean isOnLine) {
        return API + "zixun/list";
    }

    public static String getZixun_info(boolean isOnLine) {
        return API + "zixun/info";
    }
}
