/*
 * Carries the prepay fields returned by the server that are needed to start a WeChat payment:
 * prepay id, nonce, timestamp and signature, all kept as received text.
 */
package com.zt.bean;

/**
 * 微信支付预下单返回的参数
 */
public class WeChatPayInfo {

    private String prepayid;
    private String noncestr;
    /**
     * Kept as a String, so no numeric conversion or time-zone handling happens here.
     */
    private String timestamp;
    private String sign;

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
