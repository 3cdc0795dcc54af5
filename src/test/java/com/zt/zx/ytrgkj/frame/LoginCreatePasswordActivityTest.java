/*
 * Checks the screen that registers a phone by setting a password. It validates the fields in
 * order: first password empty, second password empty, then a mismatch. After that it asks the
 * server to register the phone, and on success saves the user id and phone and returns RESULT_OK.
 * An already registered phone gets a toast and keeps its stored password.
 */
package com.zt.zx.ytrgkj.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.R;

import org.junit.Test;

import cn.hutool.crypto.digest.DigestUtil;

public class LoginCreatePasswordActivityTest extends AppTest {

    /**
     * Sets both fields on every call, so each submit uses exactly the given pair whatever earlier
     * calls typed.
     */
    private LoginCreatePasswordActivity submit(LoginCreatePasswordActivity screen, String password, String again) {
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        ((EditText) screen.findViewById(R.id.et_password_ok)).setText(again);
        click(screen, R.id.tv_next_btn);
        return screen;
    }

    private LoginCreatePasswordActivity screen(String phone) {
        return open(LoginCreatePasswordActivity.class, new Intent().putExtra("phone", phone));
    }

    @Test
    public void createPasswordRegistersThePhone() {
        LoginCreatePasswordActivity screen = submit(screen("13800000001"), "abc123", "abc123");
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The server stores the MD5 hex of the password, so the plain text is hashed the same way
        // for the comparison.
        assertEquals(DigestUtil.md5Hex("abc123"), server.user("13800000001").password);
        assertEquals(server.user("13800000001").user_id, AGPManger.getString_save(app, "SAVE_NAME_IDYTRGKJ", ""));
        assertEquals("13800000001", AGPManger.getString_save(app, "SAVE_NAMEYTRGKJ", ""));
    }

    @Test
    public void inputChecksAndRegisteredPhone() throws Exception {
        register("13800000001", "old123");
        // The checks run in order: "" and "" reports the first field, "abc123" with "" reports the
        // second, and differing values report the mismatch.
        LoginCreatePasswordActivity screen = submit(screen("13800000001"), "", "");
        assertEquals(app.getString(R.string.login_phone_password_one_hint), toast());
        submit(screen, "abc123", "");
        assertEquals(app.getString(R.string.login_phone_password_two_hint), toast());
        submit(screen, "abc123", "abc124");
        assertEquals(app.getString(R.string.login_phone_password_notequal), toast());
        submit(screen, "abc123", "abc123");
        waitFor(() -> "该手机号已注册，请直接登录".equals(toast()));
        // A refused registration keeps the screen open; ll_close is the way out.
        assertFalse(screen.isFinishing());
        assertEquals(DigestUtil.md5Hex("old123"), server.user("13800000001").password);
        assertEquals("", AGPManger.getString_save(app, "SAVE_NAME_IDYTRGKJ", ""));
        click(screen, R.id.ll_close);
        assertTrue(screen.isFinishing());
    }
}
