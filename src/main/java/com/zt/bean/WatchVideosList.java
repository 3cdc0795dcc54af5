/*
 * Holds one watch-a-video reward row: its id, title, reward text and completion flag.
 */
package com.zt.bean;

/**
 * 看视频得奖励的一行：flag "0" 可观看，"1" 已完成
 */
public class WatchVideosList {

    private String ID;
    private String name;
    private String rewards;
    /**
     * This is a String, so it must be compared with equals("0") or equals("1"); == would compare
     * references.
     */
    private String flag;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRewards() {
        return rewards;
    }

    public void setRewards(String rewards) {
        this.rewards = rewards;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
