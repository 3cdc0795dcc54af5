// Stand-in for the com.fenneLin ad aggregator's base of a feed native ad (ad service glue, not rebuilt).
package com.fenneLin.ads;

import com.fenneLin.YmFeedListNativeAd;

public abstract class BaseNativeAd implements YmFeedListNativeAd {

    public interface NativeAdLoadListener {
        void onNativeAdLoad(BaseNativeAd ad);

        void onError(int code, String msg);
    }

    protected final AdSlot slot;

    protected BaseNativeAd(AdSlot slot) {
        this.slot = slot;
    }
}
