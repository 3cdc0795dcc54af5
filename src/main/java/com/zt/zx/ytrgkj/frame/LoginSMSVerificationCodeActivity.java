/*
 * Second step of SMS code login: it shows the masked phone number the code went to, compares what
 * the user types with the code passed in the launch intent, and on a match returns RESULT_OK to
 * the caller and closes. The check is made locally against the intent extra; nothing is sent over
 * the network here.
 */
package com.zt.zx.ytrgkj.frame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.dorvato.agframe.common.widget.AGDialog;
import com.dorvato.agframe.common.widget.AGTextView;
import com.dorvato.agframe.common.widget.AGToast;
import com.zt.zx.ytrgkj.R;

//短信验证码登录：输入验证码
public class LoginSMSVerificationCodeActivity extends SECPDialogActivity {
    private String username;
    /**
     * The expected code, taken from the launch intent; null when the extra is missing.
     */
    private String smscode;

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_code)
    EditText et_code;

    @BindString(R.string.forgetpw_sms_code) String forgetpw_sms_code;
    @BindString(R.string.login_phone_code_error) String login_phone_code_error;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loginsmsverificationcode;
    }

    @Override
    protected boolean isShowLeft() {
        // Only the right-hand action is shown; onRight closes without setting a result, so the
        // caller receives RESULT_CANCELED.
        return false;
    }

    @Override
    protected boolean isShowRight() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AGDialog.setIOActivityATBottomHasNavigationBar(this);
        username = getIntent().getStringExtra("username");
        smscode = getIntent().getStringExtra("smscode");
        // A missing username is passed as empty text, which mobileEncrypt returns unchanged, so
        // null never reaches it from here.
        tv_phone.setText("验证码已发送至 " + mobileEncrypt(username == null ? "" : username));
        AGTextView.setSelection(et_code);
    }

    @OnClick(R.id.tv_next_btn)
    public void onNext(View view) {
        aj_app.hideVirtualKeyboard(view);
        // Empty input gets its own message before any comparison.
        if (AGTextView.isEmpty(et_code)) {
            AGToast.showToast(LoginSMSVerificationCodeActivity.this, forgetpw_sms_code, Toast.LENGTH_LONG);
            return;
        }
        // Compared against the trimmed input; a missing smscode extra rejects every entry.
        if (smscode == null || !smscode.equals(AGTextView.getTextToStringTrim(et_code))) {
            AGToast.showToast(LoginSMSVerificationCodeActivity.this, login_phone_code_error, Toast.LENGTH_LONG);
            return;
        }
        // The Intent carries no extras; the caller learns only that the code matched.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onLeft() {

    }

    @Override
    protected void onRight() {
        finish();
    }

    /**
     * Nothing to reload on this screen.
     */
    @Override
    protected void refreshData() {
    }

    /**
     * 隐藏电话号码的中间4位
     */
    public static String mobileEncrypt(String mobile) {
        // Only 11-character strings are masked; anything else is returned as given, and a null
        // argument throws.
        if (mobile.isEmpty() || (mobile.length() != 11)) {
            return mobile;
        }
        // Keeps the first three and last four digits: 12345678901 becomes 123****8901. An
        // 11-character string that is not all digits fails the pattern and comes back unchanged.
        return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
