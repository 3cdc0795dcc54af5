// Stand-in for the com.fenneLin ad aggregator's logger (ad service glue, not rebuilt): writes to logcat.
package com.fenneLin.utils;

import android.util.Log;

public class Logger {

    private Logger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
