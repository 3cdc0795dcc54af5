/*
 * Boots the app inside Robolectric against a local AppServer and launches whatever activity the
 * package manager reports as the launcher. It lets the main looper run for 1.5 simulated seconds,
 * then draws the activity's window into one bitmap. If a dialog is showing, it draws that dialog
 * centred over a dimmed backdrop on the same bitmap. The server URL reaches the app only through
 * the ytrgkj.server system property, so the property must be set before the activity is built.
 */
package com.zt.zx.ytrgkj;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import appserver.AppServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts the server stand-in on 127.0.0.1, points the app at it, launches
 * the launcher activity as a phone would, saves target/start.png and prints which screen is in front.
 * Its name keeps it out of the test run; run it with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // Port 0 lets the operating system pick a free port, and url() reports the one actually
        // bound.
        AppServer server = AppServer.start(0);
        System.setProperty("ytrgkj.server", server.url());
        System.out.println("server: " + server.url());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Taking the class from the launch intent, rather than naming it, keeps this working if
        // the manifest's launcher activity changes.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        // Gives network callbacks and posted UI work 1.5 seconds of simulated time to settle
        // before the screen is captured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        View window = activity.getWindow().getDecorView();
        // The decor view's laid-out size follows the Config qualifiers: 360dp by 640dp at xhdpi,
        // which is 2x density, gives 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        window.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View view = dialog.getWindow().getDecorView();
            // A dialog lives in its own window, so it is drawn separately. First comes a black
            // wash of alpha 0x66, which is 102 of 255 or about 40%, imitating the dim behind a
            // dialog.
            canvas.drawARGB(0x66, 0, 0, 0);
            // Centres the dialog on the bitmap; for example, a 600-pixel-wide dialog on the
            // 720-pixel bitmap is shifted right by (720 - 600) / 2 = 60 pixels.
            canvas.translate((bitmap.getWidth() - view.getWidth()) / 2f, (bitmap.getHeight() - view.getHeight()) / 2f);
            view.draw(canvas);
        }
        File png = new File("target/start.png");
        // Creates the target directory, relative to the working directory, when it does not exist
        // yet.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("in front: " + activity.getClass().getName()
                + (dialog != null && dialog.isShowing() ? " with " + dialog.getClass().getSimpleName() : ""));
        System.out.println("screen saved: " + png.getAbsolutePath());
        server.stop();
    }
}
