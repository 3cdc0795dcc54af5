/*
 * Checks the balance and bucket record list. The flag extra picks which list opens: 0 for balance
 * records, 1 for bucket records. Records are seeded into the server store through the charge
 * helper, and each test opens the screen and waits for rows. The tests cover paging to the end,
 * retrying a failed page, the bucket count and the recharge link, and the empty-list toast.
 */
package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvato.agframe.widget.dialog.CommomAlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import appserver.Store;

public class MineMyWaterSprayActivityTest extends AppTest {

    /** A change of the user's own balance ("money") or buckets ("tong"), held by the server. */
    private void charge(Store.User user, String kind, String amount, String desc, long time) {
        Store.Charge c = new Store.Charge();
        c.user_id = user.user_id;
        // The actor is the user themselves, so these records are not changes made by anyone else.
        c.actor_id = user.user_id;
        c.kind = kind;
        c.amount = new BigDecimal(amount);
        c.changedesc = desc;
        c.order_sn = "";
        c.time = time;
        server.store().charges.add(c);
    }

    @Test
    public void balanceRecordsLoadPageByPageToTheEnd() throws Exception {
        Store.User user = loggedIn("13800000019");
        long now = System.currentTimeMillis() / 1000;
        synchronized (server.store()) {
            for (int i = 0; i < 23; i++) {
                // 23 records split into pages of 10, 10 and 3. Index 22 gets the latest time,
                // now-78, and the amount -1.50, so it heads the list.
                charge(user, "money", i == 22 ? "-1.50" : "0.10", "记录" + i, now - 100 + i);
            }
        }
        // Flag 0 opens the balance records.
        MineMyWaterSprayActivity screen = open(MineMyWaterSprayActivity.class, new Intent().putExtra("flag", 0));
        ListView list = screen.findViewById(R.id.listviewWater);
        waitFor(() -> rows(list) == 10);
        View latest = list.getAdapter().getView(1, null, list);
        assertEquals("记录22", ((TextView) latest.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("-1.50", ((TextView) latest.findViewById(R.id.tv_value)).getText().toString());

        more(list).performClick();
        waitFor(() -> rows(list) == 20);
        // The second page came back full, so the footer stays for a third request.
        assertNotNull(more(list));
        more(list).performClick();
        waitFor(() -> rows(list) == 23);
        // The third page holds only 3 rows, which ends the list: loadingdone is toasted and the
        // footer is removed.
        assertEquals(screen.loadingdone, toast());
        assertNull(more(list));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        Store.User user = loggedIn("13800000319");
        long now = System.currentTimeMillis() / 1000;
        synchronized (server.store()) {
            for (int i = 0; i < 15; i++) {
                charge(user, "money", "0.10", "记录" + i, now - 100 + i);
            }
        }
        MineMyWaterSprayActivity screen = open(MineMyWaterSprayActivity.class, new Intent().putExtra("flag", 0));
        ListView list = screen.findViewById(R.id.listviewWater);
        waitFor(() -> rows(list) == 10);
        // Points the app's server property at port 1 on localhost, so the next request fails to
        // connect and the screen shows an alert dialog.
        System.setProperty("ytrgkj.server", "http://127.0.0.1:1/?s=");
        more(list).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommomAlertDialog);
        // With the real URL back, the second tap has to ask for page two again. 15 rows (10 + 5)
        // show that the failed page was not skipped.
        System.setProperty("ytrgkj.server", server.url());
        more(list).performClick();
        waitFor(() -> rows(list) == 15);
    }

    @Test
    public void bucketRecordsShowTheSavedBucketsAndLeadToRecharge() throws Exception {
        Store.User user = loggedIn("13800000119");
        synchronized (server.store()) {
            // A single bucket record, seeded with -1.
            charge(user, "tong", "-1", "在幸福小区东门取水7.5升", System.currentTimeMillis() / 1000);
        }
        // The surplus count comes from the saved login, where "3" is stored here, not from the
        // server's bucket count.
        app.setSaveLogin(user.user_id, user.phone, "", "", "", "", "", "0", "", "", "3", user.token, "0", "0");
        MineMyWaterSprayActivity screen = open(MineMyWaterSprayActivity.class, new Intent().putExtra("flag", 1));
        ListView list = screen.findViewById(R.id.listviewWater);
        waitFor(() -> rows(list) == 1);
        assertEquals("3", ((TextView) screen.findViewById(R.id.tv_surplus)).getText().toString());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("在幸福小区东门取水7.5升", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // One record fills less than a page, so no footer is added.
        assertNull(more(list));

        // The recharge link on the bucket list starts RechargeActivity.
        click(screen, R.id.tv_recharge);
        assertEquals(RechargeActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void noRecordsSaySo() throws Exception {
        loggedIn("13800000219");
        MineMyWaterSprayActivity screen = open(MineMyWaterSprayActivity.class, new Intent().putExtra("flag", 0));
        // With no records, the nodata text is toasted and no footer is added.
        assertEquals(screen.nodata, awaitToast());
        assertNull(more(screen.findViewById(R.id.listviewWater)));
    }
}
