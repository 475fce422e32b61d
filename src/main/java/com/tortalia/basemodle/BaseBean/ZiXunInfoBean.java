/*
 * Holds a news item as a title and content pair nested under data; there are no setters, so values
 * arrive only through reflection-based filling.
 */
package com.tortalia.basemodle.BaseBean;

/**
 * A news article as the server answers it: {code, msg, data: {title, content}}.
 */
public class ZiXunInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
