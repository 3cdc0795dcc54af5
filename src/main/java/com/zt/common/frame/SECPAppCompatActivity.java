/*
 * Title-bar base like SECPActivity, but built on AnJiAppCompatActivity and without the close
 * broadcast or the resource override. onCreate resizes the bar from Lollipop on and shows the
 * screening label on request. onActivityResult sends matching results to refreshData and
 * refreshDataForRqequest.
 */
package com.zt.common.frame;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.dorvato.agframe.bean.ResponseCode;
import com.zt.zx.ytrgkj.R;

/***
 * ps:拥有公共标题和返回按钮
 */
public abstract class SECPAppCompatActivity extends AnJiAppCompatActivity {
    //刷新在这个方法
    protected abstract void refreshData(Intent data);


    //请求回来的时候刷新
    protected void refreshDataForRqequest(Intent data) {
    }

    protected abstract boolean isShowScreening();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // commontitle and ll_commtitleChild must be bound before this runs, or these calls throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            aj_app.setHeight(commontitle, getResources().getDimensionPixelOffset(R.dimen.topheight_v5));
            aj_app.setMargins(ll_commtitleChild, 0, getResources().getDimensionPixelOffset(R.dimen.margintop_v5), 0, 0);

        }
        // This only turns the label on; a false return leaves the layout's own visibility.
        if (isShowScreening()) {
            tv_screening.setVisibility(View.VISIBLE);
        }
    }

    @butterknife.BindView(R.id.tv_title)
    public TextView tv_title;
    @butterknife.BindView(R.id.tv_screening)
    public TextView tv_screening;

    @butterknife.BindView(R.id.commontitle)
    LinearLayout commontitle;
    @butterknife.BindView(R.id.ll_commtitleChild)
    LinearLayout ll_commtitleChild;

    /**
     * Adds nothing to the parent's teardown.
     */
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
        // Both checks always run. A request code other than LOGIN_RETURN_CODE with that result
        // code calls only refreshData, while both codes equal to it call both hooks.
        if (resultCode == ResponseCode.LOGIN_RETURN_CODE) {
            refreshData(data);
        }
        if (requestCode == ResponseCode.LOGIN_RETURN_CODE) {
            refreshDataForRqequest(data);
        }
    }


}
