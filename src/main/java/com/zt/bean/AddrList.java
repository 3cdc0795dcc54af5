/*
 * Plain holder for one water pickup point: id, name, distance, time and address, all kept as text.
 */
package com.zt.bean;

/**
 * 取水点
 */
public class AddrList {

    private String ID;
    private String name;
    /**
     * Distance and time stay as the strings that were set. No unit, parsing or formatting is
     * applied here, so any comparison must parse them first.
     */
    private String distance;
    private String time;
    private String address;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
