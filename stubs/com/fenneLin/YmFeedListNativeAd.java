// Stand-in for the com.fenneLin ad aggregator's feed native ad type (ad service glue, not rebuilt).
package com.fenneLin;

import android.app.Activity;
import android.view.View;

import com.fenneLin.views.YmMediaAdView;

import java.util.List;

public interface YmFeedListNativeAd {

    interface FeedListNativeAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdError();
    }

    void attach(Activity activity);

    void bindMediaView(YmMediaAdView mediaAdView);

    /** Binds the ad to the caller's view and returns the view to show, or null with no ad. */
    View bindView(View view, List<View> clickViews, FeedListNativeAdInteractionListener interactionListener);

    String getTitle();

    String getDesc();

    int getAdPatternType();

    boolean isVideoAd();

    boolean isAppAd();

    String getImageUrl();

    String getIconUrl();

    void resume();

    void destroy();

    boolean isAdEnable();
}
