// Stand-in for the com.fenneLin ad aggregator's base of an interstitial ad (ad service glue, not rebuilt).
package com.fenneLin.ads;

import android.app.Activity;

public abstract class BaseInterstitialAd {

    public interface InterstitialAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdClose();

        void onAdError();
    }

    protected final AdSlot slot;
    protected InterstitialAdInteractionListener interactionListener;

    protected BaseInterstitialAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setInteractionListener(InterstitialAdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public abstract void show(Activity activity);

    public abstract void destroy();

    public abstract boolean isAdEnable();
}
