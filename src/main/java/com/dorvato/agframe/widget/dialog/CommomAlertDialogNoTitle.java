/*
 * Alert dialog without a title: passing null as the title makes the base layout skip the title
 * view. Button results go to an OnCloseListenerNoTitle.
 */
package com.dorvato.agframe.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

/**
 * 没有标题的提示对话框
 */
public class CommomAlertDialogNoTitle extends CommomBaseAlertDialog {

    private OnCloseListenerNoTitle listener;

    /**
     * isShowCancel: true 显示"取消"和"确定"，false 只显示"确定"
     */
    public CommomAlertDialogNoTitle(Context context, String content, OnCloseListenerNoTitle listener, boolean isShowCancel) {
        super(context, null, content, isShowCancel, Gravity.CENTER);
        this.listener = listener;
    }

    @Override
    protected void onClose(boolean confirm) {
        // Runs before the base class dismisses the dialog; the listener must be non-null.
        listener.onClick(this, confirm);
    }

    public interface OnCloseListenerNoTitle {
        void onClick(Dialog dialog, boolean confirm);
    }
}
