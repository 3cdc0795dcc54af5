/*
 * Covers resetting the password with an SMS code and the new-password screen it leads to. codeStep
 * walks the code screen through its refusals and then requests a code. It submits either the code
 * the server last answered for the phone or a given one, and returns the intent started next, or
 * null. The tests then check where that leads, the new-password input checks, and the MD5 hex the
 * server keeps as the password. They also check which screen the back icon opens for each
 * flagForBack.
 */
package com.zt.zx.ytrgkj.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.hutool.crypto.digest.DigestUtil;

public class ResetPasswordMainActivityTest extends AppTest {

    private Intent codeStep(String code) {
        ResetPasswordMainActivity screen = open(ResetPasswordMainActivity.class);
        assertEquals("138****0001", ((TextView) screen.findViewById(R.id.tv_phone_m)).getText().toString());
        // Before any code is sent, an empty field and a made-up code are each refused with their
        // own toast.
        click(screen, R.id.tv_ok_btn);
        assertEquals(app.getString(R.string.forgetpw_sms_code), toast());
        type(screen, R.id.et_sms, "12345");
        click(screen, R.id.tv_ok_btn);
        assertEquals(app.getString(R.string.login_phone_code_error), toast());
        click(screen, R.id.tv_sms);
        TextView sms = screen.findViewById(R.id.tv_sms);
        // Waits for the send button to show its resend text before reading the code the server
        // last answered for this phone.
        waitFor(() -> sms.getText().toString().startsWith("重新发送"));
        type(screen, R.id.et_sms, code == null ? server.lastCode("13800000001") : code);
        // Toasts are cleared here so the toast the caller reads comes from this final tap.
        ShadowToast.reset();
        click(screen, R.id.tv_ok_btn);
        return next(screen);
    }

    @Test
    public void changePasswordBySmsCode() throws Exception {
        loggedIn("13800000001");
        Intent intent = codeStep(null);
        assertEquals(ResetPasswordNewPsActivity.class.getName(), intent.getComponent().getClassName());
        // flagForBack 0 marks that the new-password screen was reached from the SMS step.
        assertEquals(0, intent.getIntExtra("flagForBack", -1));
        ResetPasswordNewPsActivity newPs = open(ResetPasswordNewPsActivity.class, intent);
        type(newPs, R.id.et_password, "new123");
        type(newPs, R.id.et_password_ok, "new123");
        click(newPs, R.id.tv_ok_btn);
        waitFor(newPs::isFinishing);
        assertEquals(app.getString(R.string.forgetpw_success), toast());
        assertEquals(DigestUtil.md5Hex("new123"), server.user("13800000001").password);
    }

    @Test
    public void wrongCodeAfterSendingIsRefused() throws Exception {
        loggedIn("13800000001");
        // A wrong code, even after a real one was sent, starts no screen, so next gives null.
        assertEquals(null, codeStep("12345"));
        assertEquals(app.getString(R.string.login_phone_code_error), toast());
    }

    @Test
    public void newPasswordChecksAndBackToTheStepUsed() throws Exception {
        loggedIn("13800000001");
        ResetPasswordNewPsActivity newPs = open(ResetPasswordNewPsActivity.class, new Intent().putExtra("flagForBack", 1));
        click(newPs, R.id.tv_ok_btn);
        assertEquals(app.getString(R.string.login_userpw_password_hint), toast());
        type(newPs, R.id.et_password, "new123");
        click(newPs, R.id.tv_ok_btn);
        assertEquals(app.getString(R.string.resetpw_password_ok), toast());
        type(newPs, R.id.et_password_ok, "new124");
        click(newPs, R.id.tv_ok_btn);
        assertEquals(app.getString(R.string.login_phone_password_notequal), toast());
        assertFalse(newPs.isFinishing());
        // The stored password still hashes "123456", so none of the refused attempts reached the
        // server.
        assertEquals(DigestUtil.md5Hex("123456"), server.user("13800000001").password);
        click(newPs, R.id.iv_back);
        assertTrue(newPs.isFinishing());
        // flagForBack 1 leads back to the current-password screen. With the extra missing, back
        // leads to the SMS screen instead.
        assertEquals(ResetPasswordMainPsActivity.class.getName(), next(newPs).getComponent().getClassName());
        newPs = open(ResetPasswordNewPsActivity.class);
        click(newPs, R.id.iv_back);
        assertEquals(ResetPasswordMainActivity.class.getName(), next(newPs).getComponent().getClassName());
    }
}
