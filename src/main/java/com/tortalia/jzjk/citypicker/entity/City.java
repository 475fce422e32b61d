/*
 * Holds a city name and its pinyin, both fixed at construction. It is Serializable, so an instance
 * can be put into an Intent or a Bundle.
 */
package com.tortalia.jzjk.citypicker.entity;

import java.io.Serializable;

public class City implements Serializable {
    private String name;
    private String pinyin;

    public City(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }
}
