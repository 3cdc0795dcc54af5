/*
 * A centered two-button confirm dialog; after the base class has dismissed it on a click, the
 * click is passed on, with the dialog itself, to one optional listener.
 */
package com.zt.widget;

import android.content.Context;
import android.view.View;

/**
 * Confirms removing a member or leaving the family.
 */
public class FamilyEmptyAlertDialog extends CenterAlertDialog {

    public FamilyEmptyAlertDialog(Context context, int layoutID, int listenedItem1, int listenedItem2) {
        super(context, layoutID, listenedItem1, listenedItem2);
    }

    /**
     * Only one listener is kept; setting another replaces it, and null turns reporting off.
     */
    OnCenterItemClickListener listener;

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    void notifyListener(View v) {
        // With no listener set, a click still closes the dialog but nothing else happens.
        if (listener != null) {
            listener.OnCenterItemClick(this, v);
        }
    }

    public interface OnCenterItemClickListener {
        public void OnCenterItemClick(FamilyEmptyAlertDialog dialog, View view);
    }
}
