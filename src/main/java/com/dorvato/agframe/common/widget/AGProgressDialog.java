/*
 * Builds a loading dialog in code: a dark, rounded, vertical box holding a spinner and a caption
 * on a transparent window. The dialog is not shown yet.
 */
package com.dorvato.agframe.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框
 */
public class AGProgressDialog {

    /**
     * 返回还没有显示的模态对话框，调用者show()，结束时dismiss()。
     */
    public static Dialog initDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        float density = activity.getResources().getDisplayMetrics().density;
        // Sizes are dp scaled by the display density: at density 3 the padding is 60 px, the
        // corner radius 24 px, and the caption sits 30 px below the spinner.
        int padding = (int) (20 * density);

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // 0xCC000000 is black at alpha 0xCC, about 80% opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);

        ProgressBar progressBar = new ProgressBar(activity);
        layout.addView(progressBar);

        TextView textView = new TextView(activity);
        textView.setText("加载中...");
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        textView.setPadding(0, padding / 2, 0, 0);
        layout.addView(textView);

        dialog.setContentView(layout);
        // The window's own background is made transparent so only the rounded box shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside doesn't close the dialog; the back key still can, since setCancelable
        // is left unchanged.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
