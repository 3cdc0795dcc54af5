// Stand-in for the cj.mobile ad SDK's interstitial ad (ad service, not rebuilt): loads at once; a show reports onShow, then onClose.
package cj.mobile;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cj.mobile.listener.CJInterstitialListener;

public class CJInterstitial {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CJInterstitialListener listener;

    public void loadAd(Activity activity, String adId, CJInterstitialListener listener) {
        this.listener = listener;
        handler.post(() -> {
            if (this.listener != null) this.listener.onLoad();
        });
    }

    public void showAd(Activity activity) {
        handler.post(() -> {
            if (listener != null) listener.onShow();
        });
        handler.post(() -> {
            if (listener != null) listener.onClose();
        });
    }

    public void destory() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
