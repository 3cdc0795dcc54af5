/*
 * Tests the customer service screen: feedback with text and a picked picture, the check that both
 * are present, and the contact rows that copy, dial and open online feedback. The picture comes
 * through a ContentProvider registered under the media store authority. Its query answers the path
 * of a temp file, so the screen reads real bytes and the server store receives them. The image
 * pick follows the permission flow: request code 10, a grant, then an ACTION_PICK result carrying
 * a media URI.
 */
package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import appserver.Store;

public class MineCustomerServiceCenterActivityTest extends AppTest {

    /** The gallery: answers a picked image's file path, as the media store does. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by the test before the pick; every query returns this one path, whatever URI or
         * projection is asked for.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // One DATA column, the column the media store uses for a file path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // insert, delete and update change nothing and report no rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Clears earlier toasts, types the text and sends, then returns the toast that follows.
     */
    private String feedback(MineCustomerServiceCenterActivity screen, String text) {
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.tv_onlinefeedback)).setText(text);
        click(screen, R.id.tv_send_feedback);
        return awaitToast();
    }

    @Test
    public void sendsFeedbackWithAPicture() throws Exception {
        Store.User me = loggedIn("13800000001");
        File picture = File.createTempFile("feedback", ".png");
        picture.deleteOnExit();
        // A few bytes starting with the PNG signature; the store must later hold exactly these
        // bytes.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        Gallery.path = picture.getAbsolutePath();
        // Registers the gallery under MediaStore.AUTHORITY so that queries on media URIs reach it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);

        MineCustomerServiceCenterActivity screen = open(MineCustomerServiceCenterActivity.class);
        click(screen, R.id.iv_addimg);
        // The screen asks for storage permission with request code 10 before it starts the picker,
        // and the grant must be replayed with that same code.
        assertEquals(10, shadowOf(screen).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.onRequestPermissionsResult(10, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Image id 7 is arbitrary, because the gallery answers the same path for any URI.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));

        assertTrue(feedback(screen, "取水机不出水").startsWith("反馈已提交"));
        assertTrue(screen.isFinishing());
        synchronized (server.store()) {
            Store.Feedback f = server.store().feedback.get(0);
            assertEquals(me.user_id, f.user_id);
            assertEquals("取水机不出水", f.message);
            // The server keeps the file's own name, taken from the path the gallery returned.
            assertEquals(picture.getName(), f.file_name);
            assertArrayEquals(Files.readAllBytes(picture.toPath()), f.file);
        }
    }

    @Test
    public void feedbackNeedsTextAndAPicture() throws Exception {
        loggedIn("13800000001");
        MineCustomerServiceCenterActivity screen = open(MineCustomerServiceCenterActivity.class);
        assertEquals("请添加问题描述及图片。", feedback(screen, ""));
        // Text alone is refused just like nothing at all, because a picture is required too.
        assertEquals("请添加问题描述及图片。", feedback(screen, "取水机不出水"));
        assertFalse(screen.isFinishing());
        assertTrue(server.store().feedback.isEmpty());
    }

    @Test
    public void showsTheContactsCopiesDialsAndOpensOnlineFeedback() throws Exception {
        loggedIn("13800000001");
        MineCustomerServiceCenterActivity screen = open(MineCustomerServiceCenterActivity.class);
        TextView email = screen.findViewById(R.id.tv_email);
        // The contact texts arrive from the server, so the test waits for them.
        waitFor(() -> "service@ytrgkj.example".contentEquals(email.getText())
                && "400-000-0000".contentEquals(((TextView) screen.findViewById(R.id.tv_phone)).getText()));
        // The phone row becomes visible separately from the texts being set.
        waitFor(() -> screen.findViewById(R.id.ll_phone).getVisibility() == View.VISIBLE);

        click(screen, R.id.ll_email);
        assertEquals("已复制到剪贴板", toast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("service@ytrgkj.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(screen, R.id.ll_phone);
        // Dialing asks for confirmation first.
        press("确定");
        Intent dial = next(screen);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dashes in the shown number are dropped from the dial URI.
        assertEquals("tel:4000000000", dial.getDataString());

        click(screen, R.id.tv_onlinecs_btn);
        MineCustomerServiceCenterOnlineFeedBackActivity online =
                open(MineCustomerServiceCenterOnlineFeedBackActivity.class, next(screen));
        assertEquals(app.getString(R.string.mine_csc_onlinefeedback),
                ((TextView) online.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) online.findViewById(R.id.et_bug)).setText("建议");
        click(online, R.id.tv_onlinecs_btn);
        // Submitting the online feedback leaves that screen open.
        assertFalse(online.isFinishing());
    }
}
