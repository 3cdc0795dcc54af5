/*
 * Account-and-security settings screen. It shows the saved phone number with its middle digits
 * hidden and has rows for binding WeChat, resetting the password and deleting the account.
 * Deletion first asks for confirmation in a dialog, and only a confirmed choice posts to
 * App.Users_Users.Cancellation. On success, the saved login fields are blanked and the password
 * login screen is opened for a result.
 */
package com.zt.zx.ytrgkj.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.crypto.digest.DigestUtil;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.network.StringCallBack;
import com.dorvato.agframe.common.widget.AGDialog;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.dorvato.agframe.bean.ResponseCode;
import com.lzy.okgo.OkGo;
import com.zt.common.ad.Common;
import com.zt.common.frame.SECPActivity;
import com.zt.zx.ytrgkj.R;
import com.zt.zx.ytrgkj.frame.LoginActivity;
import com.zt.zx.ytrgkj.frame.LoginUserPasswordActivity;

public class AccountSafeActivity extends SECPActivity {

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_bindwechat)
    TextView tv_bindwechat;

    @BindString(R.string.set_accountsafe)
    String set_accountsafe;

    @Override
    protected void refreshData(Intent intent) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accountsafe;
    }

    @Override
    protected boolean isShowScreening() {
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }
        tv_title.setText(set_accountsafe);
        // The value under SAVE_NAMEYTRGKJ goes through mobileEncrypt, so a stored 11-digit number
        // is masked and anything else appears as stored.
        tv_phone.setText(mobileEncrypt(AGPManger.getString_save(this, "SAVE_NAMEYTRGKJ", "")));
    }

    /**
     * 将电话号码的中间4位变为*
     * eg:12345678910==>123****8910
     *
     * @param mobile 要加密的电话号码
     * @return 加密后的电话号码
     */
    public static String mobileEncrypt(String mobile) {
        // Only values of exactly 11 characters are masked, and a null mobile throws on isEmpty. An
        // 11-character value that is not all digits, such as "1234567890a", has no match, so
        // replaceAll returns it unchanged.
        if (mobile.isEmpty() || (mobile.length() != 11)) return mobile;
        return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    @OnClick(R.id.ll_bindwechat)
    public void onBindWechat() {
    }

    @OnClick(R.id.ll_resetps)
    public void onRestPs() {
        // Opens the reset flow on top of this screen without finishing it.
        startActivity(new Intent(this, ResetPasswordMainActivity.class));
    }

    @OnClick(R.id.ll_loggout)
    public void onLoggout() {
        // The callback's check flag decides the outcome: only true reaches cancellationUser, and
        // any other answer sends nothing.
        AGDialog.showAlertDialogNoTitle(this, "账号注销后，数据将永久不可恢复！你确定你要注销吗？", (dialog, check) -> {
            if (check)
                cancellationUser();
        }, true);
    }

    private void cancellationUser() {
        final String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        final String sign = DigestUtil.md5Hex(Common.AppId + timestamp);
        OkGo.<String>post(aj_app.getURL(this) + "App.Users_Users.Cancellation")
                .tag(this)
                .params("user_id", AGPManger.getString_save(this, "SAVE_NAME_IDYTRGKJ", ""))
                .params("token", AGPManger.getString_save(this, "TOKENYTRGKJ", ""))
                .params("timestamp", timestamp)
                .params("sign", sign)
                .execute(new StringCallBack(AccountSafeActivity.this,
                        false, LoginActivity.class, true) {
                    @Override
                    public void handleJson(String json) {

                        // All fourteen arguments are empty strings, overwriting every stored login
                        // value before the login screen opens.
                        AccountSafeActivity.this.aj_app.setSaveLogin("", "", "", "", "",
                                "", "", "", "", "", "", "", "", "");
                        Intent intent = new Intent(AccountSafeActivity.this.mContext, LoginUserPasswordActivity.class);
                        // isFirst is 1, and the screen is started with the login request code.
                        intent.putExtra("isFirst", 1);
                        // Started for a result with LOGIN_RETURN_CODE rather than with a plain
                        // startActivity.
                        startActivityForResult(intent, ResponseCode.LOGIN_RETURN_CODE);
                    }

                    @Override
                    public void onClearAll() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
