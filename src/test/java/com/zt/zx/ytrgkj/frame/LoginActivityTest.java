/*
 * Covers SMS-code login. LoginActivity asks the local server for a code, then starts the code
 * screen for a result, passing the expected code as the smscode extra. The code screen checks the
 * typed code and returns RESULT_OK, and only then does LoginActivity save the token, start
 * MainNewActivity and finish. Robolectric does not pass results between activities, so the tests
 * open the code screen from the recorded intent and hand its result back with receiveResult. Saved
 * login state is read through the AGPManger keys TOKENYTRGKJ and SAVE_NAME_IDYTRGKJ.
 */
package com.zt.zx.ytrgkj.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.zt.widget.LoginAlertDialog;
import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.MainNewActivity;
import com.zt.zx.ytrgkj.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import appserver.Store;

public class LoginActivityTest extends AppTest {

    /** Asks for a code and waits until the code screen is started for its result. */
    private LoginActivity askCode(String phone) {
        LoginActivity screen = open(LoginActivity.class);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        // The agreement is ticked first; without it the login button shows the agreement dialog
        // instead, as inputChecksAndUnknownPhone shows.
        click(screen, R.id.ll_agree);
        click(screen, R.id.tv_login_btn);
        // The code request goes to the server before the code screen starts, so the start for a
        // result is recorded later.
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        return screen;
    }

    private LoginSMSVerificationCodeActivity enter(Intent intent, String code) {
        LoginSMSVerificationCodeActivity screen = open(LoginSMSVerificationCodeActivity.class, new Intent(intent));
        ((EditText) screen.findViewById(R.id.et_code)).setText(code);
        click(screen, R.id.tv_next_btn);
        return screen;
    }

    @Test
    public void smsCodeLoginOpensMain() throws Exception {
        Store.User user = register("13800000001", "abc123");
        LoginActivity login = askCode("13800000001");
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(LoginSMSVerificationCodeActivity.class.getName(), request.intent.getComponent().getClassName());
        // The expected code travels in the intent and equals the last code the server issued for
        // this phone.
        assertEquals(server.lastCode("13800000001"), request.intent.getStringExtra("smscode"));

        LoginSMSVerificationCodeActivity code = enter(request.intent, server.lastCode("13800000001"));
        assertTrue(code.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
        // Feeds the code screen's RESULT_OK back by hand; this is what makes LoginActivity save
        // the token and open the main screen.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        assertEquals(MainNewActivity.class.getName(), next(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals(user.token, AGPManger.getString_save(app, "TOKENYTRGKJ", ""));
    }

    @Test
    public void loginIsSavedOnlyOnceTheCodeIsChecked() throws Exception {
        register("13800000001", "abc123");
        LoginActivity login = askCode("13800000001");
        Intent request = shadowOf(login).getNextStartedActivityForResult().intent;
        // Nothing is saved while the code screen is still pending.
        assertEquals("", AGPManger.getString_save(app, "TOKENYTRGKJ", ""));
        // A cancelled code screen must leave the token empty and start no main screen.
        shadowOf(login).receiveResult(request, Activity.RESULT_CANCELED, new Intent());
        assertEquals("", AGPManger.getString_save(app, "TOKENYTRGKJ", ""));
        assertNull(started(login, MainNewActivity.class));
    }

    @Test
    public void wrongOrEmptyCodeIsRefused() throws Exception {
        register("13800000001", "abc123");
        LoginActivity login = askCode("13800000001");
        Intent request = shadowOf(login).getNextStartedActivityForResult().intent;
        LoginSMSVerificationCodeActivity code = enter(request, "");
        // An empty code gets the enter-code prompt; a wrong five-digit code gets the code error,
        // and the screen stays open.
        assertEquals(app.getString(R.string.forgetpw_sms_code), toast());
        ((EditText) code.findViewById(R.id.et_code)).setText("12345");
        click(code, R.id.tv_next_btn);
        assertEquals(app.getString(R.string.login_phone_code_error), toast());
        assertFalse(code.isFinishing());
        // tv_right closes the code screen as cancelled.
        click(code, R.id.tv_right);
        assertTrue(code.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(code).getResultCode());
    }

    @Test
    public void inputChecksAndUnknownPhone() {
        LoginActivity screen = open(LoginActivity.class);
        click(screen, R.id.tv_login_btn);
        assertEquals("请输入正确的手机号码", toast());
        ((EditText) screen.findViewById(R.id.et_phone)).setText("23800000001");
        // Clears the toast record so the next assertion cannot pass on the earlier, identical
        // toast.
        ShadowToast.reset();
        click(screen, R.id.tv_login_btn);
        assertEquals("请输入正确的手机号码", toast());
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800000001");
        click(screen, R.id.tv_login_btn);
        // A valid phone with the agreement unticked brings up LoginAlertDialog; pressing its OK
        // lets the next login tap go through to the server.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginAlertDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_ok).performClick();
        click(screen, R.id.tv_login_btn);
        // The phone was never registered, so the server refuses it: no code screen starts and no
        // user id is saved.
        waitFor(() -> "该手机号尚未注册，请先注册".equals(toast()));
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        assertEquals("", AGPManger.getString_save(app, "SAVE_NAME_IDYTRGKJ", ""));
    }
}
