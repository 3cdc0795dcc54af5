/*
 * Base for dialog-style screens with left, title and right text views. Subclasses decide through
 * isShowLeft and isShowRight whether each side view shows, and handle taps through onLeft and
 * onRight. A returned result equal to ResponseCode.LOGIN_RETURN_CODE triggers refreshData, and
 * finish removes the exit animation.
 */
package com.zt.zx.ytrgkj.frame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvato.agframe.bean.ResponseCode;
import com.zt.zx.ytrgkj.R;

public abstract class SECPDialogActivity extends AnJiNotStatusBarActivity {

    @BindView(R.id.tv_left) public TextView tv_left;
    @BindView(R.id.tv_title) public TextView tv_title;
    @BindView(R.id.tv_right) public TextView tv_right;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The visibility checks are called from onCreate, so subclasses must answer them without
        // depending on later setup. GONE removes the side view from layout entirely.
        if (isShowLeft())
            tv_left.setVisibility(View.VISIBLE);
        else
            tv_left.setVisibility(View.GONE);

        if (isShowRight())
            tv_right.setVisibility(View.VISIBLE);
        else
            tv_right.setVisibility(View.GONE);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.tv_left)
    public void onLeft(View view) {
        // The click handler drops the view and delegates to the subclass's no-argument onLeft.
        onLeft();
    }

    @OnClick(R.id.tv_right)
    public void onRight(View view) {
        onRight();
    }

    protected abstract boolean isShowLeft();
    protected abstract boolean isShowRight();
    protected abstract void onLeft();
    protected abstract void onRight();
    protected abstract void refreshData();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is never checked; only resultCode decides whether data is refreshed.
        super.onActivityResult(requestCode, resultCode, data);
        // 结果码 1000 时刷新数据
        if (resultCode == ResponseCode.LOGIN_RETURN_CODE)
            refreshData();
    }

    @Override
    public void finish() {
        super.finish();
        // Calling overridePendingTransition(0, 0) right after finish replaces the closing
        // animation with none.
        overridePendingTransition(0, 0);
    }
}
