package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.zt.common.ad.Common;
import com.zt.common.frame.AJ_Application;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import appserver.AppServer;
import cn.hutool.crypto.digest.DigestUtil;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import appserver.Store;

/**
 * Runs the app as its manifest joins it (AJ_Application, the registered screens) against a fresh
 * server stand-in on this machine, pointed at through the "ytrgkj.server" setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected AppServer server;
    protected AJ_Application app;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start(0);
        System.setProperty("ytrgkj.server", server.url());
        app = (AJ_Application) RuntimeEnvironment.getApplication();
        AJ_Application.flag_recovery = 0;
    }

    @After
    public void stopServer() {
        // Runs what the last click left posted, such as ButterKnife re-enabling its click listeners.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty("ytrgkj.server");
    }

    /** Runs the main looper, where replies from the server arrive, until the condition holds. */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets posted work that is due within the given time run. */
    protected void idleFor(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        intent.setClass(app, screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen the activity started, or null. */
    protected Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + id, view != null && view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until a toast is shown and gives its text. */
    protected String awaitToast() {
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** A user held by the server, logged in on this device as the login screens do it. */
    protected Store.User loggedIn(String phone) throws Exception {
        Store.User user = register(phone, "123456");
        AGPManger.save_string(app, "SAVE_SPLASHYTRGKJ", "1");
        app.setSaveLogin(user.user_id, user.phone, "", "", "", "", "", "0", "", "", "0",
                user.token, "0", "0");
        return user;
    }

    /** Registers through the server's own Register call, as the register screen does. */
    protected Store.User register(String phone, String password) throws Exception {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        FormBody body = new FormBody.Builder().add("phone", phone)
                .add("password", DigestUtil.md5Hex(password)).add("uuid", "test")
                .add("timestamp", time).add("sign", DigestUtil.md5Hex(Common.AppId + time)).build();
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "App.Users_Users.Register")
                .post(body).build()).execute().close();
        return server.user(phone);
    }
}
