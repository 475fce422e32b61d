/*
 * Holds one message entry: an int icon, a title, details, a time text and a read flag. There are
 * no setters, so values come only from deserialization, and unset ones stay 0, null or false.
 */
package com.tortalia.jzjk.beans;

public class XiaoXiBean {
    private int icon;
    private String title;
    private String details;
    private String time;
    private boolean isRead;

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }

    public String getTime() {
        return time;
    }

    public boolean isRead() {
        return isRead;
    }
}
