/*
 * Drives ElectricityFeesActivity through the province-city picker, the account field and the price
 * grid to PayMethodActivity, then checks what the app server stores or refuses. The success test
 * asserts the stored order, and that the message left in Common.msg equals the order's caibei
 * value. The other tests check the input toasts in order and the server's refusal of a changed
 * channel code and of a user no longer in the store. They also check that an empty price list
 * leads to no payment screen. The helper ready waits for three grid options before any test acts.
 */
package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvato.agframe.bean.ResponseCode;
import com.zt.common.ad.Common;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import appserver.Store;

public class ElectricityFeesActivityTest extends AppTest {

    @Test
    public void paysTheBillOfTheChosenCityAndAccount() throws Exception {
        Store.User user = loggedIn("13800000011");
        // Cleared so the wait below ends only once the payment sets a new message.
        Common.msg = "";
        ElectricityFeesActivity screen = open(ElectricityFeesActivity.class);
        GridView grid = ready(screen);
        // Province index 2 and city index 1 in the picker's two lists; the assertion shows which
        // names those indexes give.
        pickCity(screen, 2, 1);
        assertEquals("江苏省苏州市", ((TextView) screen.findViewById(R.id.city_tv)).getText().toString());
        ((EditText) screen.findViewById(R.id.number_et)).setText("3300112233");
        // Picks the third price option; the payment screen then shows 490.00 and the order's
        // product id is 303.
        grid.performItemClick(null, 2, 2);
        click(screen, R.id.apply_btn);
        press("确定");
        PayMethodActivity pay = open(PayMethodActivity.class, next(screen));
        assertEquals("490.00元电费慢充", ((TextView) pay.findViewById(R.id.is_slow_tv)).getText().toString());
        click(pay, R.id.apply_btn);
        waitFor(() -> !Common.msg.isEmpty());
        Store.Order order = server.orders().get(0);
        assertEquals(user.user_id, order.user_id);
        assertEquals("303", order.product_id);
        assertEquals("3300112233", order.account);
        assertEquals("江苏省", order.province);
        assertEquals("苏州市", order.city);
        // compareTo rather than equals, because BigDecimal equals also compares scale, so 490
        // would not equal 490.00.
        assertEquals(0, new BigDecimal("490").compareTo(order.pay_price));
        assertEquals(order.caibei, Common.msg);
    }

    @Test
    public void asksForTheCityThenAWholeAccount() throws Exception {
        loggedIn("13800000012");
        ElectricityFeesActivity screen = open(ElectricityFeesActivity.class);
        ready(screen);
        click(screen, R.id.apply_btn);
        assertEquals("请选择开户省市", toast());
        pickCity(screen, 0, 0);
        click(screen, R.id.apply_btn);
        assertEquals("充值账户不能为空", toast());
        ((EditText) screen.findViewById(R.id.number_et)).setText("330011223");
        // The account typed above has nine digits, one short of the ten accepted in the first
        // test, so the length toast follows.
        click(screen, R.id.apply_btn);
        assertEquals("请检查充值账户的位数", toast());
        assertNull(next(screen));
    }

    @Test
    public void theServerRefusesAChangedChannelAndAnUnknownUser() throws Exception {
        loggedIn("13800000013");
        ElectricityFeesActivity screen = open(ElectricityFeesActivity.class);
        ready(screen);
        pickCity(screen, 1, 0);
        ((EditText) screen.findViewById(R.id.number_et)).setText("3300112233");
        click(screen, R.id.apply_btn);
        press("确定");
        PayMethodActivity pay = open(PayMethodActivity.class, next(screen));
        synchronized (server.store()) {
            // Changing the store's channel code after the pay screen loaded leaves that screen
            // holding the old code, so the server refuses the payment.
            server.store().electricity.channelCode = "ELE02";
        }
        click(pay, R.id.apply_btn);
        waitFor(() -> "充值渠道有误，请重新进入".equals(toast()));
        synchronized (server.store()) {
            // With no users left, the session no longer matches anyone, and the pay screen must
            // start the login screen for a result.
            server.store().users.clear();
        }
        click(pay, R.id.apply_btn);
        waitFor(() -> {
            ShadowActivity.IntentForResult started = shadowOf(pay).peekNextStartedActivityForResult();
            return started != null && started.requestCode == ResponseCode.LOGIN_RETURN_CODE;
        });
        assertTrue(server.orders().isEmpty());
    }

    @Test
    public void withNoPriceOptionsAConfirmOpensNoPayment() throws Exception {
        synchronized (server.store()) {
            server.store().electricity.data.clear();
        }
        ElectricityFeesActivity screen = open(ElectricityFeesActivity.class);
        waitFor(() -> "电费充值享9.8折".equals(text(screen, R.id.cheap_tv)));
        pickCity(screen, 0, 0);
        type(screen, R.id.number_et, "3300112233");
        click(screen, R.id.apply_btn);
        confirmShownTips();
        assertNull(next(screen));
    }

    private GridView ready(ElectricityFeesActivity screen) {
        GridView grid = screen.findViewById(R.id.price_gv);
        waitFor(() -> grid.getAdapter().getCount() == 3);
        assertEquals("电费充值享9.8折", ((TextView) screen.findViewById(R.id.cheap_tv)).getText().toString());
        return grid;
    }

    private void pickCity(ElectricityFeesActivity screen, int province, int city) {
        click(screen, R.id.city_tv);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's content view holds a layout whose second child holds the province and city
        // lists side by side.
        ViewGroup columns = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        columns = (ViewGroup) columns.getChildAt(1);
        ((ListView) columns.getChildAt(0)).performItemClick(null, province, province);
        ((ListView) columns.getChildAt(1)).performItemClick(null, city, city);
        press(picker.getWindow().getDecorView(), "确定");
    }
}
