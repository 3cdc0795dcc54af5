/*
 * Shows a centered dialog from a caller-given layout that touching outside won't close. Unlike the
 * other dialogs here, it sets no width, so its size comes from the checkDialog style and the
 * layout. Clicking the one listened view dismisses the dialog and then passes the click to the
 * listener.
 */
package com.zt.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.zt.zx.ytrgkj.R;

public class ProgressItemDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private int layoutID;
    private int listenedItem; // 需要监听的id

    public ProgressItemDialog(Context context, int layoutID, int listenedItem) {
        super(context,R.style.checkDialog);
        this.context = context;
        this.layoutID = layoutID;
        this.listenedItem = listenedItem;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置窗口显示相关属性
        Window window = getWindow();
        window.setGravity(Gravity.CENTER); // 显示在中间
        setContentView(layoutID);
        setCanceledOnTouchOutside(false); //禁止外部点击关闭
        // This must follow setContentView so the id is found in the content.
        findViewById(listenedItem).setOnClickListener(this);
    }
    OnCenterItemClickListener listener;

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        this.dismiss();
        // A listener must have been set before this click.
        listener.OnCenterItemClick(this, v);
    }

    public interface OnCenterItemClickListener {
        public void OnCenterItemClick(ProgressItemDialog dialog, View view);
    }


}
