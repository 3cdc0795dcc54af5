/*
 * Checks the reward-message screen: it shows Common.msg and fills its banner container with a
 * native ad view asynchronously. Pressing OK finishes the screen and resets Common.msg to empty.
 */
package com.zt.zx.ytrgkj.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.zt.common.ad.Common;
import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.R;

import org.junit.Test;

public class AdShowActivityTest extends AppTest {

    @Test
    public void showsTheMessageWithANativeAdAndOkCloses() {
        Common.msg = "恭喜您获得0.10元奖励";
        AdShowActivity screen = open(AdShowActivity.class);
        FrameLayout banner = screen.findViewById(R.id.banner_fl);
        // The ad view is added later, so the test waits until the container has a child before
        // reading it.
        waitFor(() -> banner.getChildCount() > 0);
        assertEquals("恭喜您获得0.10元奖励", ((TextView) screen.findViewById(R.id.alert_content)).getText().toString());
        assertEquals("广告", ((TextView) banner.getChildAt(0)).getText().toString());
        click(screen, R.id.ll_ok);
        assertTrue(screen.isFinishing());
        // The screen clears the shared static, so the next reward message starts from empty.
        assertEquals("", Common.msg);
    }
}
