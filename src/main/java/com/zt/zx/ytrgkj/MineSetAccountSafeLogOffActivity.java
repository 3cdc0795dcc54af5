/*
 * Shows the account-logoff screen, with its title taken from a bound string resource. getData runs
 * on every onResume, and a click on tv_loginoff_btn reaches onLogOff through the activity's
 * binding.
 */
package com.zt.zx.ytrgkj;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindString;
import butterknife.OnClick;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.zt.common.frame.SECPActivity;

/**
 * 注销账号
 */
public class MineSetAccountSafeLogOffActivity extends SECPActivity {

    @BindString(R.string.set_accountsafe_logoff)
    String set_accountsafe_logoff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置软键盘
        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }

        tv_title.setText(set_accountsafe_logoff);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_minesetaccountsafelogoff;
    }

    @Override
    protected boolean isShowScreening() {
        return false;
    }

    @Override
    public void onResume() {
        // getData is called on every resume rather than only after creation.
        super.onResume();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void getData(){

    }

    @Override
    protected void refreshData(Intent intent) {

    }

    @OnClick({R.id.tv_loginoff_btn})
    public void onLogOff() {
        // 注销账号
    }
}
