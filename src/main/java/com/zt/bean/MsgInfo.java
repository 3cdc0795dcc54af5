/*
 * Holds one page of messages. list carries this page's entries and total the overall count, so
 * total can be larger than list.size() when more pages exist.
 */
package com.zt.bean;

import java.util.List;

/**
 * 分页的消息列表：total 为消息总数
 */
public class MsgInfo {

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
     * One message with its title and body text; to_user_id is kept as a String and is never parsed
     * here.
     */
    public static class ListDTO {
        private String title;
        private String message;
        /**
         * 发出邀请的家庭账户
         */
        private String to_user_id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getTo_user_id() {
            return to_user_id;
        }

        public void setTo_user_id(String to_user_id) {
            this.to_user_id = to_user_id;
        }
    }
}
