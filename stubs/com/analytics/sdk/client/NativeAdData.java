// Stand-in for the com.analytics.sdk.client ad SDK's feed native ad (ad service, not rebuilt): a plain text ad with no image or video.
package com.analytics.sdk.client;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.analytics.sdk.client.media.NativeAdMediaListener;

import java.util.List;

public class NativeAdData {

    /** The pattern type of a plain image-and-text ad. */
    private static final int PATTERN_TYPE_IMAGE = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean recycled;

    NativeAdData() {
    }

    public void attach(Activity activity) {
    }

    /** This ad has no video, so the media listener is never called. */
    public void bindMediaView(View mediaView, NativeAdMediaListener listener) {
    }

    /**
     * Makes the click views report clicks and reports the exposure once the view is bound. The
     * caller's view is returned as the ad's view.
     */
    public View bindView(View view, ViewGroup.LayoutParams adLogoParams, ViewGroup.LayoutParams adSourceParams,
                         List<View> clickViews, final NativeAdListener listener) {
        if (clickViews != null) {
            for (View clickView : clickViews) {
                clickView.setOnClickListener(v -> {
                    if (!recycled && listener != null) listener.onADClicked();
                });
            }
        }
        handler.post(() -> {
            if (!recycled && listener != null) listener.onADExposed();
        });
        return view;
    }

    public String getTitle() {
        return "广告";
    }

    public String getDesc() {
        return "";
    }

    public int getAdPatternType() {
        return PATTERN_TYPE_IMAGE;
    }

    public boolean isVideoAd() {
        return false;
    }

    public boolean isAppAd() {
        return false;
    }

    public String getImageUrl() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public void resume() {
    }

    public void recycle() {
        recycled = true;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isRecycled() {
        return recycled;
    }
}
