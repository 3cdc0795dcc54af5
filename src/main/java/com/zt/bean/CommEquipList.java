/*
 * Serializable holder for one device record: a deviceid, a changdi_name, a float sheng and a json
 * string. Each field has a plain getter and setter with no checks.
 */
package com.zt.bean;

import java.io.Serializable;

public class CommEquipList implements Serializable {

    private String deviceid;
    private String changdi_name;
    /**
     * This is the only numeric field, and it stays 0.0f until set.
     */
    private float sheng;
    /**
     * The value is kept as unparsed text, and nothing here reads it.
     */
    private String json;

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getChangdi_name() {
        return changdi_name;
    }

    public void setChangdi_name(String changdi_name) {
        this.changdi_name = changdi_name;
    }

    public float getSheng() {
        return sheng;
    }

    public void setSheng(float sheng) {
        this.sheng = sheng;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
