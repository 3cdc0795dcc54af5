/*
 * Drives MainWatchVideoActivity through the shared AppTest setup, emptying Common.msg and using a
 * fresh logged-in phone in each test. One test calls readme, then finishes and destroys the
 * screen, and checks that no alertDialog is built afterwards. The other test shows an error
 * message and checks that the banner's child gets the same layout width as the fl_banner
 * container.
 */
package com.zt.common.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.ViewGroup;

import com.zt.common.ad.Common;
import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.MainWatchVideoActivity;
import com.zt.zx.ytrgkj.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AnJiAppCompatActivityTest extends AppTest {

    @Test
    public void theConsentDialogIsNotBuiltOnceTheScreenIsGone() throws Exception {
        Common.msg = "";
        loggedIn("13800000405");
        ActivityController<MainWatchVideoActivity> controller = Robolectric.buildActivity(MainWatchVideoActivity.class,
                new Intent(app, MainWatchVideoActivity.class)).setup();
        MainWatchVideoActivity screen = controller.get();
        screen.readme();
        screen.finish();
        controller.pause().stop().destroy();
        // Lets any work posted to run within 600 ms come due after the screen is already
        // destroyed.
        idleFor(600);
        assertNull(screen.alertDialog);
    }

    @Test
    public void theErrorDialogAsksForABannerAsWideAsItsContainer() throws Exception {
        Common.msg = "";
        loggedIn("13800000406");
        MainWatchVideoActivity screen = open(MainWatchVideoActivity.class);
        screen.showMessage("提示");
        idleFor(0);
        ViewGroup banner = screen.errorDialog.findViewById(R.id.fl_banner);
        assertEquals(banner.getLayoutParams().width, banner.getChildAt(0).getLayoutParams().width);
    }
}
