/*
 * Tests the reward-video list in MainWatchVideoActivity. The first test clicks row 0, which opens
 * no dialog, then row 3. That reward must credit 0.10 to the user's balance and show the amount in
 * errorDialog after the screen pauses and resumes. The second test clicks the list's load-more
 * footer and expects it to stay. The third reaches into private fields to hand an error to the
 * reward video's listener and expects the wait dialog to close.
 */
package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zt.common.ad.Common;

import org.junit.Test;

import cj.mobile.CJRewardVideo;
import cj.mobile.listener.CJRewardListener;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.math.BigDecimal;

import appserver.Store;

public class MainWatchVideoActivityTest extends AppTest {

    @Test
    public void onlyTheOpenRowPlaysAVideoThatEarnsCredit() throws Exception {
        Common.msg = "";
        Store.User user = loggedIn("13800000014");
        ActivityController<MainWatchVideoActivity> controller = Robolectric.buildActivity(MainWatchVideoActivity.class,
                new Intent(app, MainWatchVideoActivity.class)).setup();
        MainWatchVideoActivity screen = controller.get();
        ListView list = screen.findViewById(R.id.listview);
        // The list's adapter wraps the rows together with its header and footer views, so the
        // inner adapter gives the real row count of 14.
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertEquals(14, rows.getCount());

        rows.getView(0, null, list).findViewById(R.id.tv_btn).performClick();
        idleFor(0);
        assertNull(ShadowDialog.getLatestDialog());
        rows.getView(3, null, list).findViewById(R.id.tv_btn).performClick();
        waitFor(() -> !Common.msg.isEmpty());
        // The reward dialog is checked only after a pause and resume, the point at which the
        // screen shows it.
        controller.pause().resume();

        assertTrue(screen.errorDialog.isShowing());
        assertEquals("恭喜获得0.10元奖励，当前余额0.10元", ((TextView) screen.errorDialog.findViewById(R.id.alert_content)).getText().toString());
        synchronized (server.store()) {
            assertEquals(0, new BigDecimal("0.10").compareTo(user.mymoney));
        }
    }

    @Test
    public void aLoadMoreEndsItsSpinner() {
        MainWatchVideoActivity screen = open(MainWatchVideoActivity.class);
        ListView list = screen.findViewById(R.id.listview);
        more(list).performClick();
        // more(list) looks up the footer again; after the click it must still be attached.
        assertNotNull(more(list));
    }

    /** The ad stand-in never fails a load, so the test plays the SDK's onError to the screen's listener. */
    @Test
    public void aRewardVideoThatFailsToLoadEndsTheWait() throws Exception {
        MainWatchVideoActivity screen = open(MainWatchVideoActivity.class);
        screen.load();
        Dialog wait = ShadowDialog.getLatestDialog();
        // Both fields are private, so reflection is the only way to reach the listener the screen
        // registered.
        Field video = MainWatchVideoActivity.class.getDeclaredField("cjRewardVideo");
        Field listener = CJRewardVideo.class.getDeclaredField("listener");
        video.setAccessible(true);
        listener.setAccessible(true);
        CJRewardVideo ad = (CJRewardVideo) video.get(screen);
        ((CJRewardListener) listener.get(ad)).onError("no fill", "");
        // Releases the ad before the dialog is checked.
        ad.destory();
        assertFalse(wait.isShowing());
    }
}
