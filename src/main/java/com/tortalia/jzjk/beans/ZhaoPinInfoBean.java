/*
 * Wraps one job posting's details under a data object, which matches a reply whose data key holds
 * a single object rather than a list. DataBean keeps every field as text, wage and time included,
 * so nothing is parsed or checked here. A reply without data makes getData return null.
 */
package com.tortalia.jzjk.beans;

public class ZhaoPinInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String city;
        private String type;
        private String wage;
        private String time;
        private String company;
        private String phone;
        private String wechat;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getCity() {
            return city;
        }

        public String getType() {
            return type;
        }

        public String getWage() {
            return wage;
        }

        public String getTime() {
            return time;
        }

        public String getCompany() {
            return company;
        }

        public String getPhone() {
            return phone;
        }

        public String getWechat() {
            return wechat;
        }

        public String getContent() {
            return content;
        }
    }
}
