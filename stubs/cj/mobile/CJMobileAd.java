// Stand-in for the cj.mobile ad SDK's entry point (ad service, not rebuilt): init always succeeds.
package cj.mobile;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import cj.mobile.listener.CJInitListener;

import java.util.UUID;

public class CJMobileAd {

    private CJMobileAd() {
    }

    public static void init(Context context, String appKey, final CJInitListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::initSuccess);
    }

    /** An id made once for this install and kept in the app's preferences. */
    public static String getCJDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("cj_mobile", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
