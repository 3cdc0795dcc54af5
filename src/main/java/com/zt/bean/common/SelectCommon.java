/*
 * Holds the display name of one entry in a generic selection list.
 */
package com.zt.bean.common;

/**
 * 通用选择列表的一项
 */
public class SelectCommon {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
