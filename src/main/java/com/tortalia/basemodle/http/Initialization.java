package com.tortalia.basemodle.http;

import android.content.Context;

/**
 * Holds the application's context; MyAplication sets it at start.
 */
public class Initialization {
    private static Context context;

    public static void init(Context context) {
        Initialization.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
