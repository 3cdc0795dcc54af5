// Stand-in for the com.fenneLin ad aggregator's error codes (ad service glue, not rebuilt).
package com.fenneLin.ads;

public enum AdErrorCode {
    AD_UPSTREAM_NO_FILL(40001, "上游广告无填充"),
    AD_UPSTREAM_EXCEPTION(40002, "上游广告异常");

    private final int code;
    private final String message;

    AdErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
