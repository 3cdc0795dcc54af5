/*
 * A subclass passes its layout and two view ids to the constructor, and onCreate inflates that
 * layout, widens the window and makes this class the click listener of both ids. notifyListener
 * receives the clicked view, so a subclass tells the two buttons apart by the view's id.
 */
package com.zt.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zt.zx.ytrgkj.R;

/**
 * Centered two-button dialog at 4/5 of the screen width. Either listened view closes it and then
 * notifies the subclass's listener, if one is set.
 */
abstract class CenterAlertDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private int layoutID;
    private int listenedItem1; // 需要监听的id
    private int listenedItem2; // 需要监听的id

    CenterAlertDialog(Context context, int layoutID, int listenedItem1, int listenedItem2) {
        super(context, R.style.checkDialog);
        this.context = context;
        this.layoutID = layoutID;
        this.listenedItem1 = listenedItem1;
        this.listenedItem2 = listenedItem2;
    }

    WindowManager.LayoutParams lp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置窗口显示相关属性
        Window window = getWindow();
        window.setGravity(Gravity.CENTER); // 显示在中间
        setContentView(layoutID);
        lp = getWindow().getAttributes();
        // Multiplying before dividing keeps integer division from giving 0: on a 1080-pixel-wide
        // screen this is 1080 * 4 / 5 = 864, while 4 / 5 alone would be 0.
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5; // 宽度为屏幕的4/5
        // The width is set on the attributes object and takes effect only when it is written back
        // here.
        getWindow().setAttributes(lp); // 设置生效

        setCanceledOnTouchOutside(false); //禁止外部点击关闭
        // Both ids must exist in the layout given to the constructor, because findViewById returns
        // null for an id it cannot find.
        findViewById(listenedItem1).setOnClickListener(this);
        findViewById(listenedItem2).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the subclass is notified, so its listener always runs with this
        // dialog already dismissed.
        this.dismiss();
        notifyListener(v);
    }

    abstract void notifyListener(View v);
}
