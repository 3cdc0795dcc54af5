/*
 * Keeps the content view's first child, or the content view itself, as tall as the visible window
 * area, so a soft keyboard shrinks it instead of covering it. A global layout listener recomputes
 * the usable height on every layout pass and resizes only when that height changes.
 */
package com.dorvato.agframe.common.bugs;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 状态栏透明时，软键盘和底部虚拟导航栏会盖住输入框。监听content的布局变化，
 * 把content的子布局的高度改成可见区域的高度。
 */
public class AndroidBug54971Workaround {

    /**
     * content: findViewById(android.R.id.content)
     */
    public static void assistActivity(View content) {
        // The instance is not stored; the registered listener keeps it reachable for as long as
        // the view tree holds it.
        new AndroidBug54971Workaround(content);
    }

    private View mChildOfContent;
    /**
     * This is the last height applied. It starts at 0, so the first positive measurement always
     * triggers a resize.
     */
    private int usableHeightPrevious;

    private AndroidBug54971Workaround(View content) {
        if (content == null) {
            return;
        }
        // 有子布局时调整子布局，否则调整content本身
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            mChildOfContent = ((ViewGroup) content).getChildAt(0);
        } else {
            mChildOfContent = content;
        }
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // 可见区域还没有算出来时不改
        if (usableHeightNow > 0 && usableHeightNow != usableHeightPrevious) {
            ViewGroup.LayoutParams layoutParams = mChildOfContent.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = usableHeightNow;
                mChildOfContent.requestLayout();
            }
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * 可见区域底部到子布局顶部的距离（状态栏透明，子布局从屏幕顶部开始）
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int[] location = new int[2];
        mChildOfContent.getLocationOnScreen(location);
        // Example: with a keyboard the visible bottom is 1100 px and the child top is at 0, giving
        // 1100; when the keyboard closes, the bottom grows and so does the child.
        return r.bottom - location[1];
    }
}
