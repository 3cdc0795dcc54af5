/*
 * Tests the list of frequently used machines, which is built from draw records the test puts
 * straight into the server store. The newest draw is shown first, and each row's button opens
 * SelectWaterVolumeActivity with that machine's id and closes the list. A row already on screen
 * still works after a refresh fails because the server was stopped.
 */
package com.zt.zx.ytrgkj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.R;
import com.zt.zx.ytrgkj.SelectWaterVolumeActivity;

import com.dorvato.agframe.widget.dialog.CommomAlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import appserver.Store;

public class CommonEquipmentActivityTest extends AppTest {
    /**
     * Assigned at the start of each test, before drewAt runs, because drewAt stamps every record
     * with this user's user_id.
     */
    private Store.User user;

    @Test
    public void theMachinesDrawnFromLeadBackToThem() throws Exception {
        user = loggedIn("13800000017");
        drewAt("YT860000000001");
        CommonEquipmentActivity screen = open(CommonEquipmentActivity.class);
        ListView list = screen.findViewById(R.id.listview);
        // The adapter can still be null before the first response arrives, so the null check has
        // to come before getCount.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);

        drewAt("YT860000000002");
        click(screen, R.id.iv_refresh);
        waitFor(() -> list.getAdapter().getCount() == 2);
        // Position 0 holds the second machine added, so the list is ordered most recent draw
        // first.
        View latest = list.getAdapter().getView(0, null, list);
        assertEquals("阳光花园3栋--20.0升", ((TextView) latest.findViewById(R.id.tv_name)).getText().toString());

        // Position 1 is the older machine, YT860000000001, so the extras checked below must name
        // that one and device type 1.
        list.getAdapter().getView(1, null, list).findViewById(R.id.tv_btn).performClick();
        idleFor(0);
        Intent water = next(screen);
        assertEquals(SelectWaterVolumeActivity.class.getName(), water.getComponent().getClassName());
        assertEquals("1", water.getStringExtra("deviceType"));
        assertEquals("YT860000000001", water.getStringExtra("deviceId"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aShownRowStillLeadsToItsMachineWhenTheRefreshFails() throws Exception {
        user = loggedIn("13800000117");
        drewAt("YT860000000001");
        CommonEquipmentActivity screen = open(CommonEquipmentActivity.class);
        ListView list = screen.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // With the server stopped, the refresh fails; the test detects the failure by waiting for
        // a CommomAlertDialog to appear.
        server.stop();
        click(screen, R.id.iv_refresh);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommomAlertDialog);
        // The adapter still holds the row from the first load, so tapping it must still start the
        // next screen with that device id.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_btn).performClick();
        idleFor(0);
        assertEquals("YT860000000001", next(screen).getStringExtra("deviceId"));
    }

    /**
     * Adds one draw record for the current user under the store lock. The device id also serves as
     * order_sn, so each call in a test needs a distinct id. add_time is in seconds.
     */
    private void drewAt(String deviceId) {
        synchronized (server.store()) {
            Store.Draw d = new Store.Draw();
            d.order_sn = deviceId;
            d.user_id = user.user_id;
            d.deviceId = deviceId;
            d.dang = "1";
            d.sheng = "7.5";
            d.paid_by = "money";
            d.cost = "1.50元";
            d.add_time = System.currentTimeMillis() / 1000;
            server.store().draws.add(d);
        }
    }
}
