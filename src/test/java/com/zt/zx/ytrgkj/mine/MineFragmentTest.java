/*
 * Tests the profile tab, opened by starting MainNewActivity with flag 1 so that the first fragment
 * is that tab. It checks that the balance and phone fields match the server, and that the balance
 * and invitation code are saved. It also checks that each grid entry and header control starts its
 * screen, and that the reward video asks for permissions before crediting 0.10. Finally, a failed
 * ad load must leave the progress dialog closed, and recreating the view must not duplicate grid
 * items.
 */
package com.zt.zx.ytrgkj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cj.mobile.CJRewardVideo;
import cj.mobile.listener.CJRewardListener;

import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.MainNewActivity;
import com.zt.zx.ytrgkj.MineAboutUSActivity;
import com.zt.zx.ytrgkj.MineAgentActivity;
import com.zt.zx.ytrgkj.MineCustomerServiceCenterActivity;
import com.zt.zx.ytrgkj.MineInviteFriendsActivity;
import com.zt.zx.ytrgkj.MineMyOrderListActivity;
import com.zt.zx.ytrgkj.MineMyWaterSprayActivity;
import com.zt.zx.ytrgkj.MineSetActivity;
import com.zt.zx.ytrgkj.R;
import com.zt.zx.ytrgkj.RechargeActivity;
import com.zt.zx.ytrgkj.RechargeV1Activity;
import com.zt.zx.ytrgkj.VideoMemberActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.math.BigDecimal;

import appserver.Store;

public class MineFragmentTest extends AppTest {
    /**
     * Set by mineTab. started(), errorDialog and cjRewardVideo are read from it afterwards, so
     * mineTab has to run first in each test.
     */
    private MainNewActivity main;

    @Test
    public void profileShowsTheServersBalances() throws Exception {
        Store.User user = loggedIn("13800000013");
        synchronized (server.store()) {
            user.mymoney = new BigDecimal("12.5");
            user.tong = 4;
        }
        View mine = mineTab();
        // The test waits on tv_totalwater because the tab fills in after the server reply. The
        // stored 12.5 is shown as 12.50, and tv_mymoney shows tong, which is 4.
        waitFor(() -> "12.50".equals(text(mine, R.id.tv_totalwater)));
        assertEquals("4", text(mine, R.id.tv_mymoney));
        // The display name masks four middle digits of 13800000013 as 138****0013, while
        // tv_myphone shows the number in full.
        assertEquals("138****0013", text(mine, R.id.tv_username));
        assertEquals("13800000013", text(mine, R.id.tv_myphone));
        // The balance and invitation code are also saved to preferences;
        // FamilyCostDetailActivityTest reads the same SAVE_MYMONEYYTRGKJ key.
        assertEquals("12.50", AGPManger.getString_save(app, "SAVE_MYMONEYYTRGKJ", ""));
        assertEquals(user.invitation, AGPManger.getString_save(app, "SAVE_INVITATIONYTRGKJ", ""));
    }

