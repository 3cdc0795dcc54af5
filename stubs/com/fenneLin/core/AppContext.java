// Stand-in for the com.fenneLin ad aggregator's app context holder (ad service glue, not rebuilt).
package com.fenneLin.core;

import android.content.Context;

public class AppContext {

    private static Context context;

    private AppContext() {
    }

    /** Keeps the application context of the one given. */
    public static void init(Context context) {
        AppContext.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
