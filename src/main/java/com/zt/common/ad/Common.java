package com.zt.common.ad;

/**
 * App-wide constants and the state carried between a payment or reward reply and the next dialog.
 * AppId is the key of every request's sign, md5(AppId + timestamp). The ad ids are this app's slot
 * ids for the ad SDK.
 */
public class Common {
    public static final String AppId = "ytrgkj-app-id";

    //广告
    public static final String AppKey = "ytrgkj-ad-app-key";
    public static final String Banner = "ytrgkj-ad-banner";
    public static final String Interstitial = "ytrgkj-ad-interstitial";
    public static final String RewardVideo = "ytrgkj-ad-reward-video";
    public static final String Splash = "ytrgkj-ad-splash";
    public static final String NativeExpress = "ytrgkj-ad-native-express";

    /**
     * Message shown after a payment or a reward; "" means nothing to show.
     */
    public static String msg = "";
    /**
     * Set to 1 after a successful payment so the water screen closes on resume.
     */
    public static int msgAd = 0;
    /**
     * Set to 1 once the interstitial after drawing water has loaded.
     */
    public static int homeFlagAd = 0;
}
