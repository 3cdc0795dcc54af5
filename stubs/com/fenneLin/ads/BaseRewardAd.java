// Stand-in for the com.fenneLin ad aggregator's base of a reward video ad (ad service glue, not rebuilt).
package com.fenneLin.ads;

import android.app.Activity;

import com.fenneLin.YmLoadManager;

public abstract class BaseRewardAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdClose();

        void onVideoComplete();

        void onReward(String rewardName);

        void onAdError();
    }

    protected final String rewardName;
    protected final AdSlot slot;
    /** Set by the subclass once the ad can be shown. */
    protected boolean ready;
    private RewardAdInteractionListener interactionListener;

    protected BaseRewardAd(String rewardName, AdSlot slot) {
        this.rewardName = rewardName;
        this.slot = slot;
    }

    abstract void loadAd(YmLoadManager.RewardAdListener loadListener);

    public abstract void show(Activity activity);

    public void setInteractionListener(RewardAdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    /** Drops the listener; the ad is no longer ready. */
    public void destroy() {
        ready = false;
        interactionListener = null;
    }

    public boolean isAdEnable() {
        return ready;
    }

    protected void dispatchReward() {
        if (interactionListener != null) interactionListener.onReward(rewardName);
    }

    protected void dispatchVideoComplete() {
        if (interactionListener != null) interactionListener.onVideoComplete();
    }

    protected void dispatchAdError() {
        if (interactionListener != null) interactionListener.onAdError();
    }

    protected void dispatchAdShow() {
        if (interactionListener != null) interactionListener.onAdShow();
    }

    protected void dispatchAdClose() {
        if (interactionListener != null) interactionListener.onAdClose();
    }

    protected void dispatchAdClick() {
        if (interactionListener != null) interactionListener.onAdClick();
    }
}
