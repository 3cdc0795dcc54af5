// Stand-in for the com.analytics.sdk.client ad SDK's native ad listener (ad service, not rebuilt).
package com.analytics.sdk.client;

public interface NativeAdListener {
    void onADExposed();

    void onADClicked();

    void onAdError(AdError error);
}
