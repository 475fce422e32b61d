/*
 * Holds one news item's id, title and titlepic, all strings that only deserialization fills.
 */
package com.tortalia.jzjk.beans;

public class ZiXunBean {
    private String id;
    private String title;
    private String titlepic;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlepic() {
        return titlepic;
    }
}
