/*
 * Holder for one entry in the "mine" page menu: an id, an icon resource and a label.
 */
package com.zt.bean;

/**
 * 我的页面菜单项：imgID 为图标资源
 */
public class MineItem {

    private int id;
    /**
     * imgID defaults to 0 until it is set, and 0 is not a valid resource id.
     */
    private int imgID;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImgID() {
        return imgID;
    }

    public void setImgID(int imgID) {
        this.imgID = imgID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
