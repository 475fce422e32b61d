/*
 * Small helpers: converting dp to pixels rounded to the nearest pixel, reading a whole asset file
 * as UTF-8 text, and testing for a blank string.
 */
package com.tortalia.jzjk.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AndroidUtils {

    public static int dip2px(Context context, float dp) {
        // For example, 7 dp at density 1.5 is 10.5, and adding 0.5 before truncating gives 11.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 读取assets下的文本文件(UTF-8), 失败时返回""
     */
    public static String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // Copies in 4 KB chunks until read returns -1; try-with-resources closes the stream
            // even when reading fails.
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isEmpty(String s) {
        // Text of only whitespace counts as empty, so "  " returns true.
        return s == null || s.trim().length() == 0;
    }
}
