/*
 * Covers password reset. ResetPasswordActivity takes its title from an extra and requests a code.
 * On submit it checks the phone, code, password, confirmation and their match, in that order,
 * before asking the server. The stored hash changes only for a registered phone using a code that
 * was issued to it. The last two tests cover ForgetPasswordActivity, which checks only phone and
 * code before handing over to ResetPasswordActivityV1.
 */
package com.zt.zx.ytrgkj.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.hutool.crypto.digest.DigestUtil;

public class ResetPasswordActivityTest extends AppTest {

    /**
     * The screen under test, shared with fill; each test assigns it before calling fill.
     */
    private ResetPasswordActivity screen;

    /**
     * Types all four fields and submits, so each call replaces whatever the previous call left.
     */
    private void fill(String phone, String sms, String password, String again) {
        type(screen, R.id.et_phoneNo, phone);
        type(screen, R.id.et_sms, sms);
        type(screen, R.id.et_password, password);
        type(screen, R.id.et_password_ok, again);
        click(screen, R.id.tv_ok_btn);
    }

    @Test
    public void forgottenPasswordIsReplaced() throws Exception {
        register("13800000001", "old123");
        screen = open(ResetPasswordActivity.class, new Intent().putExtra("title", app.getString(R.string.resetpw_title)));
        assertEquals(app.getString(R.string.resetpw_title), ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        type(screen, R.id.et_phoneNo, "13800000001");
        click(screen, R.id.tv_sms);
        TextView sms = screen.findViewById(R.id.tv_sms);
        waitFor(() -> sms.getText().toString().startsWith("重新发送"));
        fill("13800000001", server.lastCode("13800000001"), "new123", "new123");
        waitFor(screen::isFinishing);
        // Shows the success toast and stores the new password as MD5 hex in place of the old one.
        assertEquals(app.getString(R.string.forgetpw_success), toast());
        assertEquals(DigestUtil.md5Hex("new123"), server.user("13800000001").password);
    }

    @Test
    public void inputChecksAndUnknownPhone() {
        screen = open(ResetPasswordActivity.class);
        // An empty phone is refused by the code button itself.
        type(screen, R.id.et_phoneNo, "");
        click(screen, R.id.tv_sms);
        assertEquals("请输入正确的手机号码", toast());
        ShadowToast.reset();
        // Each fill breaks exactly one field, in the order the screen checks them, so each toast
        // names that field.
        fill("1380000000", "123456", "new123", "new123");
        assertEquals("请输入正确的手机号码", toast());
        fill("13800000001", "", "new123", "new123");
        assertEquals(app.getString(R.string.forgetpw_sms_code), toast());
        fill("13800000001", "123456", "", "new123");
        assertEquals(app.getString(R.string.login_userpw_password_hint), toast());
        fill("13800000001", "123456", "new123", "");
        assertEquals(app.getString(R.string.resetpw_password_ok), toast());
        fill("13800000001", "123456", "new123", "new124");
        assertEquals(app.getString(R.string.login_phone_password_notequal), toast());
        click(screen, R.id.tv_sms);
        waitFor(() -> text(screen, R.id.tv_sms).startsWith("重新发送"));
        // A correctly issued code for an unregistered phone is refused by the server, and the
        // screen stays open.
        fill("13800000001", server.lastCode("13800000001"), "new123", "new123");
        waitFor(() -> "该手机号尚未注册".equals(toast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void codeMustBeTheOneSentToThisPhone() throws Exception {
        register("13800000001", "old123");
        register("13800000002", "old123");
        screen = open(ResetPasswordActivity.class);
        type(screen, R.id.et_phoneNo, "13800000001");
        click(screen, R.id.tv_sms);
        waitFor(() -> text(screen, R.id.tv_sms).startsWith("重新发送"));
        fill("13800000001", "12345", "new123", "new123");
        assertEquals(app.getString(R.string.login_phone_code_error), toast());
        ShadowToast.reset();
        // A code issued to 13800000001 is rejected when submitted for 13800000002.
        fill("13800000002", server.lastCode("13800000001"), "new123", "new123");
        assertEquals(app.getString(R.string.login_phone_code_error), toast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void forgetPasswordNeedsPhoneAndCode() {
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        // An empty phone here gets the forgetpw_phoneno prompt, not the phone-number message the
        // other screens use.
        click(forget, R.id.tv_next_btn);
        assertEquals(app.getString(R.string.forgetpw_phoneno), toast());
        type(forget, R.id.et_phoneNo, "13800000001");
        click(forget, R.id.tv_next_btn);
        assertEquals(app.getString(R.string.forgetpw_sms_code), toast());
        assertFalse(forget.isFinishing());
        assertNull(next(forget));
    }

    @Test
    public void forgetPasswordScreensLeadOnAndClose() {
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        type(forget, R.id.et_phoneNo, "13800000001");
        type(forget, R.id.et_code, "123456");
        // The code 123456, never issued by the server, is accepted here, and the screen finishes
        // and hands over to ResetPasswordActivityV1.
        click(forget, R.id.tv_next_btn);
        assertTrue(forget.isFinishing());
        Intent intent = next(forget);
        assertEquals(ResetPasswordActivityV1.class.getName(), intent.getComponent().getClassName());
        ResetPasswordActivityV1 reset = open(ResetPasswordActivityV1.class, intent);
        // tv_finish closes the ResetPasswordActivityV1 screen.
        click(reset, R.id.tv_finish);
        assertTrue(reset.isFinishing());
    }
}
