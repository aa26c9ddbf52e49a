/*
 * Holds a name and an optional pinyin form, with a getter and a setter for each; unlike the beans
 * around it, it does not implement Serializable.
 */
package com.zaltanex.app.classify.bean;

public class Station {
    private String name;
    private String pinYinName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Leaves pinYinName null until setPinYinName or the two-argument constructor supplies it.
     */
    public Station(String name) {
        this.name = name;

    }

    public Station(String name, String pinYinName) {
        this.name = name;
        this.pinYinName = pinYinName;
    }

    public String getPinYinName() {
        return pinYinName;
    }

    public void setPinYinName(String pinYinName) {
        this.pinYinName = pinYinName;
    }

}
