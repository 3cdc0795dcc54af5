// Stand-in for the com.analytics.sdk.client ad SDK's error value (ad service, not rebuilt).
package com.analytics.sdk.client;

public class AdError {

    public static final AdError EMPTY = new AdError(-1, "no ad");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
