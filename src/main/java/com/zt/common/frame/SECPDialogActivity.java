/*
 * Base for dialog-styled screens with a title and optional left and right buttons. Subclasses
 * decide which buttons show and what each one does, and clicks reach the abstract onLeft() and
 * onRight() through the View overloads. Closing skips the transition animation. The back key is
 * swallowed, so only the buttons or code can close the screen. A LOGIN_RETURN_CODE result triggers
 * refreshData.
 */
package com.zt.common.frame;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.zt.zx.ytrgkj.R;

import com.dorvato.agframe.bean.ResponseCode;

public abstract class SECPDialogActivity extends AnJiForFrameActivity {

    //刷新在这个方法
    protected abstract void refreshData();

    protected abstract boolean isShowLeft();

    protected abstract boolean isShowRight();

    protected abstract void onLeft();

    protected abstract void onRight();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Visibility is set both ways, so the subclass's answer overrides the layout. tv_left and
        // tv_right must already be bound here.
        if (isShowLeft()) {
            tv_left.setVisibility(View.VISIBLE);
        } else {
            tv_left.setVisibility(View.GONE);
        }
        if (isShowRight()) {
            tv_right.setVisibility(View.VISIBLE);
        } else {
            tv_right.setVisibility(View.GONE);
        }
    }

    @butterknife.BindView(R.id.tv_title)
    public TextView tv_title;
    @butterknife.BindView(R.id.tv_right)
    public TextView tv_right;
    @butterknife.BindView(R.id.tv_left)
    public TextView tv_left;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.tv_left)
    public void onLeft(View v) {
        onLeft();
    }

    @OnClick(R.id.tv_right)
    public void onRight(View v) {
        onRight();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; the request code and the data are ignored.
        if (resultCode == ResponseCode.LOGIN_RETURN_CODE) {
            refreshData();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 removes the exit animation. It follows super.finish() so that it applies to
        // this close.
        overridePendingTransition(0, 0);

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key-down and key-up for back are both consumed, so the back press never reaches the
        // activity; other keys pass through.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {//屏蔽返回键
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
