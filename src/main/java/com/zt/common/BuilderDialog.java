/*
 * Wraps one Dialog created with the dialog_bottom_full style and exposes setters that each return
 * this, so they can be chained before setShow. The dialog is built once in the constructor and
 * kept, so the same builder can show and dismiss it repeatedly.
 */
package com.zt.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zt.zx.ytrgkj.R;

/**
 * Builds a full-width dialog around a content view, e.g. a bottom sheet:
 * new BuilderDialog(ctx).setContentView(view).setGrvier(Gravity.BOTTOM).setOutSideDismiss().setFullScreen().
 */
public class BuilderDialog {
    private Dialog dialog;

    public BuilderDialog(Context context) {
        dialog = new Dialog(context, R.style.dialog_bottom_full);
    }

    public BuilderDialog setContentView(View view) {
        dialog.setContentView(view);
        return this;
    }

    /**
     * 设置显示位置，如 Gravity.BOTTOM
     */
    public BuilderDialog setGrvier(int gravity) {
        // Sets the gravity on the dialog's window directly, which replaces the placement that came
        // from the style.
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        return this;
    }

    /**
     * 点击外部关闭
     */
    public BuilderDialog setOutSideDismiss() {
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return this;
    }

    /**
     * 宽度铺满屏幕
     */
    public BuilderDialog setFullScreen() {
        // A MATCH_PARENT width with a WRAP_CONTENT height spans the screen's width while the
        // height follows the content view.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setShow() {
        dialog.show();
    }

    public void setDismiss() {
        dialog.dismiss();
    }
}
