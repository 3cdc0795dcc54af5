/*
 * Base for the alert dialogs. The constructor only stores the title, content, button choice and
 * content gravity, and onCreate builds the whole view tree from them when the dialog is first
 * shown. Both buttons use this class as their click listener. onClick tells them apart by
 * comparing with tv_ok, passes the result to the subclass's onClose, and then dismisses.
 * Subclasses differ only in the title and gravity they pass and the listener type they call.
 */
package com.dorvato.agframe.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示对话框的布局：标题（可无）、内容、"取消"和"确定"按钮（可只有"确定"）。
 * 按下按钮时先回调onClose(confirm)，再关闭对话框。
 */
abstract class CommomBaseAlertDialog extends Dialog implements View.OnClickListener {

    private String title;
    private CharSequence content;
    private boolean isShowCancel;
    private int contentGravity;

    /**
     * Set in onCreate; tv_cancel stays null when isShowCancel is false.
     */
    private TextView tv_cancel;
    private TextView tv_ok;

    CommomBaseAlertDialog(Context context, String title, CharSequence content, boolean isShowCancel, int contentGravity) {
        super(context);
        this.title = title;
        this.content = content;
        this.isShowCancel = isShowCancel;
        this.contentGravity = contentGravity;
    }

    /**
     * confirm: true 确定，false 取消
     */
    protected abstract void onClose(boolean confirm);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        // A null title, as the untitled subclass passes, leaves out the title view; an empty
        // string still adds one.
        if (title != null) {
            TextView tv_title = new TextView(context);
            tv_title.setText(title);
            tv_title.setTextSize(18);
            tv_title.setTextColor(0xFF333333);
            tv_title.setTypeface(Typeface.DEFAULT_BOLD);
            tv_title.setGravity(Gravity.CENTER);
            tv_title.setPadding(padding, padding, padding, 0);
            root.addView(tv_title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        TextView tv_content = new TextView(context);
        tv_content.setText(content);
        tv_content.setTextSize(15);
        tv_content.setTextColor(0xFF666666);
        tv_content.setGravity(contentGravity);
        tv_content.setPadding(padding, padding, padding, padding);
        root.addView(tv_content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        // (int) density truncates before halving: density 3 gives 1 px, 2 gives 1, and 1.5 gives
        // 0, which max raises to 1.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density / 2)));

        LinearLayout ll_buttons = new LinearLayout(context);
        ll_buttons.setOrientation(LinearLayout.HORIZONTAL);
        int buttonHeight = (int) (48 * density);
        if (isShowCancel) {
            tv_cancel = createButton(context, "取消", 0xFF999999);
            // Width 0 with weight 1 splits the row equally between the buttons; without a cancel
            // button, OK takes the full width.
            ll_buttons.addView(tv_cancel, new LinearLayout.LayoutParams(0, buttonHeight, 1));
            View divider = new View(context);
            divider.setBackgroundColor(0xFFE5E5E5);
            ll_buttons.addView(divider, new LinearLayout.LayoutParams(Math.max(1, (int) density / 2), ViewGroup.LayoutParams.MATCH_PARENT));
        }
        tv_ok = createButton(context, "确定", 0xFF1E90FF);
        ll_buttons.addView(tv_ok, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        root.addView(ll_buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        // 宽度为屏幕的4/5
        window.setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the buttons close it by touch. Back can still cancel, and that dismisses without
        // calling onClose.
        setCanceledOnTouchOutside(false);
    }

    private TextView createButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(this);
        return button;
    }

    @Override
    public void onClick(View v) {
        // Any view other than tv_ok, which here can only be tv_cancel, counts as cancel. onClose
        // runs first, so the listener sees the dialog still showing. isShowing skips dismiss if
        // the listener already closed it.
        onClose(v == tv_ok);
        if (isShowing()) {
            dismiss();
        }
    }
}
