/*
 * Holds one row of a job list, with id, title, time, wage and city all as strings. The empty
 * constructor leaves every field null for deserialization, and the full constructor builds a row
 * in code. Only city has a setter, so it is the only field that can change after construction.
 */
package com.tortalia.jzjk.beans;

/**
 * 招聘列表项; id "-1" 表示无数据时的占位项
 */
public class ZhaoPingBeans {
    private String id;
    private String title;
    private String time;
    private String wage;
    private String city;

    public ZhaoPingBeans() {
    }

    public ZhaoPingBeans(String id, String title, String time, String wage, String city) {
        this.id = id;
        this.title = title;
        this.time = time;
        this.wage = wage;
        this.city = city;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getWage() {
        return wage;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
