/*
 * Plain mutable holder for one image record: five string fields describing it and a flag for
 * whether its download has finished, exposed through getters and setters that store values as
 * given, with no checks.
 */
package com.zt.bean.frame;

public class ImageFileInfo {

    private String ship;
    private String img_name;
    private String funId;
    private String cntr;
    private String funName;
    //下载完成判断
    private boolean isLoadDone;
    public String getShip() {
        return ship;
    }

    public void setShip(String ship) {
        this.ship = ship;
    }

    public String getFunName() {
        return funName;
    }

    public void setFunName(String funName) {
        this.funName = funName;
    }

    public String getImg_name() {
        return img_name;
    }

    public void setImg_name(String img_name) {
        this.img_name = img_name;
    }

    public String getFunId() {
        return funId;
    }

    public void setFunId(String funId) {
        this.funId = funId;
    }

    public String getCntr() {
        return cntr;
    }

    public void setCntr(String cntr) {
        this.cntr = cntr;
    }

    public boolean isLoadDone() {
        return isLoadDone;
    }

    /**
     * The flag starts false and only this setter changes it.
     */
    public void setLoadDone(boolean loadDone) {
        isLoadDone = loadDone;
    }
}
