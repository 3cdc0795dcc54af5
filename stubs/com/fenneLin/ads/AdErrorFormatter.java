// Stand-in for the com.fenneLin ad aggregator's error text (ad service glue, not rebuilt).
package com.fenneLin.ads;

import com.analytics.sdk.client.AdError;

public final class AdErrorFormatter {

    private AdErrorFormatter() {
    }

    public static String format(AdError error) {
        if (error == null) return "";
        return "[" + error.getErrorCode() + "]" + error.getErrorMessage();
    }
}
