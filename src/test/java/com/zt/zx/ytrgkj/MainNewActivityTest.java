package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zt.zx.ytrgkj.home.HomeFragment;
import com.zt.zx.ytrgkj.mine.MineFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.imageio.ImageIO;

public class MainNewActivityTest extends AppTest {

    @After
    public void noCamera() {
        System.clearProperty("ytrgkj.camera.image");
    }

    @Test
    public void tabsSwitchBetweenHomeAndMine() throws Exception {
        loggedIn("13800000012");
        MainNewActivity main = open(MainNewActivity.class);
        idleFor(0);
        Fragment home = fragment(main, HomeFragment.class);
        assertTrue(home.isAdded() && !home.isHidden());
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
        camera(server.store().machines.get(0).qrcode);
        MainNewActivity main = open(MainNewActivity.class);
        click(main, R.id.iv_scan);
        assertNull(started(main, CaptureActivity.class));
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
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

        camera(Base64.getEncoder().encodeToString("{\"shop\":\"1\"}".getBytes(StandardCharsets.UTF_8)));
        click(main, R.id.iv_scan);
        scan(main);
        assertEquals("二维码错误", toast());
        assertNull(started(main, SelectWaterVolumeActivity.class));

        ShadowToast.reset();
        camera("http://127.0.0.1/not-a-machine");
        click(main, R.id.iv_scan);
        scan(main);
        assertNull(toast());
        assertNull(started(main, SelectWaterVolumeActivity.class));
    }

    /** Runs the scanner the main screen started and hands its result back. */
    private void scan(MainNewActivity main) {
        Intent request = started(main, CaptureActivity.class);
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, request).setup().get();
        idleFor(0);
        assertTrue(capture.isFinishing());
        shadowOf(main).receiveResult(request, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        idleFor(0);
    }

    private void camera(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 300 * 300; i++) {
            image.setRGB(i % 300, i / 300, matrix.get(i % 300, i / 300) ? 0 : 0xffffff);
        }
        File file = File.createTempFile("qrcode", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        System.setProperty("ytrgkj.camera.image", file.getPath());
    }

    private static Fragment fragment(MainNewActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    private static Intent started(Activity activity, Class<?> screen) {
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                return i;
            }
        }
        return null;
    }
}
