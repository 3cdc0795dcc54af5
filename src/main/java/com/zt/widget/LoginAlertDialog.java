/*
 * A centered two-button prompt; once the base class has dismissed it on a click, the clicked view
 * and the dialog go to one optional listener.
 */
package com.zt.widget;

import android.content.Context;
import android.view.View;

/**
 * The agreement prompt.
 */
public class LoginAlertDialog extends CenterAlertDialog {

    public LoginAlertDialog(Context context, int layoutID, int listenedItem1, int listenedItem2) {
        super(context, layoutID, listenedItem1, listenedItem2);
    }

    /**
     * Only one listener is kept; a later setter call replaces it, and null stops reporting.
     */
    OnCenterItemClickListener listener;

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    void notifyListener(View v) {
        // Without a listener, a click only closes the dialog.
        if (listener != null) {
            listener.OnCenterItemClick(this, v);
        }
    }

    public interface OnCenterItemClickListener {
        public void OnCenterItemClick(LoginAlertDialog dialog, View view);
    }
}
