/*
 * Holder for one order in the order list: order number, creation time, driver id, province,
 * address and amount.
 */
package com.zt.bean;

/**
 * 我的订单
 */
public class MineMyOrderList {

    private String order_sn;
    private String add_time;
    private String driverId;
    private String sheng;
    private String address;
    /**
     * money is text, so a sum over orders must parse each value; add_time is also kept exactly as
     * received.
     */
    private String money;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getSheng() {
        return sheng;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
