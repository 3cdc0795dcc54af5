/*
 * Checks the water screen for machine YT860000000001. openWith sets the user's balance and bucket
 * count on the server, builds the screen through a controller, and waits for the volume and
 * payment lists. Tests tap a volume and a payment choice, then confirm the dialog that appears.
 * They cover a balance draw, a balance that is too low (caught on the screen or by the server),
 * bucket draws, a WeChat draw held as an unpaid order, a resume that resets the selection, and a
 * tap made before the lists load.
 */
package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.zt.common.ad.Common;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import appserver.Store;

public class SelectWaterVolumeActivityTest extends AppTest {
    /**
     * Logged in once per test and reused by each openWith call, so a second call in the same test
     * keeps the same account.
     */
    private Store.User user;
    private SelectWaterVolumeActivity screen;
    /**
     * Kept so a test can pause and resume the screen.
     */
    private ActivityController<SelectWaterVolumeActivity> controller;

    @Test
    public void drawPaidFromTheBalance() throws Exception {
        openWith("10", 0);
        // Volume position 1 is 15 litres for 3.00 from the balance.
        tap(screen.findViewById(R.id.listview), 1);
        click(screen, R.id.tv_recharge_btn);
        Dialog dialog = screen.alertDialog;
        assertTrue(dialog.isShowing());
        // The dialog shows the balance, 10.00, and the cost, 3.00; note4 is the text shown when
        // the balance covers the cost.
        assertEquals("10.00", text(dialog, R.id.tv_money));
        assertEquals("3.00", text(dialog, R.id.tv_cost));
        assertEquals(screen.getString(R.string.w_alert_note4), text(dialog, R.id.tv_isOk));

        dialog.findViewById(R.id.ll_ok).performClick();
        assertEquals("出水成功，本次取水15升，扣除余额3.00元", awaitToast());
        assertTrue(screen.isFinishing());
        synchronized (server.store()) {
            // 10 - 3 leaves 7 on the server.
            assertEquals(0, new BigDecimal("7").compareTo(user.mymoney));
            Store.Draw draw = server.store().draws.get(0);
            assertEquals("YT860000000001", draw.deviceId);
            assertEquals("money", draw.paid_by);
            // The machine has 485 litres left after the 15-litre draw.
            assertEquals(0, new BigDecimal("485").compareTo(server.store().machine("YT860000000001").sheng));
        }
    }

    @Test
    public void aBalanceBelowTheCostDrawsNothing() throws Exception {
        openWith("1", 0);
        click(screen, R.id.tv_recharge_btn);
        // A balance of 1 is below the cost, so the dialog shows note5, and confirming toasts
        // tip_less_money and closes the screen without asking the server.
        assertEquals(screen.getString(R.string.w_alert_note5), text(screen.alertDialog, R.id.tv_isOk));
        screen.alertDialog.findViewById(R.id.ll_ok).performClick();
        assertEquals(screen.getString(R.string.tip_less_money), toast());
        assertTrue(screen.isFinishing());

        // Clears the first half's toasts so awaitToast reads only the new one.
        ShadowToast.reset();
        openWith("10", 0);
        synchronized (server.store()) {
            // The screen has already loaded 10, while the server now holds 1. The local check
            // passes and the server refuses, so the screen stays open with no draw stored and the
            // balance still 1.
            user.mymoney = new BigDecimal("1");
        }
        click(screen, R.id.tv_recharge_btn);
        screen.alertDialog.findViewById(R.id.ll_ok).performClick();
        assertEquals("余额不足，请先充值", awaitToast());
        assertFalse(screen.isFinishing());
        synchronized (server.store()) {
            assertTrue(server.store().draws.isEmpty());
            assertEquals(0, BigDecimal.ONE.compareTo(user.mymoney));
        }
    }

