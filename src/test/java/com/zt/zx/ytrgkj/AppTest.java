package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.dorvato.agframe.widget.dialog.CommomAlertForTipsDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zt.common.ad.Common;
import com.zt.common.frame.AJ_Application;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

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
    private int memberId = 900;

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
        System.clearProperty("ytrgkj.camera.image");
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

    /** The first started screen of this class among those the activity started since last asked, or null. */
    protected Intent started(Activity activity, Class<?> screen) {
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                return i;
            }
        }
        return null;
    }

    /** Presses the first view under the root that reads exactly this. */
    protected void press(View root, String label) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        View button = null;
        for (View view : found) {
            if (button == null && label.equals(((TextView) view).getText().toString())) {
                button = view;
            }
        }
        assertTrue("no " + label, button != null && button.performClick());
        idleFor(0);
    }

    /** Presses the button of the latest dialog that reads exactly this. */
    protected void press(String label) {
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
    }

    /** Presses 确定 on each tips dialog shown so far, if there is one. */
    protected void confirmShownTips() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CommomAlertForTipsDialog) {
                press(dialog.getWindow().getDecorView(), "确定");
            }
        }
    }

    /** Clicks the row at this position of the list or grid where a finger would, on its ll_root. */
    protected void tap(AbsListView list, int position) {
        assertTrue(list.getAdapter().getView(position, null, list).findViewById(R.id.ll_root).performClick());
        idleFor(0);
    }

    /** Puts the text in the field with this id, as typing would. */
    protected void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The text of the TextView with this id under the root. */
    protected String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The list's rows without its headers and footers, or -1 while it has no adapter. */
    protected int rows(ListView list) {
        return list.getAdapter() == null ? -1
                : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The footer's "查看更多" row, or null once there is nothing more to load. */
    protected View more(ListView list) {
        if (list.getAdapter() == null) {
            return null;
        }
        ArrayList<View> found = new ArrayList<>();
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list)
                .findViewsWithText(found, "查看更多", View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : (View) found.get(0).getParent();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until a toast is shown and gives its text. */
    protected String awaitToast() {
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Makes the camera stand-ins see a QR code holding this text. */
    protected void camera(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 300 * 300; i++) {
            image.setRGB(i % 300, i / 300, matrix.get(i % 300, i / 300) ? 0 : 0xffffff);
        }
        File file = File.createTempFile("qrcode", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        System.setProperty("ytrgkj.camera.image", file.getPath());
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

    /** A recharge order of this pay type held by the server for the owner's own account. */
    protected void record(Store.User owner, String payType, String price) {
        Store.Order o = new Store.Order();
        o.order_sn = "T" + server.orders().size();
        o.user_id = owner.user_id;
        o.pay_type = payType;
        o.name = "充值";
        o.account = owner.phone;
        o.official_price = o.pay_price = new BigDecimal(price);
        o.add_time = System.currentTimeMillis() / 1000;
        server.orders().add(o);
    }

    /** One family held by the server, the first user its main account; member ids start past 900. */
    protected void family(Store.User... users) {
        synchronized (server.store()) {
            Store.Family f = new Store.Family();
            for (Store.User u : users) {
                Store.Member m = new Store.Member();
                m.id = ++memberId;
                m.user_id = u.user_id;
                f.members.add(m);
            }
            server.store().families.add(f);
        }
    }
}
