/*
 * Holder for one balance change: a timestamp, a display date, a description, the other party's
 * nickname and avatar, and the amount.
 */
package com.zt.bean;

/**
 * 余额明细：time 为秒级时间戳，this_date 为格式化好的日期，money 带 "-" 为支出
 */
public class MineMyWaterList {

    /**
     * time is a string of seconds. Multiply it by 1000 before passing it to Java's millisecond
     * date types; for example, 1700 seconds becomes 1700000 milliseconds.
     */
    private String time;
    private String this_date;
    private String changedesc;
    private String nickname;
    private String headimgurl;
    /**
     * Because money is text, a sign check can test for a leading "-" without parsing the number.
     */
    private String money;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getThis_date() {
        return this_date;
    }

    public void setThis_date(String this_date) {
        this.this_date = this_date;
    }

    public String getChangedesc() {
        return changedesc;
    }

    public void setChangedesc(String changedesc) {
        this.changedesc = changedesc;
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

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
