/*
 * Drives the account safety screen through three things: cancelling the account only after the
 * confirm dialog, falling back to login when the saved token is bad, and the links to the password
 * and log-off screens. Outcomes are checked on both sides. On the server side, the test checks
 * whether the user is still in the store. On the app side, it checks the saved preferences and the
 * activity the screen started next, together with its request code.
 */
package com.zt.zx.ytrgkj.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.dorvato.agframe.bean.ResponseCode;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.MineSetAccountSafeActivity;
import com.zt.zx.ytrgkj.MineSetAccountSafeLogOffActivity;
import com.zt.zx.ytrgkj.R;
import com.zt.zx.ytrgkj.frame.LoginActivity;
import com.zt.zx.ytrgkj.frame.LoginUserPasswordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class AccountSafeActivityTest extends AppTest {

    @Test
    public void cancelAccountAfterConfirming() throws Exception {
        loggedIn("13800000001");
        AccountSafeActivity screen = open(AccountSafeActivity.class);
        // The phone is shown with its middle four digits hidden: "13800000001" becomes
        // "138****0001".
        assertEquals("138****0001", ((TextView) screen.findViewById(R.id.tv_phone)).getText().toString());
        click(screen, R.id.ll_loggout);
        // Pressing cancel must send nothing. Idling 500 ms means a request sent on cancel would
        // already have reached the server before the user is looked up.
        press("取消");
        idleFor(500);
        assertNotNull(server.user("13800000001"));
        click(screen, R.id.ll_loggout);
        press("确定");
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        // After confirming, the user is gone from the store and the saved token is emptied. The
        // password login screen is then opened with isFirst 1 for a login result.
        assertNull(server.user("13800000001"));
        assertEquals("", AGPManger.getString_save(app, "TOKENYTRGKJ", ""));
        ShadowActivity.IntentForResult login = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LoginUserPasswordActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(1, login.intent.getIntExtra("isFirst", 0));
        assertEquals(ResponseCode.LOGIN_RETURN_CODE, login.requestCode);
    }

    @Test
    public void staleOrMissingTokenSendsToLogin() throws Exception {
        loggedIn("13800000001");
        // Both tokens fail Api.auth: "stale" differs from the user's token, and "" is refused
        // before any comparison. In either case the account must survive, the saved phone must
        // stay, and plain LoginActivity must open instead of the password login screen.
        for (String token : new String[]{"stale", ""}) {
            AGPManger.save_string(app, "TOKENYTRGKJ", token);
            AccountSafeActivity screen = open(AccountSafeActivity.class);
            click(screen, R.id.ll_loggout);
            press("确定");
            waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
            ShadowActivity.IntentForResult login = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
            assertEquals(ResponseCode.LOGIN_RETURN_CODE, login.requestCode);
            assertNotNull(server.user("13800000001"));
            assertEquals("13800000001", AGPManger.getString_save(app, "SAVE_NAMEYTRGKJ", ""));
        }
    }

    @Test
    public void accountSafetyScreensLeadOn() throws Exception {
        loggedIn("13800000001");
        AccountSafeActivity safe = open(AccountSafeActivity.class);
        click(safe, R.id.ll_resetps);
        assertEquals(ResetPasswordMainActivity.class.getName(), next(safe).getComponent().getClassName());
        MineSetAccountSafeActivity other = open(MineSetAccountSafeActivity.class);
        click(other, R.id.tv_logoff);
        // The intent the other screen started is reused to open the log-off screen. That screen's
        // title must be the log-off string, and its back icon must finish it.
        MineSetAccountSafeLogOffActivity logOff = open(MineSetAccountSafeLogOffActivity.class, next(other));
        assertEquals(app.getString(R.string.set_accountsafe_logoff), logOff.tv_title.getText().toString());
        click(logOff, R.id.iv_back);
        assertTrue(logOff.isFinishing());
    }
}
