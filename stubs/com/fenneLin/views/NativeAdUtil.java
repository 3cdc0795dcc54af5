// Stand-in for the com.fenneLin ad aggregator's load reports (ad service glue, not rebuilt): a report only goes to the log.
package com.fenneLin.views;

import com.fenneLin.utils.Logger;

public class NativeAdUtil {

    private static final NativeAdUtil INSTANCE = new NativeAdUtil();

    private NativeAdUtil() {
    }

    public static NativeAdUtil getInstance() {
        return INSTANCE;
    }

    /** status 0 means loaded, 1 means failed. */
    public void loadReport(String reportInfo, int status) {
        Logger.log("NativeAdUtil", "loadReport " + reportInfo + " status=" + status);
    }
}
