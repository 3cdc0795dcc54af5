// Stand-in for the cj.mobile ad SDK's reward video (ad service, not rebuilt): loads at once; a show plays onShow, onVideoStart, onVideoEnd, onReward, onClose.
package cj.mobile;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cj.mobile.listener.CJRewardListener;

import org.json.JSONException;
import org.json.JSONObject;

public class CJRewardVideo {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CJRewardListener listener;
    private String userId;
    private String extend;

    public CJRewardVideo setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public CJRewardVideo setExtend(String extend) {
        this.extend = extend;
        return this;
    }

    public void loadAd(Activity activity, String adId, CJRewardListener listener) {
        this.listener = listener;
        handler.post(() -> {
            if (this.listener != null) this.listener.onLoad();
        });
    }

    /**
     * This stub posts all five callbacks back to back, so onReward arrives with no video played,
     * unlike the SDK, which rewards only after the video has been watched. The reward data reads
     * userId and extend when onReward runs.
     */
    public void showAd(Activity activity) {
        handler.post(() -> {
            if (listener != null) listener.onShow();
        });
        handler.post(() -> {
            if (listener != null) listener.onVideoStart();
        });
        handler.post(() -> {
            if (listener != null) listener.onVideoEnd();
        });
        handler.post(() -> {
            if (listener != null) listener.onReward(rewardData());
        });
        handler.post(() -> {
            if (listener != null) listener.onClose();
        });
    }

    /** The reward's payload: the user id and extend string set before the load. */
    private String rewardData() {
        JSONObject data = new JSONObject();
        try {
            data.put("userId", userId);
            data.put("extend", extend);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return data.toString();
    }

    public void destory() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
