/*
 * Describes one bucket top-up package: its id, the recharge amount and the bonus amount, plus a
 * selection flag that only the UI sets.
 */
package com.zt.bean;

/**
 * 水桶充值套餐：充值金额与赠送金额
 */
public class TongList {

    private String id;
    /**
     * Amounts are kept as strings, so they must be parsed before any arithmetic; a non-numeric
     * value fails at that parse, not here.
     */
    private String chong_money;
    private String give_money;
    /**
     * 界面选中状态，不来自服务器
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
