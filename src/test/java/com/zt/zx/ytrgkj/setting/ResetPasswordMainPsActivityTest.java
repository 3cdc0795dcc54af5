/*
 * Covers changing the password by entering the current one. The right password finishes the screen
 * and opens the new-password screen with flagForBack 1. An empty or wrong password keeps the
 * screen open with a toast. The screen's link switches over to the SMS screen.
 */
package com.zt.zx.ytrgkj.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.R;

import org.junit.Test;

public class ResetPasswordMainPsActivityTest extends AppTest {

    /**
     * A fresh screen is opened on every call, so a second submit does not carry over the earlier
     * screen's state.
     */
    private ResetPasswordMainPsActivity submit(String password) {
        ResetPasswordMainPsActivity screen = open(ResetPasswordMainPsActivity.class);
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        click(screen, R.id.tv_ok_btn);
        return screen;
    }

    @Test
    public void currentPasswordLeadsToNewPassword() throws Exception {
        loggedIn("13800000001");
        ResetPasswordMainPsActivity screen = submit("123456");
        waitFor(screen::isFinishing);
        Intent intent = next(screen);
        assertEquals(ResetPasswordNewPsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("flagForBack", -1));
    }

    @Test
    public void emptyOrWrongPasswordStays() throws Exception {
        loggedIn("13800000001");
        ResetPasswordMainPsActivity screen = submit("");
        assertEquals(app.getString(R.string.login_userpw_password_hint), toast());
        screen = submit("654321");
        // A wrong password is only known from the server's reply, so the test waits for the toast
        // here. The empty case, by contrast, is read at once.
        waitFor(() -> "密码错误".equals(toast()));
        assertFalse(screen.isFinishing());
        assertNull(next(screen));
        click(screen, R.id.tv_retps_userPs);
        assertTrue(screen.isFinishing());
        assertEquals(ResetPasswordMainActivity.class.getName(), next(screen).getComponent().getClassName());
    }
}
