/*
 * Plain data holder for a recharge product: a name, image, description and discount, plus a tree
 * in which each SetListDTO pairs one CategoryDTO with its ListDTO price entries. All three classes
 * implement Serializable, so the whole tree can be written with Java serialization, for example as
 * one Serializable extra. The check flags on both levels start false and are set by the UI to mark
 * the selected category and price.
 */
package com.zt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 话费、视频会员充值的商品信息。set_list 每项是一个分类（如运营商、会员类型）及其价格列表。
 */
public class MobileInfo implements Serializable {

    private String name;
    private String image;
    private String desc;
    private String discount;
    /**
     * Stays null until something sets it, because no empty-list default is given here. If Gson
     * reads this class without annotations, this and the other snake_case names must match the
     * JSON keys exactly.
     */
    private List<SetListDTO> set_list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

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

    public List<SetListDTO> getSet_list() {
        return set_list;
    }

    public void setSet_list(List<SetListDTO> set_list) {
        this.set_list = set_list;
    }

    /**
     * One category group: its header in category and the selectable price entries in list.
     */
    public static class SetListDTO implements Serializable {
        private CategoryDTO category;
        private List<ListDTO> list;

        public CategoryDTO getCategory() {
            return category;
        }

        public void setCategory(CategoryDTO category) {
            this.category = category;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class CategoryDTO implements Serializable {
            private String name;
            /**
             * 界面选中状态，不来自服务器
             */
            private Boolean check = false;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns the boxed value. setCheck below takes a primitive, so through these two
             * methods the field never becomes null.
             */
            public Boolean getCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }

        /**
         * One purchasable entry. official_price and pay_price are doubles, so sums and comparisons
         * carry binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        public static class ListDTO implements Serializable {
            private String id;
            private String name;
            private double official_price;
            private double pay_price;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getOfficial_price() {
                return official_price;
            }

            public void setOfficial_price(double official_price) {
                this.official_price = official_price;
            }

            public double getPay_price() {
                return pay_price;
            }

            public void setPay_price(double pay_price) {
                this.pay_price = pay_price;
            }

            public String getCaibei() {
                return caibei;
            }

            public void setCaibei(String caibei) {
                this.caibei = caibei;
            }

            /**
             * Primitive boolean, so a new entry reads false until setCheck(true) marks it
             * selected.
             */
            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
