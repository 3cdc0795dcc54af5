/*
 * Checks the full-screen image viewer's two sources and its two exits. The image comes either from
 * a remote path under the local server's root or from a local file, and the local file wins when
 * both extras are given. Tapping the image finishes with BIGIMAGE_RETURN_CODE_BACK, and the edit
 * button finishes with BIGIMAGE_RETURN_CODE.
 */
package com.zt.zx.ytrgkj.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.dorvato.agframe.bean.ResponseCode;
import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.R;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

public class ShowBigImageActivityTest extends AppTest {

    /**
     * Images load asynchronously, so this waits until the ImageView holds a BitmapDrawable and
     * returns its bitmap; the bitmap's width tells the two sources apart.
     */
    private Bitmap shown(ShowBigImageActivity screen) {
        ImageView image = screen.findViewById(R.id.iv_bigImage);
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    @Test
    public void showsAnImageFromTheServerAndReturnsWhenTapped() {
        ShowBigImageActivity screen = open(ShowBigImageActivity.class,
                new Intent().putExtra("file", server.store().root + "image/big.png"));
        // 48 pixels is the width of the server's big.png.
        assertEquals(48, shown(screen).getWidth());
        click(screen, R.id.iv_bigImage);
        assertTrue(screen.isFinishing());
        assertEquals(ResponseCode.BIGIMAGE_RETURN_CODE_BACK, shadowOf(screen).getResultCode());
    }

    @Test
    public void aLocalFileComesFirstAndEditReturns() throws Exception {
        // Writes a real 30 by 20 PNG, whose width differs from the server image's 48.
        File file = File.createTempFile("big", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShowBigImageActivity screen = open(ShowBigImageActivity.class, new Intent()
                .putExtra("fileLocal", file.getAbsolutePath()).putExtra("file", server.store().root + "image/big.png"));
        // A width of 30, not 48, shows that fileLocal took precedence over file.
        assertEquals(30, shown(screen).getWidth());
        click(screen, R.id.tv_edit_btn);
        assertTrue(screen.isFinishing());
        assertEquals(ResponseCode.BIGIMAGE_RETURN_CODE, shadowOf(screen).getResultCode());
    }
}
