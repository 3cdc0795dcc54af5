/*
 * Stores and reads strings and ints in one private SharedPreferences file named by
 * PREFERENCE_NAME; each call opens the preferences from the given Context.
 */
package com.dorvato.agframe.widget.PreferManage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的本地保存（一个SharedPreferences文件），退出重进后仍然保留
 */
public class AGPManger {

    private static final String PREFERENCE_NAME = "agframe_preference";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void save_string(Context context, String key, String value) {
        // commit() writes synchronously on the calling thread before returning; its success result
        // is not used.
        getPreferences(context).edit().putString(key, value).commit();
    }

    /**
     * 没有保存过key时返回defValue
     */
    public static String getString_save(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void save_int(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).commit();
    }

    /**
     * 没有保存过key时返回defValue
     */
    public static int getInt_save(Context context, String key, int defValue) {
        // getInt on a key saved as a string throws ClassCastException, so each key must keep one
        // type.
        return getPreferences(context).getInt(key, defValue);
    }
}
