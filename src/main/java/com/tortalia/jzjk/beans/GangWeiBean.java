/*
 * Pairs a display name with an isChoise flag; RvAdapterOfGangWei checks its radio button from that
 * flag, and setChoise lets callers change the selection.
 */
package com.tortalia.jzjk.beans;

public class GangWeiBean {

    public GangWeiBean(String name, boolean isChoise) {
        this.name = name;
        this.isChoise = isChoise;
    }

    private String name;

    private boolean isChoise;

    public String getName() {
        return name;
    }

    public boolean isChoise() {
        return isChoise;
    }

    public void setChoise(boolean choise) {
        isChoise = choise;
    }

    public void setName(String name) {
        this.name = name;
    }
}
