/*
 * Holds a family account summary: a flag, two totals kept as text, and the list of member
 * accounts. UserDTO carries one member's ids, phone, nickname and avatar address.
 */
package com.zt.bean;

import java.util.List;

/**
 * 家庭账户：is_show_family 为 0 表示还没有家庭；user 第一项是主账户。
 * Read by Gson and by fastjson, so every field has a public setter.
 */
public class FamilyInfo {

    /**
     * An int field defaults to 0, so a response that never sets this value reads the same as "no
     * family".
     */
    private int is_show_family;
    private String sum_tong;
    private String sum_money;
    /**
     * user stays null if it is never set, and may be empty. Check both before reading get(0) as
     * the main account.
     */
    private List<UserDTO> user;

    public int getIs_show_family() {
        return is_show_family;
    }

    public void setIs_show_family(int is_show_family) {
        this.is_show_family = is_show_family;
    }

    public String getSum_tong() {
        return sum_tong;
    }

    public void setSum_tong(String sum_tong) {
        this.sum_tong = sum_tong;
    }

    public String getSum_money() {
        return sum_money;
    }

    public void setSum_money(String sum_money) {
        this.sum_money = sum_money;
    }

    public List<UserDTO> getUser() {
        return user;
    }

    public void setUser(List<UserDTO> user) {
        this.user = user;
    }

    public static class UserDTO {
        /**
         * id and user_id are two separate strings; neither is derived from the other here.
         */
        private String id;
        private String user_id;
        private String phone;
        private String nickname;
        private String headimgurl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }
    }
}
