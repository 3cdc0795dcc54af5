// Stand-in for the com.analytics.sdk.client ad SDK's reward video listener (ad service, not rebuilt).
package com.analytics.sdk.client.video;

import android.app.Activity;
import android.view.View;

import com.analytics.sdk.client.AdController;
import com.analytics.sdk.client.AdError;

public interface RewardVideoAdListener2 {
    void onAdLoaded(AdController controller);

    void onVideoCached();

    /** A view of the caller's own to skip the video, or null for none. */
    View getSkipView(Activity activity);

    void onReward();

    void onAdVideoCompleted();

    void onAdShow();

    void onAdError(AdError error);

    void onAdExposure();

    void onAdDismissed();

    void onAdClicked();
}
