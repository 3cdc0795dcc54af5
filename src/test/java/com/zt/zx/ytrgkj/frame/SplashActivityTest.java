/*
 * Drives the launch screen through its consent dialog. With no saved user, a SplashAlertDialog is
 * showing after a second. Accepting leads to LoginUserPasswordActivity, and declining finishes the
 * screen with nothing started. A saved login skips the dialog and goes straight to
 * MainNewActivity. Each test idles for a fixed time so the screen's delayed steps have run before
 * the checks.
 */
package com.zt.zx.ytrgkj.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.zt.widget.SplashAlertDialog;
import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.MainNewActivity;
import com.zt.zx.ytrgkj.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SplashActivityTest extends AppTest {

    @Test
    public void consentThenLogin() {
        SplashActivity splash = open(SplashActivity.class);
        idleFor(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SplashAlertDialog && dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_content);
        // Characters 62 to 67 of the dialog body must be the bracketed service agreement title:
        // six characters, because the end index 68 is exclusive. This pins where the title sits
        // inside the consent text.
        assertEquals("《服务协议》", content.getText().subSequence(62, 68).toString());
        dialog.findViewById(R.id.ll_ok).performClick();
        idleFor(2000);
        assertEquals(LoginUserPasswordActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void declineClosesTheSplash() {
        SplashActivity splash = open(SplashActivity.class);
        idleFor(1000);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_cancel).performClick();
        idleFor(2000);
        // Declining must start no activity at all, so next() yields null rather than an Intent.
        assertNull(next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void savedUserGoesStraightToMain() throws Exception {
        loggedIn("13800000001");
        SplashActivity splash = open(SplashActivity.class);
        idleFor(2000);
        // getLatestDialog is null here, so no dialog was created in this run at all, not just
        // dismissed.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainNewActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
