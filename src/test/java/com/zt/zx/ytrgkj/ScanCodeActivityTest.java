/*
 * Checks the scanner. The camera helper feeds a decoded text, and making the surface available
 * starts the scan. A machine's QR code opens its water screen with the deviceType and deviceId
 * extras, and a second decode of the same code opens nothing more. Any other text starts no
 * activity.
 */
package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.SurfaceTexture;

import org.junit.Test;

public class ScanCodeActivityTest extends AppTest {

    @Test
    public void aMachinesCodeOpensItsWaterScreenOnce() throws Exception {
        loggedIn("13800000015");
        // The camera returns the QR code of machine index 1, whose device ID is YT860000000002.
        camera(server.store().machines.get(1).qrcode);
        ScanCodeActivity scan = open(ScanCodeActivity.class);
        scan.onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);
        // Runs the posted tasks, so the decode result is handled before the started intent is
        // read.
        idleFor(0);

        Intent water = next(scan);
        assertEquals(SelectWaterVolumeActivity.class.getName(), water.getComponent().getClassName());
        assertEquals("1", water.getStringExtra("deviceType"));
        assertEquals("YT860000000002", water.getStringExtra("deviceId"));
        // The same code decoded again must not open a second water screen.
        scan.decodeComplete(server.store().machines.get(1).qrcode, 64, 1, 2);
        assertNull(next(scan));
    }

    @Test
    public void aCodeThatIsNoMachineIsIgnored() throws Exception {
        loggedIn("13800000115");
        // A URL that matches no machine in the server store.
        camera("http://127.0.0.1/not-a-machine");
        ScanCodeActivity scan = open(ScanCodeActivity.class);
        scan.onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);
        idleFor(0);
        assertNull(next(scan));
    }
}
