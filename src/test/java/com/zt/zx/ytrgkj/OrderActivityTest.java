/*
 * Checks the video member order screen, which the order helper reaches through the member list and
 * the price chooser. A token changed on the server makes the pay tap start the login screen for a
 * result, with no order stored. Back, by button or by system back, asks first: cancel keeps the
 * screen and confirm closes it.
 */
package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.dorvato.agframe.bean.ResponseCode;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import appserver.Store;

public class OrderActivityTest extends AppTest {

    @Test
    public void theServerRefusesAStaleLogin() throws Exception {
        Store.User user = loggedIn("13800000024");
        OrderActivity order = order();
        synchronized (server.store()) {
            // Changing the token only in the server store leaves the app's saved token stale, so
            // the server refuses it.
            user.token = "expired";
        }
        click(order, R.id.apply_btn);
        waitFor(() -> {
            ShadowActivity.IntentForResult started = shadowOf(order).peekNextStartedActivityForResult();
            return started != null && started.requestCode == ResponseCode.LOGIN_RETURN_CODE;
        });
        // The refused request must not leave an order behind.
        assertTrue(server.orders().isEmpty());
    }

    @Test
    public void backAsksBeforeGivingUpThePayment() throws Exception {
        loggedIn("13800000025");
        OrderActivity order = order();
        click(order, R.id.iv_back);
        // Cancelling the dialog keeps the payment screen open.
        press("取消");
        assertFalse(order.isFinishing());
        // System back shows the same question as the back icon.
        order.onBackPressed();
        press("确定");
        assertTrue(order.isFinishing());
    }

    /**
     * Taps the tencent button on the member screen, opens the price chooser from the intent it
     * started, enters a number and pays, then opens OrderActivity from the chooser's intent. Each
     * screen is opened from the intent the previous one started.
     */
    private OrderActivity order() {
        VideoMemberActivity members = open(VideoMemberActivity.class);
        members.findViewById(R.id.tencent_ib).performClick();
        waitFor(() -> shadowOf(members).peekNextStartedActivity() != null);
        ChooseVideoPriceActivity choose = open(ChooseVideoPriceActivity.class, next(members));
        ((EditText) choose.findViewById(R.id.phone_et)).setText("13800000024");
        click(choose, R.id.pay_btn);
        return open(OrderActivity.class, next(choose));
    }
}
