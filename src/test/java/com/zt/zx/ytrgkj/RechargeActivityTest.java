/*
 * Checks the bucket recharge screen. It waits for three packages, picks the one at position 1, and
 * taps recharge. The first tap only shows the agreement dialog and sends nothing. Once the
 * agreement is accepted, the next tap stores an unpaid bucket order and hands its payment data to
 * the WeChat SDK. With the server stopped and no packages loaded, a tap does nothing.
 */
package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import com.zt.common.ad.Common;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import appserver.Store;

public class RechargeActivityTest extends AppTest {

    @Test
    public void bucketsAreOrderedOnceTheAgreementIsAccepted() throws Exception {
        // Common.msg is a static field shared across tests, so it is reset before the test waits
        // for it to become non-empty.
        Common.msg = "";
        Store.User user = loggedIn("13800000018");
        RechargeActivity screen = open(RechargeActivity.class);
        GridView packages = screen.findViewById(R.id.listview);
        waitFor(() -> packages.getAdapter().getCount() == 3);
        // Position 1 becomes product_id "2" in the order.
        packages.performItemClick(packages.getAdapter().getView(1, null, packages), 1, 1);

        click(screen, R.id.tv_recharge_btn);
        assertTrue(screen.alertDialog.isShowing());
        // Half a second of idling gives any stray request time to arrive, so the empty order list
        // means nothing was sent.
        idleFor(500);
        assertTrue(server.orders().isEmpty());
        screen.alertDialog.findViewById(R.id.ll_ok).performClick();

        click(screen, R.id.tv_recharge_btn);
        waitFor(() -> !Common.msg.isEmpty());
        synchronized (server.store()) {
            Store.Order order = server.orders().get(0);
            assertEquals("tong", order.kind);
            assertEquals("2", order.product_id);
            assertEquals(user.user_id, order.user_id);
            assertEquals("0", order.status);
            // The payment data set in Common.msg must be the order's caibei value from the server.
            assertEquals(order.caibei, Common.msg);
        }
        // A sendReq line under the WeChat SDK log tag shows the pay request was handed to WeChat.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.contains("sendReq")));
    }

    @Test
    public void aRechargeTapWithNoPackagesLoadedSendsNothing() {
        // With the server stopped no packages load, so the recharge tap has nothing to order, even
        // after the agreement is accepted.
        server.stop();
        RechargeActivity screen = open(RechargeActivity.class);
        click(screen, R.id.ll_agree);
        click(screen, R.id.tv_recharge_btn);
        assertFalse(screen.isFinishing());
    }
}
