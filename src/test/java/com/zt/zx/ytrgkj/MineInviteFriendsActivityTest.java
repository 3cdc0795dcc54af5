/*
 * Checks that the invite screen shows the invitation code from the saved login. It waits for the
 * QR image to load, decodes it with ZXing, and checks that it encodes the invite link built from
 * the server root and that code.
 */
package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;

import appserver.Store;

public class MineInviteFriendsActivityTest extends AppTest {

    @Test
    public void showsTheSavedCodeAndLoadsItsQrImage() throws Exception {
        Store.User user = loggedIn("13800000021");
        // The screen reads the code from the saved login, so the test user's fields, including
        // qrcode and invitation, are written there first.
        app.setSaveLogin(user.user_id, user.phone, user.nickname, user.headimgurl, "", "", user.user_rank, "0",
                user.qrcode, user.invitation, "0", user.token, "0", "0");
        MineInviteFriendsActivity screen = open(MineInviteFriendsActivity.class, new Intent().putExtra("title", "邀请好友"));
        assertEquals(user.invitation, ((TextView) screen.findViewById(R.id.tv_invitation)).getText().toString());

        ImageView qr = screen.findViewById(R.id.iv_qrcode);
        // The image loads asynchronously, so the view holds no bitmap until this condition becomes
        // true.
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap image = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Holds one ARGB int per pixel; getPixels is given a stride equal to the width, so the
        // rows are packed with no gaps, as RGBLuminanceSource expects.
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // HybridBinarizer turns the luminance into black and white before QRCodeReader decodes it;
        // a failed decode throws and fails the test.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        // For example, a server root of R and an invitation code C must decode to R + "invite/" +
        // C.
        assertEquals(server.store().root + "invite/" + user.invitation, link);
    }
}
