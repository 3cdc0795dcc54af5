// Stand-in for the cj.mobile ad SDK's banner ad (ad service, not rebuilt): loads at once and shows a placeholder.
package cj.mobile;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import cj.mobile.listener.CJBannerListener;

public class CJBanner {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CJBannerListener listener;
    private int width;
    private int height;
    private View adView;

    /**
     * activity and adId are ignored and no request is made, so this stub always posts onLoad and
     * never onError, unlike the SDK, which fetches a real ad for the placement.
     */
    public void loadAd(Activity activity, String adId, int width, int height, CJBannerListener listener) {
        this.listener = listener;
        this.width = width;
        this.height = height;
        handler.post(() -> {
            if (this.listener != null) this.listener.onLoad();
        });
    }

    public void showAd(ViewGroup container) {
        AdPlaceholder.remove(adView);
        adView = AdPlaceholder.create(container.getContext(), width, height);
        container.addView(adView);
        handler.post(() -> {
            if (listener != null) listener.onShow();
        });
    }

    public void destory() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
        AdPlaceholder.remove(adView);
        adView = null;
    }
}
