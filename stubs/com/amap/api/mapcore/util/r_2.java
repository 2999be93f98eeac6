// Stand-in for a map SDK offline city entry (obfuscated name): name, progress and state.
package com.amap.api.mapcore.util;

public class r_2 {
    private String city;
    private int completeCode;
    private int state;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getcompleteCode() {
        return completeCode;
    }

    public void setCompleteCode(int completeCode) {
        this.completeCode = completeCode;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
