// Stand-in for the com.analytics.sdk.client ad SDK's native video listener (ad service, not rebuilt).
package com.analytics.sdk.client.media;

import com.analytics.sdk.client.AdError;

public interface NativeAdMediaListener {
    void onVideoInit();

    void onVideoLoading();

    void onVideoReady();

    void onVideoLoaded(int videoDuration);

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoCompleted();

    void onVideoError(AdError error);

    void onVideoStop();

    void onVideoClicked();
}
