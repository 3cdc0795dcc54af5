/*
 * Serializable record of one entry: an order number, a nickname and an avatar URL, three money
 * amounts (chong, give and sheng), a status, an add time and a change description. Every field is
 * a String with a plain getter and setter. Amounts and the time are therefore stored as text, and
 * any parsing or formatting is left to the code that reads them.
 */
package com.zt.bean;

import java.io.Serializable;

public class MineMyPayTongList implements Serializable {

    private String order_sn;
    private String nickname;
    /**
     * All three amounts are strings, so they must be parsed before comparing or summing. As text,
     * "10" sorts before "9".
     */
    private String chong_money;
    private String give_money;
    private String sheng_money;
    /**
     * Status is free text here, and no allowed values are checked.
     */
    private String status;
    private String add_time;
    /**
     * The value is stored exactly as given and is not checked as a URL.
     */
    private String headimgurl;
    private String changedesc;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getChong_money() {
        return chong_money;
    }

    public void setChong_money(String chong_money) {
        this.chong_money = chong_money;
    }

    public String getGive_money() {
        return give_money;
    }

    public void setGive_money(String give_money) {
        this.give_money = give_money;
    }

    public String getSheng_money() {
        return sheng_money;
    }

    public void setSheng_money(String sheng_money) {
        this.sheng_money = sheng_money;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getChangedesc() {
        return changedesc;
    }

    public void setChangedesc(String changedesc) {
        this.changedesc = changedesc;
    }
}
