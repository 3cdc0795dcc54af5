/*
 * Checks that the logged-in user's water draws load ten at a time. Eleven draws are put into the
 * server store, the first page shows ten rows, and tapping the load-more footer brings the last
 * one. The screen then shows its loadingdone toast and removes the footer.
 */
package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;

import appserver.Store;

public class MineMyOrderListActivityTest extends AppTest {

    @Test
    public void drawsLoadPageByPageToTheEnd() throws Exception {
        Store.User user = loggedIn("13800000020");
        // The store is locked while the test changes it, because the server reads the same lists.
        synchronized (server.store()) {
            // Eleven is one more than a page of ten, so the second page holds exactly one row.
            for (int i = 0; i < 11; i++) {
                Store.Draw d = new Store.Draw();
                // The order numbers run from ...0010 to ...0020; the last one added ends in 20.
                d.order_sn = "2024010100000" + (10 + i);
                d.user_id = user.user_id;
                d.deviceId = "YT860000000002";
                d.dang = "1";
                d.sheng = "7.5";
                d.paid_by = "money";
                d.cost = "1.50元";
                d.add_time = System.currentTimeMillis() / 1000;
                server.store().draws.add(d);
            }
        }
        MineMyOrderListActivity screen = open(MineMyOrderListActivity.class, new Intent().putExtra("title", "我的订单"));
        ListView list = screen.findViewById(R.id.listview);
        waitFor(() -> rows(list) == 10);
        // Position 1 holds the draw added last. The address is not set on the draw, so it has to
        // come from machine YT860000000002 in the server store.
        View latest = list.getAdapter().getView(1, null, list);
        assertEquals("202401010000020", text(latest, R.id.tv_orderNo));
        assertEquals("阳光花园3栋一楼大厅", text(latest, R.id.tv_addr));
        assertEquals("1.50元", text(latest, R.id.tv_coast));

        more(list).performClick();
        waitFor(() -> rows(list) == 11);
        // After the last page, the toast carries the screen's loadingdone text and the footer is
        // gone, so more(list) returns null.
        assertEquals(screen.loadingdone, toast());
        assertNull(more(list));
    }
}
