// Stand-in for the com.analytics.sdk.client ad SDK's interstitial listener (ad service, not rebuilt).
package com.analytics.sdk.client.interstitial;

import com.analytics.sdk.client.AdController;
import com.analytics.sdk.client.AdError;

public interface InterstitialAdExtListener {
    void onAdLoaded(AdController controller);

    void onAdError(AdError error);

    void onAdShow();

    void onAdExposure();

    void onAdClicked();

    void onAdDismissed();
}
