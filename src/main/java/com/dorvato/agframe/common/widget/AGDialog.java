/*
 * Positions the window of an Activity shown as a dialog, either centred at four fifths of the
 * screen width or full width at the bottom. Also opens the three alert dialog kinds, each built
 * and shown in one call.
 */
package com.dorvato.agframe.common.widget;

import android.app.Activity;
import android.content.res.Resources;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dorvato.agframe.widget.dialog.CommomAlertDialog;
import com.dorvato.agframe.widget.dialog.CommomAlertDialogNoTitle;
import com.dorvato.agframe.widget.dialog.CommomAlertForTipsDialog;

/**
 * 对话框：对话框样式的Activity窗口位置，以及提示对话框
 */
public class AGDialog {

    /**
     * 对话框样式的Activity显示在屏幕中间，宽度为屏幕的4/5
     */
    public static void setIOActivityAtCenter(Activity activity) {
        Window window = activity.getWindow();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Multiplies before dividing in integer math: a 1080 px wide screen gives 864 px.
        lp.width = dm.widthPixels * 4 / 5;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    /**
     * 对话框样式的Activity显示在屏幕底部，宽度占满，有虚拟导航栏时留出导航栏的高度
     */
    public static void setIOActivityATBottomHasNavigationBar(Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // With BOTTOM gravity, y is the offset up from the bottom edge. It is reset to 0 and
        // raised to the navigation bar height only when the device reports a bar.
        lp.y = 0;
        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            Resources resources = activity.getResources();
            // The platform dimen navigation_bar_height is looked up by name; an id of 0 means it
            // wasn't found, and the offset stays 0.
            int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (id > 0) {
                lp.y = resources.getDimensionPixelSize(id);
            }
        }
        window.setAttributes(lp);
    }

    /**
     * 带标题的提示框。isShowCancel: true 有"取消"和"确定"两个按钮，false 只有"确定"。
     * 按下按钮时listener收到(dialog, 是否确定)，之后对话框关闭。
     */
    public static void showAlertDialog(Activity activity, String title, String msg, CommomAlertDialog.OnCloseListener listener, boolean isShowCancel) {
        // The listener must be non-null, because the dialog calls it on every button press before
        // dismissing.
        new CommomAlertDialog(activity, title, msg, listener, isShowCancel).show();
    }

    /**
     * 没有标题的提示框，按钮同showAlertDialog
     */
    public static void showAlertDialogNoTitle(Activity activity, String msg, CommomAlertDialogNoTitle.OnCloseListenerNoTitle listener, boolean isShowCancel) {
        new CommomAlertDialogNoTitle(activity, msg, listener, isShowCancel).show();
    }

    /**
     * 内容为带颜色文字的提示框，按钮同showAlertDialog
     */
    public static void showAlertDialogForTips(Activity activity, String title, SpannableString msg, CommomAlertForTipsDialog.OnCloseListener listener, boolean isShowCancel) {
        new CommomAlertForTipsDialog(activity, title, msg, listener, isShowCancel).show();
    }
}
