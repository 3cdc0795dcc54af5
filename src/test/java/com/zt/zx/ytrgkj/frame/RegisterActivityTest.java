/*
 * Tests sign-up with phone, SMS code and password. fill requests a code, waits for the button to
 * switch to its resend countdown, then types the code the server recorded for that phone. The code
 * must match both in value and in the phone it was sent to. A registered phone is refused without
 * changing its password. The local checks run phone, code, password, then agreement, and nothing
 * is registered while one fails.
 */
package com.zt.zx.ytrgkj.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.zt.widget.LoginAlertDialog;
import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.MainNewActivity;
import com.zt.zx.ytrgkj.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import appserver.Store;
import cn.hutool.crypto.digest.DigestUtil;

public class RegisterActivityTest extends AppTest {

    private RegisterActivity fill(String phone) {
        RegisterActivity screen = open(RegisterActivity.class);
        type(screen, R.id.et_phoneNo, phone);
        click(screen, R.id.tv_sms);
        TextView sms = screen.findViewById(R.id.tv_sms);
        // The countdown text starting with 重新发送 shows the request was accepted, so lastCode has a
        // value from here on.
        waitFor(() -> sms.getText().toString().startsWith("重新发送"));
        type(screen, R.id.et_sms, server.lastCode(phone));
        type(screen, R.id.et_password, "abc123");
        // The agreement is ticked last, so a tap on login goes straight to the server.
        click(screen, R.id.ll_agree);
        return screen;
    }

    @Test
    public void registerOpensMain() {
        RegisterActivity screen = fill("13800000001");
        click(screen, R.id.tv_login_btn);
        waitFor(screen::isFinishing);
        Store.User user = server.user("13800000001");
        assertEquals(DigestUtil.md5Hex("abc123"), user.password);
        assertEquals(user.token, AGPManger.getString_save(app, "TOKENYTRGKJ", ""));
        assertEquals(MainNewActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void codeMustBeTheOneSentToThisPhone() {
        RegisterActivity screen = fill("13800000001");
        // A wrong code, 12345, is refused. After that, the right code for 13800000001 sent with
        // the phone changed to 13800000002 is refused too, which ties each code to its phone.
        type(screen, R.id.et_sms, "12345");
        click(screen, R.id.tv_login_btn);
        assertEquals(app.getString(R.string.login_phone_code_error), toast());
        // Resets the toast record so the second, identical toast is really new.
        ShadowToast.reset();
        type(screen, R.id.et_sms, server.lastCode("13800000001"));
        type(screen, R.id.et_phoneNo, "13800000002");
        click(screen, R.id.tv_login_btn);
        assertEquals(app.getString(R.string.login_phone_code_error), toast());
        assertNull(next(screen));
    }

    @Test
    public void phoneAlreadyRegistered() throws Exception {
        register("13800000001", "old123");
        RegisterActivity screen = fill("13800000001");
        click(screen, R.id.tv_login_btn);
        waitFor(() -> "该手机号已注册，请直接登录".equals(toast()));
        assertEquals(DigestUtil.md5Hex("old123"), server.user("13800000001").password);
        assertNull(next(screen));
    }

    @Test
    public void inputChecks() {
        RegisterActivity screen = open(RegisterActivity.class);
        type(screen, R.id.et_phoneNo, "1380000000");
        click(screen, R.id.tv_sms);
        // With a ten-digit phone, the code button shows no toast and no code is issued, which is
        // checked after 500 ms of idle time.
        idleFor(500);
        assertNull(toast());
        assertNull(server.lastCode("1380000000"));
        click(screen, R.id.tv_login_btn);
        assertEquals("请输入正确的手机号码", toast());
        type(screen, R.id.et_phoneNo, "13800000001");
        click(screen, R.id.tv_login_btn);
        assertEquals(app.getString(R.string.forgetpw_sms_code), toast());
        type(screen, R.id.et_sms, "123456");
        click(screen, R.id.tv_login_btn);
        assertEquals(app.getString(R.string.login_userpw_password_hint), toast());
        type(screen, R.id.et_password, "abc123");
        click(screen, R.id.tv_login_btn);
        // With all fields valid but the agreement unticked, only the dialog appears, and no user
        // exists after 500 ms.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginAlertDialog);
        idleFor(500);
        assertNull(server.user("13800000001"));
    }
}
