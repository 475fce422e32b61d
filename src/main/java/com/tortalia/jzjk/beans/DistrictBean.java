/*
 * Holds one district's name, which only deserialization can set.
 */
package com.tortalia.jzjk.beans;

public class DistrictBean {
    private String name;

    public String getName() {
        return name;
    }
}
