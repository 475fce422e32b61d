/*
 * Top level of the province, city and district hierarchy. There are no setters, so a key missing
 * from the JSON leaves its field null.
 */
package com.tortalia.jzjk.beans;

import java.util.ArrayList;

/**
 * assets/china_city_data.json 的省: {"name","cityList":[CityBean]}
 */
public class ProvinceBean {
    private String name;
    private ArrayList<CityBean> cityList;

    public String getName() {
        return name;
    }

    public ArrayList<CityBean> getCityList() {
        return cityList;
    }
}
