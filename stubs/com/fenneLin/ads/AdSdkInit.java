// Stand-in for the com.fenneLin ad aggregator's upstream SDK start-up (ad service glue, not rebuilt): the stand-in SDK needs nothing, so only the first call is logged.
package com.fenneLin.ads;

import android.content.Context;

import com.fenneLin.utils.Logger;

public final class AdSdkInit {

    private static boolean initialized;

    private AdSdkInit() {
    }

    public static synchronized void init(Context context) {
        if (initialized) return;
        initialized = true;
        Logger.log("AdSdkInit", "init");
    }
}
