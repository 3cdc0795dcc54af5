/*
 * A plain holder for update details, namely the new version code, version name, message and
 * download URL, set and read through its setters and getters.
 */
package com.dorvato.agframe.bean;

public class VersionCode {

    /**
     * Because it is a String, compareTo orders it lexically, so "10" sorts before "9" unless it is
     * parsed first.
     */
    private String APP_VERSION_CODE;// 新的版本号

    private String APP_VERSION;

    private String APP_MSG;

    private String APP_URL;

    public String getAPP_VERSION_CODE() {
        return APP_VERSION_CODE;
    }

    public void setAPP_VERSION_CODE(String aPP_VERSION_CODE) {
        APP_VERSION_CODE = aPP_VERSION_CODE;
    }

    public String getAPP_VERSION() {
        return APP_VERSION;
    }

    public void setAPP_VERSION(String aPP_VERSION) {
        APP_VERSION = aPP_VERSION;
    }

    public String getAPP_MSG() {
        return APP_MSG;
    }

    public void setAPP_MSG(String aPP_MSG) {
        APP_MSG = aPP_MSG;
    }

    public String getAPP_URL() {
        return APP_URL;
    }

    public void setAPP_URL(String aPP_URL) {
        APP_URL = aPP_URL;
    }

}
