// Stand-in for the com.analytics.sdk.client ad SDK's ad request (ad service, not rebuilt): every load succeeds at once through the main looper, and a show plays the ad's callbacks in order.
package com.analytics.sdk.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.analytics.sdk.client.feedlist.FeedListNativeAdListener;
import com.analytics.sdk.client.interstitial.InterstitialAdExtListener;
import com.analytics.sdk.client.video.RewardVideoAdListener2;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int adRequestCount;
    private boolean recycled;

    private AdRequest(Builder builder) {
        adRequestCount = builder.adRequestCount;
    }

    public static class Builder {
        private int adRequestCount = 1;

        public Builder(Context context) {
        }

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setVideoSettings(VideoSettings videoSettings) {
            return this;
        }

        public Builder setSupportVideo(boolean supportVideo) {
            return this;
        }

        public Builder appendParameter(String key, int value) {
            return this;
        }

        public Builder setAdRequestCount(int adRequestCount) {
            this.adRequestCount = adRequestCount;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }

    public void loadFeedListNativeAd(final FeedListNativeAdListener listener) {
        final List<NativeAdData> ads = new ArrayList<>();
        for (int i = 0; i < adRequestCount; i++) ads.add(new NativeAdData());
        post(() -> listener.onAdLoaded(ads));
    }

    /** A show reports onAdShow, onAdExposure, then onAdDismissed. */
    public void loadInterstitialAd(final InterstitialAdExtListener listener, boolean autoCache) {
        final AdController controller = activity -> {
            post(listener::onAdShow);
            post(listener::onAdExposure);
            post(listener::onAdDismissed);
        };
        post(() -> listener.onAdLoaded(controller));
    }

    /** A show reports onAdShow, onAdExposure, onAdVideoCompleted, onReward, then onAdDismissed. */
    public void loadRewardVideoAd(final RewardVideoAdListener2 listener, boolean autoCache) {
        final AdController controller = activity -> {
            post(listener::onAdShow);
            post(listener::onAdExposure);
            post(listener::onAdVideoCompleted);
            post(listener::onReward);
            post(listener::onAdDismissed);
        };
        post(() -> listener.onAdLoaded(controller));
        post(listener::onVideoCached);
    }

    /** Nothing more is reported once the request is recycled. */
    private void post(final Runnable callback) {
        handler.post(() -> {
            if (!recycled) callback.run();
        });
    }

    public void recycle() {
        recycled = true;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isRecycled() {
        return recycled;
    }
}
