// Stand-in for the com.fenneLin ad aggregator's in-package dispatcher (ad service glue, not rebuilt): creates the Ydt ad and starts its package-private load.
package com.fenneLin.ads;

import android.app.Activity;

import com.fenneLin.YmLoadManager;

public final class AdLoader {

    private AdLoader() {
    }

    public static void loadFeedListNativeAd(AdSlot slot, BaseNativeAd.NativeAdLoadListener listener) {
        new YdtFeedListNativeAdImpl(slot).loadAd(listener);
    }

    public static void loadInterstitialAd(Activity activity, AdSlot slot, YmLoadManager.InterstitialAdListener listener) {
        new YdtInterstitialAdImpl(slot).loadAd(activity, listener);
    }

    public static void loadRewardAd(String rewardName, AdSlot slot, YmLoadManager.RewardAdListener listener) {
        new YdtRewardAdImpl(rewardName, slot).loadAd(listener);
    }
}
