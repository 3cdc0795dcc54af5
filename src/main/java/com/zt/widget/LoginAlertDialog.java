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
 * Centered two-button dialog at 4/5 of the screen width for the agreement prompt. Either listened
 * view closes it and then notifies the listener, if one is set.
 */
public class LoginAlertDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private int layoutID;
    private int listenedItem1; // 需要监听的id
    private int listenedItem2; // 需要监听的id

    public LoginAlertDialog(Context context, int layoutID, int listenedItem1, int listenedItem2) {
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
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5; // 宽度为屏幕的4/5
        getWindow().setAttributes(lp); // 设置生效

        setCanceledOnTouchOutside(false); //禁止外部点击关闭
        findViewById(listenedItem1).setOnClickListener(this);
        findViewById(listenedItem2).setOnClickListener(this);
    }

    OnCenterItemClickListener listener;

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the listener runs, so the listener always sees a closed dialog.
        this.dismiss();
        if (listener != null) {
            listener.OnCenterItemClick(this, v);
        }
    }

    public interface OnCenterItemClickListener {
        public void OnCenterItemClick(LoginAlertDialog dialog, View view);
    }
}
