/*
 * Mirrors the login reply as nested classes. The outer level carries the result code and message,
 * DataBean wraps the user, and FCuserBean holds the id, phone, name and creation time as sent. The
 * outer fields are read-only, while the user classes have setters so they can also be built or
 * changed in code. A reply without data or fCuser leaves the matching getter returning null.
 */
package com.tortalia.jzjk.beans;

/**
 * 登录接口返回: {"code","msg","data":{"fCuser":{...}}}
 */
public class UserInfoBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private FCuserBean fCuser;

        public FCuserBean getFCuser() {
            return fCuser;
        }

        public void setFCuser(FCuserBean fCuser) {
            this.fCuser = fCuser;
        }

        public static class FCuserBean {
            private int id;
            private String phone;
            private String name;
            /**
             * Kept as the raw string from the reply; it is not parsed into a date here.
             */
            private String create_time;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
