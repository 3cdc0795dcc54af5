/*
 * Shows the account-security screen. onCreate sets the title from a bound string resource, and
 * getData runs on every onResume. Click handlers are bound to iv_phone, iv_password, iv_wechat and
 * tv_logoff, and only the tv_logoff handler opens another screen,
 * MineSetAccountSafeLogOffActivity.
 */
package com.zt.zx.ytrgkj;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.zt.common.frame.SECPActivity;

/**
 * 账号安全
 */
public class MineSetAccountSafeActivity extends SECPActivity {
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;


    @BindString(R.string.set_accountsafe)
    String set_accountsafe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置软键盘
        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }

        // The title is the bound set_accountsafe resource, not an intent extra.
        tv_title.setText(set_accountsafe);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_minesetaccountsafe;
    }

    @Override
    protected boolean isShowScreening() {
        return false;
    }

    @Override
    public void onResume() {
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

    @OnClick({R.id.iv_phone})
    public void onUpdatePhone() {
        // 更新手机
    }

    @OnClick({R.id.iv_password})
    public void onUpdatePassword() {
        // 更新密码
    }

    @OnClick({R.id.iv_wechat})
    public void onBindWechat() {
        // 绑定微信
    }

    @OnClick({R.id.tv_logoff})
    public void onLogOff() {
        // 注销账号
        startActivity(new Intent(MineSetAccountSafeActivity.this, MineSetAccountSafeLogOffActivity.class));
    }
}
