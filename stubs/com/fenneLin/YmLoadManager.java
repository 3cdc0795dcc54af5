// Stand-in for the com.fenneLin ad aggregator's load manager (ad service glue, not rebuilt): loads one ad of each kind through com.fenneLin.ads.
package com.fenneLin;

import android.app.Activity;
import android.content.Context;

import com.fenneLin.ads.AdLoader;
import com.fenneLin.ads.AdSlot;
import com.fenneLin.ads.BaseInterstitialAd;
import com.fenneLin.ads.BaseNativeAd;
import com.fenneLin.ads.BaseRewardAd;
import com.fenneLin.core.AppContext;

public class YmLoadManager {

    public interface InterstitialAdListener {
        void onInterstitialAdLoad(BaseInterstitialAd ad);

        void onError(int code, String msg);
    }

    public interface RewardAdListener {
        void onRewardAdLoad(BaseRewardAd ad);

        void onError(int code, String msg);
    }

    private YmLoadManager() {
    }

    public static void loadFeedListNativeAd(Context context, String codeId, BaseNativeAd.NativeAdLoadListener listener) {
        AppContext.init(context);
        AdLoader.loadFeedListNativeAd(new AdSlot(codeId), listener);
    }

    public static void loadInterstitialAd(Activity activity, String codeId, InterstitialAdListener listener) {
        AppContext.init(activity);
        AdLoader.loadInterstitialAd(activity, new AdSlot(codeId), listener);
    }

    public static void loadRewardAd(Context context, String rewardName, String codeId, RewardAdListener listener) {
        AppContext.init(context);
        AdLoader.loadRewardAd(rewardName, new AdSlot(codeId), listener);
    }
}
