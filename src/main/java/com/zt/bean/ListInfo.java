/*
 * Holder for one page of payment records together with the total record count.
 */
package com.zt.bean;

import java.util.List;

/**
 * 分页的缴费记录：total 为记录总数
 */
public class ListInfo {

    /**
     * total counts all records, while list holds only the current page. Comparing the number
     * loaded so far with total tells whether more pages remain.
     */
    private int total;
    private List<ListDTO> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * One record. money and pay_price are separate amounts and add_time is the creation time, all
     * kept as text.
     */
    public static class ListDTO {
        private String money;
        private String pay_price;
        private String add_time;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPay_price() {
            return pay_price;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
    }
}
