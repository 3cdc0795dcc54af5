/*
 * Serializable holder for an electricity top-up offer. It carries one description, one discount
 * and one channel code shared by the whole offer, plus one DataDTO for each amount the user can
 * pick.
 */
package com.zt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 电费充值的商品信息
 */
public class EleInfo implements Serializable {

    private String desc;
    /**
     * discount is kept as text, so any price math must parse it first.
     */
    private String discount;
    private String channelCode;
    private List<DataDTO> data;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One amount option. amount, show_price and caibei are strings as received, so a total
     * computed from them must parse them.
     */
    public static class DataDTO implements Serializable {
        private String id;
        private String amount;
        private String show_price;
        private String caibei;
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

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getShow_price() {
            return show_price;
        }

        public void setShow_price(String show_price) {
            this.show_price = show_price;
        }

        public String getCaibei() {
            return caibei;
        }

        public void setCaibei(String caibei) {
            this.caibei = caibei;
        }

        /**
         * check defaults to false, so every option starts unselected. A screen that marks one
         * choice must clear the others itself.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
