/*
 * An enum of event kinds, each pairing a fixed int code from 100 to 107 with a Chinese label, and
 * getByCode maps a code back to its constant.
 */
package com.dorvato.agframe.bean;

/**
 * 事件标示
 */
public enum HandlerCode {
    H_DELETE(100, "删除"),
    H_EDIT(101, "编辑或修改"),
    H_ADD(102, "新增"),
    H_DETAIL(103, "详情"),
    H_REPORTED(104, "上报"),
    H_VERSION(105,"版本升级"),
    H_CHANGEPASSWORD(106,"修改密码"),
    H_USERSETTING(107,"用户设置");


    private int code;
    private String msg;

    private HandlerCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    /**
     * Scans values() in declaration order and returns null when no constant has the code. A null
     * argument throws NullPointerException at intValue().
     */
    public static HandlerCode getByCode(Integer code) {
        for (HandlerCode t : HandlerCode.values()) {
            if (t.getCode() == code.intValue()) {
                return t;
            }
        }
        return null;
    }

}
