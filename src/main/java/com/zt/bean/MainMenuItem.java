/*
 * Holder for one home menu entry: an id, a background image address and three title lines.
 */
package com.zt.bean;

/**
 * 首页菜单项：imgPath 为背景图地址，name、name1、name2 为三行标题
 */
public class MainMenuItem {

    private String id;
    /**
     * This is an address string, not a resource id, so it has to be loaded as an image; it cannot
     * be set directly as a resource.
     */
    private String imgPath;
    private String name;
    private String name1;
    private String name2;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }
}
