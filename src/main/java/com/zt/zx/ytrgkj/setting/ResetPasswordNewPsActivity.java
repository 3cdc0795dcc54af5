/*
 * Lets the user enter a new password twice and sends it to the server. onCreate sets the title and
 * reads flagForBack from the intent. onOk validates both fields, then posts four values to the
 * Upd_pass endpoint and finishes on success: the phone saved in preferences, the MD5 hex of the
 * password, a timestamp in seconds and a signature. onBack, which the system back key also
 * reaches, reopens one of two verification screens. Each request is tagged with the activity so
 * that onDestroy can cancel it while it is still pending.
 */
package com.zt.zx.ytrgkj.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.crypto.digest.DigestUtil;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.network.StringCallBack;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.common.widget.AGTextView;
import com.dorvato.agframe.common.widget.AGToast;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.lzy.okgo.OkGo;
import com.zt.common.ad.Common;
import com.zt.common.frame.AnJiForFrameActivity;
import com.zt.zx.ytrgkj.R;
import com.zt.zx.ytrgkj.frame.LoginActivity;

//设置新密码
public class ResetPasswordNewPsActivity extends AnJiForFrameActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_password_ok)
    EditText et_password_ok;

    @BindString(R.string.setting_resetps2_title)
    String title;//标题
    @BindString(R.string.login_userpw_password_hint)
    String login_userpw_password_hint;
    @BindString(R.string.resetpw_password_ok)
    String resetpw_password_ok;
    @BindString(R.string.login_phone_password_notequal)
    String login_phone_password_notequal;
    @BindString(R.string.forgetpw_success)
    String forgetpw_success;

    // 0，返回短信验证；1，返回原密码验证
    private int flagForBack = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resetpasswordnewps;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(AGKeyBoard.checkDeviceHasNavigationBar()){
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }

        tv_title.setText(title);
        // A missing extra reads as 0, and any value other than 1 makes onBack open
        // ResetPasswordMainActivity.
        flagForBack = getIntent().getIntExtra("flagForBack", 0);

        AGTextView.setSelection(et_password);
        AGTextView.setSelection(et_password_ok);
    }

    //确定
    @OnClick({R.id.tv_ok_btn})
    public void onOk(View v) {
        // The value is read once and reused twice: it is compared with the confirmation field,
        // then hashed for the request.
        String password = AGTextView.getTextToStringTrim(et_password);

        // The checks stop at the first failure, so only one toast appears, in this order: empty
        // new password, empty confirmation, mismatch.
        if (AGTextView.isEmpty(et_password)) {
            AGToast.showToast(this, login_userpw_password_hint, Toast.LENGTH_SHORT);
            return;
        }

        if (AGTextView.isEmpty(et_password_ok)) {
            AGToast.showToast(this, resetpw_password_ok, Toast.LENGTH_SHORT);
            return;
        }

        if (!password.equals(AGTextView.getTextToStringTrim(et_password_ok))) {
            AGToast.showToast(this, login_phone_password_notequal, Toast.LENGTH_SHORT);
            return;
        }

        // Milliseconds are divided down to whole seconds, so 1234567890123 becomes "1234567890".
        // The sign is the MD5 hex of AppId followed by this exact string, which is why the request
        // sends the same timestamp.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = DigestUtil.md5Hex(Common.AppId + timestamp);

        // The phone comes from the SAVE_NAMEYTRGKJ preference, or "" if it is unset. Only the MD5
        // hex of the password is sent in this request.
        OkGo.<String>post(aj_app.getURL(this) + "App.Users_Users.Upd_pass")
                .tag(this)
                .params("phone", AGPManger.getString_save(this, "SAVE_NAMEYTRGKJ", ""))
                .params("password", DigestUtil.md5Hex(password))
                .params("timestamp", timestamp)
                .params("sign", sign)
                .execute(new StringCallBack(this, false, LoginActivity.class, true) {
                    @Override
                    public void onClearAll() {

                    }

                    @Override
                    public void handleJson(String str) {

                        // The reply text str is not read; reaching this method alone is treated as
                        // success.
                        AGToast.showToast(ResetPasswordNewPsActivity.this, forgetpw_success, Toast.LENGTH_LONG);
                        ResetPasswordNewPsActivity.this.finish();
                    }
                });
    }

    //返回上一步的验证方式
    @OnClick({R.id.iv_back})
    public void onBack() {
        // A flag of 1 returns to ResetPasswordMainPsActivity. Every other value returns to
        // ResetPasswordMainActivity.
        if (flagForBack == 1) {
            startActivity(new Intent(this, ResetPasswordMainPsActivity.class));
        } else {
            startActivity(new Intent(this, ResetPasswordMainActivity.class));
        }
        // Finishing after startActivity removes this screen, so it does not stay beneath the
        // verification screen.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Routes the back key through onBack instead of the default finish, so it also reopens a
        // verification screen.
        onBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops OkGo requests tagged with this activity, so a late reply cannot toast or call
        // finish on a destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }

}
