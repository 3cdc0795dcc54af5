// Stand-in for the com.analytics.sdk.client ad SDK's feed list load listener (ad service, not rebuilt).
package com.analytics.sdk.client.feedlist;

import com.analytics.sdk.client.AdError;
import com.analytics.sdk.client.NativeAdData;

import java.util.List;

public interface FeedListNativeAdListener {
    void onAdLoaded(List<NativeAdData> adList);

    void onAdError(AdError error);
}
