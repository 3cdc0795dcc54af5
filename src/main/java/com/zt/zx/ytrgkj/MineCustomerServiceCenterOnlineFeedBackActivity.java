/*
 * Online feedback screen that shows the feedback title and prepares the et_bug text field. It uses
 * the same navigation-bar layout workaround as the other screens, and its submit button is routed
 * to onOnlineSubmit through the binding class.
 */
package com.zt.zx.ytrgkj;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.common.widget.AGTextView;
import com.zt.common.frame.SECPActivity;

public class MineCustomerServiceCenterOnlineFeedBackActivity extends SECPActivity {

    @BindView(R.id.et_bug)
    EditText et_bug;

    @BindString(R.string.mine_csc_onlinefeedback)
    String mine_csc_onlinefeedback;
    @BindString(R.string.mine_csc_onlinefeedback_hint)
    String mine_csc_onlinefeedback_hint;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_minecustomerservicecenteronlinefeedback;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AGKeyBoard.checkDeviceHasNavigationBar()){
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }

        // tv_title is inherited from SECPActivity.
        tv_title.setText(mine_csc_onlinefeedback);

        // Applies the shared AGTextView selection helper to the single input field.
        AGTextView.setSelection(et_bug);
    }


    @Override
    protected void refreshData(Intent intent) {

    }


    @Override
    protected boolean isShowScreening() {
        return false;
    }

    @OnClick(R.id.tv_onlinecs_btn)
    public void onOnlineSubmit() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
