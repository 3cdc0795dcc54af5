/*
 * Alert dialog with a title and centred content; it passes the base class's button result on to an
 * OnCloseListener.
 */
package com.dorvato.agframe.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

/**
 * 带标题的提示对话框
 */
public class CommomAlertDialog extends CommomBaseAlertDialog {

    private OnCloseListener listener;

    /**
     * isShowCancel: true 显示"取消"和"确定"，false 只显示"确定"
     */
    public CommomAlertDialog(Context context, String title, String content, OnCloseListener listener, boolean isShowCancel) {
        super(context, title, content, isShowCancel, Gravity.CENTER);
        this.listener = listener;
    }

    @Override
    protected void onClose(boolean confirm) {
        // The listener is called without a null check, so it must be set; confirm is true only for
        // the OK button.
        listener.onClick(this, confirm);
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
