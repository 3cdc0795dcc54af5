package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.SurfaceTexture;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class ScanCodeActivityTest extends AppTest {

    @After
    public void noCamera() {
        System.clearProperty("ytrgkj.camera.image");
    }

    @Test
    public void aMachinesCodeOpensItsWaterScreenOnce() throws Exception {
        loggedIn("13800000015");
        camera(server.store().machines.get(1).qrcode);
        ScanCodeActivity scan = open(ScanCodeActivity.class);
        scan.onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);
        idleFor(0);

        Intent water = next(scan);
        assertEquals(SelectWaterVolumeActivity.class.getName(), water.getComponent().getClassName());
        assertEquals("1", water.getStringExtra("deviceType"));
        assertEquals("YT860000000002", water.getStringExtra("deviceId"));
        scan.decodeComplete(server.store().machines.get(1).qrcode, 64, 1, 2);
        assertNull(next(scan));
    }

    @Test
    public void aCodeThatIsNoMachineIsIgnored() throws Exception {
        loggedIn("13800000115");
        camera("http://127.0.0.1/not-a-machine");
        ScanCodeActivity scan = open(ScanCodeActivity.class);
        scan.onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);
        idleFor(0);
        assertNull(next(scan));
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
}
