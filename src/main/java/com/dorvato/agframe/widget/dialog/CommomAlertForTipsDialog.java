/*
 * Alert dialog whose styled content keeps its spans, because the base class stores it as a
 * CharSequence; the text is aligned left and centred vertically.
 */
package com.dorvato.agframe.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.view.Gravity;

/**
 * 带标题、内容为带颜色文字（SpannableString）并左对齐的提示对话框
 */
public class CommomAlertForTipsDialog extends CommomBaseAlertDialog {

    private OnCloseListener listener;

    /**
     * isShowCancel: true 显示"取消"和"确定"，false 只显示"确定"
     */
    public CommomAlertForTipsDialog(Context context, String title, SpannableString content, OnCloseListener listener, boolean isShowCancel) {
        super(context, title, content, isShowCancel, Gravity.LEFT | Gravity.CENTER_VERTICAL);
        this.listener = listener;
    }

    @Override
    protected void onClose(boolean confirm) {
        // Runs before the base class dismisses the dialog; the listener must not be null.
        listener.onClick(this, confirm);
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
