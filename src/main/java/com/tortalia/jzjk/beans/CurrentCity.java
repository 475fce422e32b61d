/*
 * Stores one city name in a static field, shared process-wide, with a static getter and setter.
 */
package com.tortalia.jzjk.beans;

public class CurrentCity {
    public static String getCityName() {
        return cityName;
    }

    public static void setCityName(String cityName) {
        CurrentCity.cityName = cityName;
    }

    public static String cityName;


}
