/*
 * Serializable holder for one selectable option with dang, sheng, xiaohao, money and tong values.
 * All are strings with plain getters and setters.
 */
package com.zt.bean;

import java.io.Serializable;

public class SelectWaterVolumeItem implements Serializable {
    /**
     * No field is parsed or checked. Values that look numeric stay as the text they were set to,
     * and each field is null until set.
     */
    private String dang;
    private String sheng;
    private String xiaohao;
    //金额
    private String money;
    private String tong;

    public String getDang() {
        return dang;
    }

    public void setDang(String dang) {
        this.dang = dang;
    }

    public String getSheng() {
        return sheng;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public String getXiaohao() {
        return xiaohao;
    }

    public void setXiaohao(String xiaohao) {
        this.xiaohao = xiaohao;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTong() {
        return tong;
    }

    public void setTong(String tong) {
        this.tong = tong;
    }
}
