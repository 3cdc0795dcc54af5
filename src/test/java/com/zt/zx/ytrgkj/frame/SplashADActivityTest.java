/*
 * Checks that the ad splash screen moves on after its ad, both when the ad closes and when it
 * fails to load. Each test opens the screen and passes it to after(). That helper lets queued work
 * run for a second, then reads which activity the finishing screen started. With no saved user
 * that is LoginActivity, and after loggedIn it is MainNewActivity.
 */
package com.zt.zx.ytrgkj.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.MainNewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cj.mobile.CJSplash;
import cj.mobile.listener.CJSplashListener;

public class SplashADActivityTest extends AppTest {

    /**
     * Runs queued work for 1000 ms so the ad callback and the hand-off can happen, then requires
     * the screen to be finishing. It returns the class name from the Intent the screen started. If
     * the screen started nothing, getComponent would be called on null and the test would fail
     * there.
     */
    private String after(SplashADActivity screen) {
        idleFor(1000);
        assertTrue(screen.isFinishing());
        return next(screen).getComponent().getClassName();
    }

    @Test
    public void adClosesThenLoginOrMain() throws Exception {
        assertEquals(LoginActivity.class.getName(), after(open(SplashADActivity.class)));
        loggedIn("13800000001");
        assertEquals(MainNewActivity.class.getName(), after(open(SplashADActivity.class)));
    }

    @Test
    public void failedAdLoadStillMovesOn() {
        ActivityController<SplashADActivity> controller =
                Robolectric.buildActivity(SplashADActivity.class, new Intent(app, SplashADActivity.class));
        // The fake splash is assigned on the built but not yet created instance, before setup()
        // drives the lifecycle, so the screen's ad load goes to this override.
        controller.get().splash = new CJSplash() {
            @Override
            public void loadAd(Activity activity, String adId, int width, int height, CJSplashListener listener) {
                // onError is posted to the main looper rather than called inline, so it arrives
                // after loadAd returns, as an asynchronous callback would. The idleFor inside
                // after() then delivers it.
                new Handler(Looper.getMainLooper()).post(() -> listener.onError("", "no fill"));
            }
        };
        assertEquals(LoginActivity.class.getName(), after(controller.setup().get()));
    }
}
