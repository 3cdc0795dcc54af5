/*
 * Checks the home tab's menu grid, which is read only once its adapter holds four entries.
 * Positions 1 to 3 open the recharge, video membership and electricity screens, in that order.
 * Position 0 is a reward video item. Given storage, phone and location permissions, it shows a
 * dialog and credits 0.10 to the user in the server store.
 */
package com.zt.zx.ytrgkj.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.GridView;
import android.widget.TextView;

import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.ElectricityFeesActivity;
import com.zt.zx.ytrgkj.MainNewActivity;
import com.zt.zx.ytrgkj.R;
import com.zt.zx.ytrgkj.RechargeV1Activity;
import com.zt.zx.ytrgkj.VideoMemberActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import java.math.BigDecimal;

import appserver.Store;

public class HomeFragmentTest extends AppTest {

    @Test
    public void theServersMenuOpensItsServices() throws Exception {
        loggedIn("13800000012");
        MainNewActivity main = open(MainNewActivity.class);
        GridView menu = menu(main);
        // Row 1's label is read by building that position through the adapter, so the check covers
        // the bound data rather than what is laid out on screen.
        assertEquals("话费充值", ((TextView) menu.getAdapter().getView(1, null, menu).findViewById(R.id.tv_name)).getText());

        Class<?>[] screens = {RechargeV1Activity.class, VideoMemberActivity.class, ElectricityFeesActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // The grid index is i + 1 because position 0 is the video item, tested on its own;
            // screens[0] pairs with position 1.
            tap(menu, i + 1);
            assertNotNull(screens[i].getSimpleName(), started(main, screens[i]));
        }
    }

    @Test
    public void theVideoItemEarnsCredit() throws Exception {
        Store.User user = loggedIn("13800000014");
        ShadowEnvironment.addExternalDir("sdcard");
        // The permissions are granted before the activity opens, so the tap can go straight on to
        // the ad instead of first asking for access.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainNewActivity main = open(MainNewActivity.class);
        tap(menu(main), 0);
        waitFor(() -> main.errorDialog.isShowing());

        TextView message = main.errorDialog.findViewById(R.id.alert_content);
        assertEquals("恭喜获得0.10元奖励，当前余额0.10元", message.getText().toString());
        // mymoney is read under the store's monitor, as every store access in these tests is.
        // compareTo is used instead of equals so that 0.10 matches 0.1 whatever the scale.
        synchronized (server.store()) {
            assertEquals(0, new BigDecimal("0.10").compareTo(user.mymoney));
        }
    }

    /**
     * idleFor(0) runs pending main-looper work so the fragment exists. The method then waits until
     * the adapter reports four entries, which arrive after the server load, and returns the grid.
     */
    private GridView menu(MainNewActivity main) {
        idleFor(0);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        GridView menu = home.getView().findViewById(R.id.gv_menu);
        waitFor(() -> menu.getAdapter().getCount() == 4);
        return menu;
    }
}
