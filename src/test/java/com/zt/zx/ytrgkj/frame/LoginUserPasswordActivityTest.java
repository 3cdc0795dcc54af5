/*
 * Covers phone-and-password login against the local server. On success the user id and token are
 * saved and MainNewActivity starts, unless the isFirst extra is 1, in which case the screen only
 * finishes. The failure tests each check that no main screen starts, and the token tests check it
 * stays empty. The failure cases are local input checks, an agreement dialog, an unknown phone, a
 * wrong password, a reply missing a field, and a server that refuses connections, which shows the
 * generic network alert.
 */
package com.zt.zx.ytrgkj.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.dorvato.agframe.widget.dialog.CommomAlertDialog;
import com.zt.widget.LoginAlertDialog;
import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.MainNewActivity;
import com.zt.zx.ytrgkj.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;

import appserver.Store;

public class LoginUserPasswordActivityTest extends AppTest {

    /**
     * Ticks the agreement before pressing login so the request reaches the server; the reply
     * arrives asynchronously, so callers wait for its effect.
     */
    private LoginUserPasswordActivity login(String phone, String password, Intent intent) {
        LoginUserPasswordActivity screen = open(LoginUserPasswordActivity.class, intent);
        ((EditText) screen.findViewById(R.id.et_phoneNo)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        click(screen, R.id.ll_agree);
        click(screen, R.id.tv_login_btn);
        return screen;
    }

    @Test
    public void passwordLoginOpensMain() throws Exception {
        Store.User user = register("13800000001", "abc123");
        LoginUserPasswordActivity screen = login("13800000001", "abc123", new Intent());
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MainNewActivity.class.getName(), next(screen).getComponent().getClassName());
        assertEquals(user.user_id, AGPManger.getString_save(app, "SAVE_NAME_IDYTRGKJ", ""));
        assertEquals(user.token, AGPManger.getString_save(app, "TOKENYTRGKJ", ""));
    }

    @Test
    public void loginAgainAfterLogoutReturnsWithoutOpeningMain() throws Exception {
        register("13800000001", "abc123");
        // With isFirst set to 1, a successful login finishes the screen without starting the main
        // screen.
        LoginUserPasswordActivity screen = login("13800000001", "abc123", new Intent().putExtra("isFirst", 1));
        waitFor(screen::isFinishing);
        assertNull(next(screen));
    }

    @Test
    public void inputChecksThenUnknownPhone() {
        LoginUserPasswordActivity screen = open(LoginUserPasswordActivity.class);
        ((EditText) screen.findViewById(R.id.et_phoneNo)).setText("1380000000");
        click(screen, R.id.tv_login_btn);
        assertEquals("请输入正确的手机号码", toast());
        ((EditText) screen.findViewById(R.id.et_phoneNo)).setText("13800000001");
        click(screen, R.id.tv_login_btn);
        assertEquals(app.getString(R.string.login_userpw_password_hint), toast());
        ((EditText) screen.findViewById(R.id.et_password)).setText("abc123");
        click(screen, R.id.tv_login_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoginAlertDialog && dialog.isShowing());
        dialog.findViewById(R.id.ll_ok).performClick();
        click(screen, R.id.tv_login_btn);
        waitFor(() -> "该手机号尚未注册".equals(toast()));
    }

    @Test
    public void serverRejectsWrongPassword() throws Exception {
        register("13800000001", "abc123");
        Activity screen = login("13800000001", "abc124", new Intent());
        waitFor(() -> "密码错误".equals(toast()));
        assertNull(next(screen));
        assertEquals("", AGPManger.getString_save(app, "TOKENYTRGKJ", ""));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void replyLackingAFieldDoesNotOpenMain() throws Exception {
        Store.User user = register("13800000001", "abc123");
        // Clears invitation while holding the store's monitor, so the server's reply for this user
        // lacks that field.
        synchronized (server.store()) {
            user.invitation = null;
        }
        Activity screen = login("13800000001", "abc123", new Intent());
        // The progress dialog closing marks the reply as handled; by then the app must have
        // neither opened the main screen nor saved the token.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(next(screen));
        assertEquals("", AGPManger.getString_save(app, "TOKENYTRGKJ", ""));
    }

    @Test
    public void unreachableServerShowsTheNetworkAlert() throws Exception {
        int port;
        // Binds a free loopback port and closes it at once, leaving a port that most likely has no
        // listener, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        // Points the app at that closed port instead of the running server.
        System.setProperty("ytrgkj.server", "http://127.0.0.1:" + port + "/?s=");
        Activity screen = login("13800000001", "abc123", new Intent());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommomAlertDialog);
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(found, app.getString(R.string.other_error_msg), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertNull(next(screen));
    }
}