    @Test
    public void gridsAndBalancesOpenTheirScreens() throws Exception {
        loggedIn("13800000113");
        View mine = mineTab();
        GridView common = mine.findViewById(R.id.gv_common);
        GridView more = mine.findViewById(R.id.gd_more);

        // Common grid positions 0, 1 and 3 open the machines list, the order list titled from
        // mine_c_arr[1], and recharge. Position 2, the family item, is covered in
        // FamilyEmptyActivityTest.
        tap(common, 0);
        assertNotNull(started(main, CommonEquipmentActivity.class));
        tap(common, 1);
        assertEquals(app.getResources().getStringArray(R.array.mine_c_arr)[1],
                started(main, MineMyOrderListActivity.class).getStringExtra("title"));
        tap(common, 3);
        assertNotNull(started(main, RechargeActivity.class));

        Class<?>[] screens = {MineCustomerServiceCenterActivity.class, MineInviteFriendsActivity.class,
                MineAboutUSActivity.class, MineAgentActivity.class, RechargeV1Activity.class, VideoMemberActivity.class};
        // More grid positions 0 to 5 map to the screens in array order; position 6, the reward
        // video, is tested separately.
        for (int i = 0; i < screens.length; i++) {
            tap(more, i);
            assertNotNull(screens[i].getSimpleName(), started(main, screens[i]));
        }

        press(mine, R.id.tv_totalwater);
        // Both balance fields open the same screen, told apart by the flag extra: 0 for
        // tv_totalwater and 1 for tv_mymoney. The -1 passed here is only the default if the extra
        // is missing.
        assertEquals(0, started(main, MineMyWaterSprayActivity.class).getIntExtra("flag", -1));
        press(mine, R.id.tv_mymoney);
        assertEquals(1, started(main, MineMyWaterSprayActivity.class).getIntExtra("flag", -1));
        press(mine, R.id.iv_setting);
        assertNotNull(started(main, MineSetActivity.class));
        press(mine, R.id.iv_msg);
        assertNotNull(started(main, MineMessageActivity.class));
    }

    @Test
    public void aRewardVideoEarnsCreditOnceAccessIsGiven() throws Exception {
        Store.User user = loggedIn("13800000014");
        ShadowEnvironment.addExternalDir("sdcard");
        GridView more = mineTab().findViewById(R.id.gd_more);
        // Without grants, the first tap only requests permissions, with request code 1, and a
        // second later no reward dialog is showing.
        tap(more, 6);
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
        idleFor(1000);
        assertFalse(main.errorDialog.isShowing());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION);
        tap(more, 6);
        waitFor(() -> main.errorDialog.isShowing());
        TextView message = main.errorDialog.findViewById(R.id.alert_content);
        assertEquals("恭喜获得0.10元奖励，当前余额0.10元", message.getText().toString());
        synchronized (server.store()) {
            assertEquals(0, new BigDecimal("0.10").compareTo(user.mymoney));
        }
    }

    @Test
    public void aRecreatedViewShowsEachItemOnce() throws Exception {
        loggedIn("13800000213");
        mineTab();
        FragmentManager fragments = main.getSupportFragmentManager();
        Fragment mine = fragments.getFragments().get(0);
        // Detaching and then attaching the same fragment tears down and rebuilds its view. The
        // counts of 4 common and 7 more items show that the item lists are not appended a second
        // time.
        fragments.beginTransaction().detach(mine).commitNow();
        fragments.beginTransaction().attach(mine).commitNow();
        assertEquals(4, ((GridView) mine.getView().findViewById(R.id.gv_common)).getAdapter().getCount());
        assertEquals(7, ((GridView) mine.getView().findViewById(R.id.gd_more)).getAdapter().getCount());
    }

    @Test
    public void aRewardVideoThatFailsToLoadClosesTheProgress() throws Exception {
        loggedIn("13800000314");
        mineTab();
        // The reward video object is swapped once the tab is up, and loadUrge is called directly,
        // so onError fires inline. The latest dialog must then not be showing.
        main.cjRewardVideo = new CJRewardVideo() {
            @Override
            public void loadAd(Activity activity, String adId, CJRewardListener listener) {
                listener.onError("0", "no fill");
            }
        };
        ((MineFragment) main.getSupportFragmentManager().getFragments().get(0)).loadUrge();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * flag 1 selects the profile tab. idleFor(0) lets the fragment transaction finish before the
     * view is read.
     */
    private View mineTab() {
        main = open(MainNewActivity.class, new Intent().putExtra("flag", 1));
        idleFor(0);
        return main.getSupportFragmentManager().getFragments().get(0).getView();
    }

    private void press(View root, int id) {
        // performClick returns false when no click listener is set, so this assert fails for a
        // control that does nothing. Idling afterwards lets the start be recorded.
        assertTrue(root.findViewById(id).performClick());
        idleFor(0);
    }
}
