/*
 * Serializable holder for a message's string ID and title, with plain getters and setters and no
 * checks.
 */
package com.zt.bean;

import java.io.Serializable;

public class MineMessage implements Serializable {
    //消息ID
    private String ID;
    //消息标题
    private String title;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
