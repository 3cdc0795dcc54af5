/*
 * Title-bar base on AnJiActivity with no bar resizing. It shows the screening label on request,
 * closes on the back icon, and sends child results to one of two refresh hooks by result code.
 */
package com.zt.common.frame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.dorvato.agframe.bean.ResponseCode;
import com.zt.zx.ytrgkj.R;

public abstract class SECPNoFrameActivity extends AnJiActivity {

    //刷新在这个方法
    protected abstract void refreshData(Intent data);

    protected abstract void otherRefreshData(Intent data);

    protected abstract boolean isShowScreening();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tv_screening must already be bound, and a false return leaves the layout's visibility.
        if (isShowScreening()) {
            tv_screening.setVisibility(View.VISIBLE);
        }
    }

    @butterknife.BindView(R.id.tv_title)
    public TextView tv_title;
    @butterknife.BindView(R.id.tv_screening)
    public TextView tv_screening;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code decides, and at most one hook runs. Any other code is ignored.
        switch (resultCode) {
            case ResponseCode.LOGIN_RETURN_CODE:
                refreshData(data);
                break;
            // A second result code gets its own abstract hook, which every subclass must
            // implement.
            case ResponseCode.OTHERFUN_RETURN_CODE:
                otherRefreshData(data);
                break;
        }
    }
}
