// Stand-in for the cj.mobile ad SDK's native express ad (ad service, not rebuilt): loads placeholder views at once and reports each shown.
package cj.mobile;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import cj.mobile.listener.CJNativeExpressListener;

import java.util.ArrayList;
import java.util.List;

public class CJNativeExpress {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CJNativeExpressListener listener;
    private final List<View> views = new ArrayList<>();

    /**
     * This stub builds count grey placeholder views at once and ignores adId. It posts onShow for
     * each view right after loadSuccess, even if the view is never attached, unlike the SDK's ads,
     * which are fetched over the network.
     */
    public void loadAd(Activity activity, int width, int height, int count, String adId, CJNativeExpressListener listener) {
        this.listener = listener;
        for (int i = 0; i < count; i++) {
            views.add(AdPlaceholder.create(activity, width, height));
        }
        final List<View> loaded = new ArrayList<>(views);
        handler.post(() -> {
            if (this.listener != null) this.listener.loadSuccess(loaded);
        });
        for (final View view : loaded) {
            handler.post(() -> {
                if (this.listener != null) this.listener.onShow(view);
            });
        }
    }

    public void destory() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
        for (View view : views) AdPlaceholder.remove(view);
        views.clear();
    }
}
