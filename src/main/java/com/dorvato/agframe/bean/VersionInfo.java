/*
 * Holds the three string fields of a version check reply; Gson leaves a field null when its JSON
 * key is absent.
 */
package com.dorvato.agframe.bean;

/**
 * 版本信息，由Gson从版本接口返回的json生成
 */
public class VersionInfo {

    private String appVersion;// 新的版本号

    private String appMsg;// 更新内容

    private String appUrl;// apk下载地址

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppMsg() {
        return appMsg;
    }

    public String getAppUrl() {
        return appUrl;
    }
}