    @Test
    public void drawPaidWithBuckets() throws Exception {
        // Two buckets; payment position 1 pays with buckets and opens the bucket dialog.
        openWith("0", 2);
        tap(screen.findViewById(R.id.listviewRecharge), 1);
        click(screen, R.id.tv_recharge_btn);
        assertTrue(screen.alertTongDialog.isShowing());
        screen.alertTongDialog.findViewById(R.id.ll_go).performClick();
        assertEquals("出水成功，本次取水7.5升，扣除水桶1桶", awaitToast());
        assertTrue(screen.isFinishing());
        synchronized (server.store()) {
            // One 7.5-litre draw takes one bucket, leaving 1 of 2.
            assertEquals(1, user.tong);
            assertEquals("tong", server.store().draws.get(0).paid_by);
        }

        ShadowToast.reset();
        // With 0 buckets the server refuses the draw. The single draw from the first half is still
        // the only one.
        openWith("0", 0);
        tap(screen.findViewById(R.id.listviewRecharge), 1);
        click(screen, R.id.tv_recharge_btn);
        screen.alertTongDialog.findViewById(R.id.ll_go).performClick();
        assertEquals("水桶数量不足，请先充值", awaitToast());
        assertFalse(screen.isFinishing());
        synchronized (server.store()) {
            assertEquals(1, server.store().draws.size());
        }
    }

    @Test
    public void weChatDrawHoldsAnUnpaidOrderAndAsksWeChatToPay() throws Exception {
        Common.msg = "";
        openWith("0", 0);
        // Volume position 2 and payment position 2 (WeChat) become an order with dang "3".
        tap(screen.findViewById(R.id.listview), 2);
        tap(screen.findViewById(R.id.listviewRecharge), 2);
        click(screen, R.id.tv_recharge_btn);
        waitFor(() -> !Common.msg.isEmpty());

        synchronized (server.store()) {
            Store.Order order = server.orders().get(0);
            assertEquals("water", order.kind);
            assertEquals("3", order.dang);
            assertEquals("YT860000000001", order.deviceId);
            assertEquals("0", order.status);
            assertEquals(order.caibei, Common.msg);
            // No draw is stored while the order is still unpaid.
            assertTrue(server.store().draws.isEmpty());
        }
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.contains("sendReq")));
    }

    @Test
    public void aReturnToTheScreenDrawsTheVolumeShownSelected() throws Exception {
        openWith("10", 0);
        tap(screen.findViewById(R.id.listview), 1);
        // Pausing and resuming reloads the screen and resets the selection.
        controller.pause().resume();
        waitFor(() -> screen.flag[0] == 1);
        click(screen, R.id.tv_recharge_btn);
        // The dialog must show 1.50, the cost of the volume shown selected, not the 3.00 that
        // position 1 gave before the resume.
        assertEquals("1.50", text(screen.alertDialog, R.id.tv_cost));
    }

    @Test
    public void aDrawTapBeforeTheVolumesLoadDoesNothing() {
        server.stop();
        // Reset to 0 here, as openWith does, before the screen opens.
        Common.msgAd = 0;
        screen = open(SelectWaterVolumeActivity.class,
                new Intent().putExtra("deviceType", "1").putExtra("deviceId", "YT860000000001"));
        click(screen, R.id.tv_recharge_btn);
        // The volumes never arrive, so the tap must not show the dialog.
        assertFalse(screen.alertDialog.isShowing());
    }

    /** The water screen for machine 1, once the user's balances and the volumes have arrived. */
    private void openWith(String money, int tong) throws Exception {
        if (user == null) {
            user = loggedIn("13800000016");
        }
        synchronized (server.store()) {
            user.mymoney = new BigDecimal(money);
            user.tong = tong;
        }
        Common.msgAd = 0;
        // The screen is built through a controller rather than open, so tests can pause and resume
        // it.
        controller = Robolectric.buildActivity(SelectWaterVolumeActivity.class, new Intent(app, SelectWaterVolumeActivity.class)
                .putExtra("deviceType", "1").putExtra("deviceId", "YT860000000001")).setup();
        screen = controller.get();
        ListView volumes = screen.findViewById(R.id.listview);
        ListView payments = screen.findViewById(R.id.listviewRecharge);
        // Both adapters are set only after the balances and volumes arrive, so taps made after
        // this wait find rows.
        waitFor(() -> volumes.getAdapter() != null && payments.getAdapter() != null);
    }

    /**
     * Dialog views sit in the dialog's own window, so the lookup starts from its decor view.
     */
    private String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }
}
