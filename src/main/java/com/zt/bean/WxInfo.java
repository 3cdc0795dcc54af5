/*
 * Wraps an order reply: a message to show once payment succeeds, and the nested WeChatPayInfo
 * holding the parameters that launch WeChat payment.
 */
package com.zt.bean;

/**
 * 支付下单返回：caibei 为支付成功后显示的提示，app_response 为调起微信支付的参数
 */
public class WxInfo {

    private String caibei;
    private WeChatPayInfo app_response;

    public String getCaibei() {
        return caibei;
    }

    public void setCaibei(String caibei) {
        this.caibei = caibei;
    }

    public WeChatPayInfo getApp_response() {
        return app_response;
    }

    public void setApp_response(WeChatPayInfo app_response) {
        this.app_response = app_response;
    }
}
