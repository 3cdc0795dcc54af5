/*
 * Tests MainNewActivity's bottom tabs and its QR scan button. Switching tabs hides one fragment
 * and shows the other, with the scan icon shown only on the home tab; the mine fragment is created
 * on first use. The scan path asks for camera permission first. It then runs the zxing
 * CaptureActivity it started and feeds the result back. A known machine's code must open
 * SelectWaterVolumeActivity, and any other code must give an error toast.
 */
package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zt.zx.ytrgkj.home.HomeFragment;
import com.zt.zx.ytrgkj.mine.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class MainNewActivityTest extends AppTest {

    @Test
    public void tabsSwitchBetweenHomeAndMine() throws Exception {
        loggedIn("13800000012");
        MainNewActivity main = open(MainNewActivity.class);
        // Lets the first fragment transaction run before the fragment manager is queried.
        idleFor(0);
        Fragment home = fragment(main, HomeFragment.class);
        assertTrue(home.isAdded() && !home.isHidden());
        // The mine fragment is not added until its tab is first picked.
        assertNull(fragment(main, MineFragment.class));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_scan).getVisibility());

        click(main, R.id.ll_mine);
        Fragment mine = fragment(main, MineFragment.class);
        assertTrue(mine.isAdded() && !mine.isHidden());
        assertTrue(home.isHidden());
        assertEquals(View.GONE, main.findViewById(R.id.iv_scan).getVisibility());

        click(main, R.id.ll_home);
        assertFalse(home.isHidden());
        assertTrue(mine.isHidden());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_scan).getVisibility());
    }

    @Test
    public void scanningAMachineOpensItsWaterScreen() throws Exception {
        loggedIn("13800000015");
        // The first machine's own code, so the scan should resolve to a known device.
        camera(server.store().machines.get(0).qrcode);
        MainNewActivity main = open(MainNewActivity.class);
        click(main, R.id.iv_scan);
        // Without the permission granted, the click only requests it and starts no scanner.
        assertNull(started(main, CaptureActivity.class));
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not deliver the permission result by itself, so the test calls the
        // callback after granting.
        main.onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        scan(main);
        Intent water = started(main, SelectWaterVolumeActivity.class);
        assertEquals("1", water.getStringExtra("deviceType"));
        assertEquals("YT860000000001", water.getStringExtra("deviceId"));
    }

    @Test
    public void aCodeThatNamesNoMachineOpensNothing() throws Exception {
        loggedIn("13800000115");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainNewActivity main = open(MainNewActivity.class);

        // A Base64 JSON object holding only a shop field; the next case is a plain URL, and both
        // must fail the same way.
        camera(Base64.getEncoder().encodeToString("{\"shop\":\"1\"}".getBytes(StandardCharsets.UTF_8)));
        click(main, R.id.iv_scan);
        scan(main);
        assertEquals("二维码错误", toast());
        assertNull(started(main, SelectWaterVolumeActivity.class));

        ShadowToast.reset();
        camera("http://127.0.0.1/not-a-machine");
        click(main, R.id.iv_scan);
        scan(main);
        assertEquals("二维码错误", toast());
        assertNull(started(main, SelectWaterVolumeActivity.class));
    }

    /** Runs the scanner the main screen started and hands its result back. */
    private void scan(MainNewActivity main) {
        Intent request = started(main, CaptureActivity.class);
        // setup runs create, start and resume, and the scanner finishes itself during that run.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, request).setup().get();
        idleFor(0);
        assertTrue(capture.isFinishing());
        // Hands the scanner's result code and intent to the main screen as if it were returning
        // from startActivityForResult.
        shadowOf(main).receiveResult(request, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        idleFor(0);
    }

    private static Fragment fragment(MainNewActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }
}
