/*
 * Holds one city: its name and, in cityList, its districts. There are no setters, so only
 * deserialization fills the fields, and a missing key leaves the field null.
 */
package com.tortalia.jzjk.beans;

import java.util.ArrayList;

/**
 * 市: {"name","cityList":[DistrictBean]}, cityList 是该市的区
 */
public class CityBean {
    private String name;
    private ArrayList<DistrictBean> cityList;

    public String getName() {
        return name;
    }

    public ArrayList<DistrictBean> getCityList() {
        return cityList;
    }
}
