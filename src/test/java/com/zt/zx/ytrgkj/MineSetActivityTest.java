/*
 * Checks the settings screen. Clearing the cache is confirmed and empties the cache folder. A
 * newer server version opens the update screen, downloads the APK and starts its installer. An
 * equal version only shows a dialog, and a missing file ends with a download-failed toast. The
 * privacy and service rows open WebActivity pages, and logging out clears the saved ID and token
 * and starts the login screen.
 */
package com.zt.zx.ytrgkj;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.dorvato.agframe.widget.dialog.CommomAlertDialog;
import com.zt.zx.ytrgkj.frame.LoginUserPasswordActivity;
import com.zt.zx.ytrgkj.frame.UpdateVersionActivity;
import com.zt.zx.ytrgkj.web.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.zip.ZipFile;

public class MineSetActivityTest extends AppTest {

    /**
     * Grants the two storage permissions the version check asks for, taps the version row, waits
     * for an activity to start, and returns the started intent.
     */
    private Intent checkVersion(MineSetActivity screen) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(screen, R.id.ll_version);
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return next(screen);
    }

    @Test
    public void clearCache() throws Exception {
        // A 20 KiB file makes the shown cache size start with something other than "0".
        Files.write(new File(app.getCacheDir(), "image.cache").toPath(), new byte[20 * 1024]);
        MineSetActivity screen = open(MineSetActivity.class);
        assertFalse(text(screen, R.id.tv_cache).startsWith("0"));
        click(screen, R.id.ll_cache);
        // The clear only happens after the confirm dialog is accepted.
        press("确定");
        waitFor(() -> "清理完成".equals(toast()));
        // The whole cache folder is emptied, not just the file written above.
        assertEquals(0, app.getCacheDir().list().length);
        assertTrue(text(screen, R.id.tv_cache).startsWith("0"));
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        MineSetActivity screen = open(MineSetActivity.class);
        // The label is the hint string followed by the app's own version, 1.0.
        assertEquals(app.getString(R.string.set_version_hint) + "1.0", text(screen, R.id.tv_version));
        Intent intent = checkVersion(screen);
        // The server offers 2.0.0, newer than 1.0, so the update screen opens.
        assertEquals(UpdateVersionActivity.class.getName(), intent.getComponent().getClassName());
        UpdateVersionActivity update = open(UpdateVersionActivity.class, intent);
        assertEquals("2.0.0", ((TextView) update.findViewById(R.id.tv_version)).getText().toString());
        click(update, R.id.ll_ok);
        waitFor(() -> shadowOf(update).peekNextStartedActivity() != null);
        Intent install = next(update);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets a content URI from the app's file provider authority, with the APK
        // MIME type.
        assertEquals("com.zt.zx.ytrgkj.fileProvider", install.getData().getAuthority());
        // The download is saved as YTRGKJ.apk under app.APKPath. Its version.txt entry holding
        // 2.0.0 shows that the bytes came from the server.
        try (ZipFile apk = new ZipFile(new File(app.APKPath, "YTRGKJ.apk"))) {
            assertArrayEquals("2.0.0".getBytes(StandardCharsets.UTF_8),
                    apk.getInputStream(apk.getEntry("version.txt")).readAllBytes());
        }
        assertTrue(update.isFinishing());
    }

    @Test
    public void upToDateOrFailedDownload() {
        synchronized (server.store()) {
            // The server version equals the app's, so the app shows a dialog and starts no
            // activity.
            server.store().version.appVersion = "1.0";
        }
        MineSetActivity screen = open(MineSetActivity.class);
        click(screen, R.id.ll_version);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommomAlertDialog);
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(found, app.getString(R.string.setting_newest_version), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertNull(next(screen));

        synchronized (server.store()) {
            // 1.0.1 counts as newer than 1.0, so the update screen opens.
            server.store().version.appVersion = "1.0.1";
        }
        UpdateVersionActivity update = open(UpdateVersionActivity.class, checkVersion(screen));
        synchronized (server.store()) {
            // The file is renamed only after the update screen opened, so the download fails. The
            // screen finishes with the downloadfailed toast and starts no installer.
            server.store().version.file = "gone.apk";
        }
        click(update, R.id.ll_ok);
        waitFor(update::isFinishing);
        assertEquals(app.getString(R.string.downloadfailed), toast());
        assertNull(next(update));
    }

    @Test
    public void privacyAndServicePages() {
        MineSetActivity screen = open(MineSetActivity.class);
        String[] titles = {"个人隐私", "服务协议"};
        int[] rows = {R.id.ll_policy, R.id.ll_service};
        // Each row opens a WebActivity with its own title, and the page must load exactly the URL
        // passed in the url extra.
        for (int i = 0; i < 2; i++) {
            click(screen, rows[i]);
            Intent intent = next(screen);
            WebActivity page = open(WebActivity.class, intent);
            assertEquals(titles[i], page.tv_title.getText().toString());
            WebView web = page.findViewById(R.id.webView);
            assertEquals(intent.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void logOut() throws Exception {
        loggedIn("13800000001");
        MineSetActivity screen = open(MineSetActivity.class);
        click(screen, R.id.tv_login_btn);
        press("确定");
        // Both reads use "" as the default, so the saved ID and token must be empty or removed
        // after logout.
        assertEquals("", AGPManger.getString_save(app, "SAVE_NAME_IDYTRGKJ", ""));
        assertEquals("", AGPManger.getString_save(app, "TOKENYTRGKJ", ""));
        // The login screen is started for a result, with isFirst set to 1, and the settings screen
        // finishes.
        Intent login = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(LoginUserPasswordActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("isFirst", 0));
        assertTrue(screen.isFinishing());
    }
}
