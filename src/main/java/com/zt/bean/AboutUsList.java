/*
 * Plain holder for one about-us row, with getters and setters and no logic. Strings start null and
 * flag starts at 0 until a setter runs.
 */
package com.zt.bean;

/**
 * 关于我们的一行：标题与副标题
 */
public class AboutUsList {

    private String id;
    /**
     * flag is stored and returned unchanged; nothing in this class reads or checks it.
     */
    private int flag;
    private String title;
    private String smallTitle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSmallTitle() {
        return smallTitle;
    }

    public void setSmallTitle(String smallTitle) {
        this.smallTitle = smallTitle;
    }
}
