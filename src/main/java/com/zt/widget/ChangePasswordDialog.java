/*
 * Shows a centered dialog from a caller-given layout, three quarters of the screen wide, that
 * touching outside cannot close. Every id in listenedItems forwards its clicks to one
 * OnCenterItemClickListener. The dialog stays open, so the listener decides when to dismiss it.
 */
package com.zt.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zt.zx.ytrgkj.R;

public class ChangePasswordDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private int layoutID;
    private int[] listenedItems; // 需要监听的id数组

    public ChangePasswordDialog(Context context, int layoutID, int[] listenedItems) {
        super(context, R.style.checkDialog);
        this.context = context;
        this.layoutID = layoutID;
        this.listenedItems = listenedItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置窗口显示相关属性
        Window window = getWindow();
        window.setGravity(Gravity.CENTER); // 显示在中间
        setContentView(layoutID);
        // The context must be an Activity or this cast fails. A 1080 px wide display gives a
        // dialog 810 px wide.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = d.getWidth() * 3 / 4; // 宽度为屏幕的3/4
        getWindow().setAttributes(lp); // 设置生效

        setCanceledOnTouchOutside(false); //禁止外部点击关闭

        // This runs after setContentView so the ids can be found, and every listed id must exist
        // in the layout.
        for (int item : listenedItems)
            findViewById(item).setOnClickListener(this);
    }


    OnCenterItemClickListener listener;

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

        // setOnCenterItemClickListener must have been called before the first click.
        listener.OnCenterItemClick(this, v);
    }

    public interface OnCenterItemClickListener {
        public void OnCenterItemClick(ChangePasswordDialog dialog, View view);
    }
}
