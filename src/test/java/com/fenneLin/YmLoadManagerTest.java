/*
 * Exercises YmLoadManager's feed, interstitial and reward ad loaders, recording callback names in
 * events and the loaded ad in loaded. Results arrive through the main looper, so each test idles
 * it before reading loaded. The tests check several behaviours. A feed ad binds and reports show
 * then click. An interstitial shows once and then reports an error. A reward ad fires show,
 * complete, reward and close in that order. A reward video left early still logs an exposure under
 * the AdTrackerHub tag.
 */
package com.fenneLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenneLin.ads.BaseInterstitialAd;
import com.fenneLin.ads.BaseNativeAd;
import com.fenneLin.ads.BaseRewardAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YmLoadManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();
    /**
     * Set by the current test's load listener. A failed load leaves it null and records an error
     * event instead.
     */
    private Object loaded;

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the code is recorded and msg is dropped, so a failure appears in events as, for
     * example, "error 3".
     */
    private void failed(int code, String msg) {
        events.add("error " + code);
    }

    private BaseRewardAd loadReward(String slot) {
        // 金币 is the reward name that the reward test expects back as "reward 金币".
        YmLoadManager.loadRewardAd(activity, "金币", slot, new YmLoadManager.RewardAdListener() {
            public void onRewardAdLoad(BaseRewardAd ad) {
                loaded = ad;
            }

            public void onError(int code, String msg) {
                failed(code, msg);
            }
        });
        // The load callback runs on the main looper, so loaded is set only after this idle.
        idle();
        return (BaseRewardAd) loaded;
    }

    @Test
    public void feedAdLoadsBindsReportsAndIsDestroyed() {
        YmLoadManager.loadFeedListNativeAd(activity, "feed-1", new BaseNativeAd.NativeAdLoadListener() {
            public void onNativeAdLoad(BaseNativeAd ad) {
                loaded = ad;
            }

            public void onError(int code, String msg) {
                failed(code, msg);
            }
        });
        idle();
        BaseNativeAd ad = (BaseNativeAd) loaded;
        assertTrue(ad.isAdEnable());
        assertEquals("广告", ad.getTitle());
        View view = new TextView(activity);
        Button button = new Button(activity);
        // bindView must return the same view it was given. The button list holds the views whose
        // clicks are reported.
        assertSame(view, ad.bindView(view, Collections.singletonList(button),
                new YmFeedListNativeAd.FeedListNativeAdInteractionListener() {
                    public void onAdShow() {
                        events.add("show");
                    }

                    public void onAdClick() {
                        events.add("click");
                    }

                    public void onAdError() {
                        events.add("ad error");
                    }
                }));
        // Idling first lets the show report arrive, which gives the order show then click.
        idle();
        button.performClick();
        assertEquals(List.of("show", "click"), events);
        ad.destroy();
        assertFalse(ad.isAdEnable());
    }

    @Test
    public void interstitialShowsOnceOnly() {
        YmLoadManager.loadInterstitialAd(activity, "inter-1", new YmLoadManager.InterstitialAdListener() {
            public void onInterstitialAdLoad(BaseInterstitialAd ad) {
                loaded = ad;
            }

            public void onError(int code, String msg) {
                failed(code, msg);
            }
        });
        idle();
        BaseInterstitialAd ad = (BaseInterstitialAd) loaded;
        assertTrue(ad.isAdEnable());
        ad.setInteractionListener(new BaseInterstitialAd.InterstitialAdInteractionListener() {
            public void onAdShow() {
                events.add("show");
            }

            public void onAdClick() {
                events.add("click");
            }

            public void onAdClose() {
                events.add("close");
            }

            public void onAdError() {
                events.add("ad error");
            }
        });
        // A single show yields show and close, with no click.
        ad.show(activity);
        idle();
        assertFalse(ad.isAdEnable());
        // After the first show the ad reports disabled, so this second show yields "ad error"
        // instead of another show.
        ad.show(activity);
        idle();
        assertEquals(List.of("show", "close", "ad error"), events);
    }

    @Test
    public void rewardAdIsReadyOnceCachedAndRewardsWhenShown() {
        BaseRewardAd ad = loadReward("reward-1");
        assertTrue(ad.isAdEnable());
        ad.setInteractionListener(new BaseRewardAd.RewardAdInteractionListener() {
            public void onAdShow() {
                events.add("show");
            }

            public void onAdClick() {
                events.add("click");
            }

            public void onAdClose() {
                events.add("close");
            }

            public void onVideoComplete() {
                events.add("complete");
            }

            public void onReward(String rewardName) {
                events.add("reward " + rewardName);
            }

            public void onAdError() {
                events.add("ad error");
            }
        });
        ad.show(activity);
        idle();
        assertEquals(List.of("show", "complete", "reward 金币", "close"), events);
        ad.destroy();
        assertFalse(ad.isAdEnable());
    }

    @Test
    public void aRewardVideoLeftBeforeItsRewardIsStillReportedAsExposed() {
        BaseRewardAd ad = loadReward("reward-2");
        ad.show(activity);
        // Runs two single tasks instead of idle(), so the video is stopped part way rather than
        // playing through to its reward.
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
        // Shown and exposed; the user closes it before the reward.
        ad.destroy();
        idle();
        // The exposure is checked in the log, not in events, because this test sets no interaction
        // listener.
        assertTrue(ShadowLog.getLogsForTag("AdTrackerHub").stream().anyMatch(l -> l.msg.startsWith("exposure")));
    }
}
