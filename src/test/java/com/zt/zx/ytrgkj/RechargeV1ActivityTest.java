/*
 * Checks phone top-up. toPay opens the screen, waits for the three price cells, types a number,
 * waits for its carrier button to be checked, picks a price, confirms the tips, and opens the pay
 * screen from the started intent. The tests cover the order that gets stored, rejection of a short
 * number, the fallback for an unknown prefix, a product taken off sale, a stale login, and taps
 * made before any amounts load.
 */
package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dorvato.agframe.bean.ResponseCode;
import com.zt.bean.MobileInfo;
import com.zt.common.ad.Common;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.math.BigDecimal;

import appserver.Store;

public class RechargeV1ActivityTest extends AppTest {

    @Test
    public void paysTheChosenPriceOfTheNumbersCarrier() throws Exception {
        Store.User user = loggedIn("13800000001");
        Common.msg = "";
        // A 189 number selects three_rb, and price index 1 of that carrier's grid is product 122.
        PayMethodActivity pay = toPay("18912345678", R.id.three_rb, 1);
        // The label is the face value, 50.0, with the slow-charge text.
        assertEquals("50.0元话费慢充", ((TextView) pay.findViewById(R.id.is_slow_tv)).getText().toString());
        click(pay, R.id.apply_btn);
        waitFor(() -> !Common.msg.isEmpty());
        Store.Order order = server.orders().get(0);
        assertEquals(user.user_id, order.user_id);
        assertEquals("18912345678", order.account);
        assertEquals("122", order.product_id);
        // The pay price is 49, which is 50 × 0.98, the 9.8 discount shown in cheap_tv.
        assertEquals(0, new BigDecimal("49").compareTo(order.pay_price));
        assertEquals("0", order.status);
        // Common.msg receives the order's caibei value, the data handed on for payment.
        assertEquals(order.caibei, Common.msg);
    }

    @Test
    public void refusesAMalformedNumberAndAsksForTheCarrierOfAnUnknownPrefix() throws Exception {
        loggedIn("13800000002");
        RechargeV1Activity screen = open(RechargeV1Activity.class);
        GridView grid = screen.findViewById(R.id.money_gv);
        waitFor(() -> grid.getAdapter().getCount() == 3);
        EditText phone = screen.findViewById(R.id.phone_et);
        // Ten digits are one short, so the tap shows a toast and starts nothing.
        phone.setText("1380000000");
        click(screen, R.id.apply_btn);
        assertEquals("请输入正确的手机号码", toast());
        assertNull(next(screen));

        // Choosing two_rb by hand switches the grid, whose first item becomes 111.
        screen.findViewById(R.id.two_rb).performClick();
        assertEquals("111", ((MobileInfo.SetListDTO.ListDTO) grid.getAdapter().getItem(0)).getId());
        // The prefix 100 matches no carrier, so the screen asks for a manual choice and goes back
        // to one_rb, whose grid starts at 101.
        phone.setText("10012345678");
        waitFor(() -> "请手动选择运营商。".equals(toast()));
        assertTrue(((RadioButton) screen.findViewById(R.id.one_rb)).isChecked());
        assertEquals("101", ((MobileInfo.SetListDTO.ListDTO) grid.getAdapter().getItem(0)).getId());
    }

    @Test
    public void theServerRefusesAProductOffSaleAndAStaleLogin() throws Exception {
        Store.User user = loggedIn("13800000003");
        PayMethodActivity pay = toPay("13800000003", R.id.two_rb, 0);
        synchronized (server.store()) {
            // Removes the first product of the second carrier list, the price this test picked
            // through two_rb, after the pay screen was opened.
            server.store().phone.set_list.get(1).list.remove(0);
        }
        click(pay, R.id.apply_btn);
        waitFor(() -> "该商品已下架，请重新选择".equals(toast()));
        synchronized (server.store()) {
            // A server-side token change makes the next pay tap start the login screen for a
            // result.
            user.token = "expired";
        }
        click(pay, R.id.apply_btn);
        waitFor(() -> {
            ShadowActivity.IntentForResult started = shadowOf(pay).peekNextStartedActivityForResult();
            return started != null && started.requestCode == ResponseCode.LOGIN_RETURN_CODE;
        });
        // Neither refused tap may store an order.
        assertTrue(server.orders().isEmpty());
    }

    @Test
    public void withNoAmountsLoadedCarrierAndRechargeTapsDoNothing() {
        // With the server stopped no amounts load, so neither the carrier tap nor the recharge tap
        // may start an activity.
        server.stop();
        RechargeV1Activity screen = open(RechargeV1Activity.class);
        screen.findViewById(R.id.two_rb).performClick();
        type(screen, R.id.phone_et, "13800000004");
        click(screen, R.id.apply_btn);
        confirmShownTips();
        assertNull(next(screen));
    }

    /** Types the number, waits for its carrier's grid, picks a price and confirms the tips. */
    private PayMethodActivity toPay(String number, int carrier, int price) {
        RechargeV1Activity screen = open(RechargeV1Activity.class);
        GridView grid = screen.findViewById(R.id.money_gv);
        // Three cells mean the carrier's prices have arrived.
        waitFor(() -> grid.getAdapter().getCount() == 3);
        assertEquals("话费充值享9.8折", ((TextView) screen.findViewById(R.id.cheap_tv)).getText().toString());
        ((EditText) screen.findViewById(R.id.phone_et)).setText(number);
        RadioButton button = screen.findViewById(carrier);
        // The carrier is detected from the typed number, so the test waits until the expected
        // button is checked.
        waitFor(button::isChecked);
        // The item is clicked with a null view; price is passed as both position and id.
        grid.performItemClick(null, price, price);
        click(screen, R.id.apply_btn);
        // Confirms the tips dialog, which starts the pay screen.
        press("确定");
        return open(PayMethodActivity.class, next(screen));
    }
}
