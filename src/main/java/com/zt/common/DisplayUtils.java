/*
 * Static helpers to force a chosen font scale onto a Context or its Resources, restart an
 * Activity, and format numbers to two decimals.
 */
package com.zt.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.text.DecimalFormat;

public class DisplayUtils {
    /**
     * 比例改变字体大小
     */
    public static Context attachBaseContext(Context context, float rate) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = rate;
        return context.createConfigurationContext(configuration);
    }

    /**
     * 获取经过字体比例后的Resources
     */
    public static Resources getResources(Context context, Resources resources, float rate) {
        /**
         * 字体大小比例修改
         */
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != rate) {
            configuration.fontScale = rate;
            // A new context is built only when the scale differs; an equal scale returns the
            // passed Resources object itself.
            Context newContext = context.createConfigurationContext(configuration);
            return newContext.getResources();
        }
        return resources;
    }
    public static void recreate(Activity activity) {
        activity.recreate();
    }


    // 保留两位小数
    public static String format2(double d){
        // The pattern always prints exactly two decimals and at least one integer digit, with the
        // default locale's separator: 3.14159 gives 3.14 and 0.5 gives 0.50.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(d);
    }

}
