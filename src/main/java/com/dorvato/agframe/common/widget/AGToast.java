package com.dorvato.agframe.common.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示信息
 */
public class AGToast {

    /**
     * duration is a Toast duration: Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
     */
    public static void showToast(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}
