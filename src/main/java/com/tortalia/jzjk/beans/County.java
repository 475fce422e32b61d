/*
 * Plain county record holding id, owning city_id, name and isleaf as public fields filled by the
 * constructor.
 */
package com.tortalia.jzjk.beans;

public class County {
    public County(int id, int city_id, String name, int isleaf) {
        this.id = id;
        this.city_id = city_id;
        this.name = name;
        this.isleaf = isleaf;
    }

    public int id;

    public int city_id;

    public String name;

    public int isleaf;


}
