/*
 * Loads and shows one interstitial ad through the analytics SDK. loadAd sets up the SDK with the
 * activity, requests an ad with unmuted video, and keeps the AdController from the first
 * onAdLoaded. The loadReported flag lets the load listener and the load report see only the first
 * outcome, and later errors go to the interaction listener instead. show presents the ad at most
 * once by setting shown, after which isAdEnable is false. Exposure and click events go to
 * AdTrackerHub and then to interactionListener, which comes from BaseInterstitialAd.
 */
package com.fenneLin.ads;

import android.app.Activity;

import com.analytics.sdk.client.AdController;
import com.analytics.sdk.client.AdError;
import com.analytics.sdk.client.AdRequest;
import com.analytics.sdk.client.VideoSettings;
import com.analytics.sdk.client.interstitial.InterstitialAdExtListener;
import com.fenneLin.YmLoadManager;
import com.fenneLin.utils.Logger;
import com.fenneLin.views.NativeAdUtil;

public class YdtInterstitialAdImpl extends BaseInterstitialAd {
	private AdRequest request;
	private AdController controller;
	/**
	 * Set before controller.show, even if show then throws, so each loaded ad is offered for
	 * display at most once.
	 */
	private boolean shown;
	private boolean loadReported;
	public YdtInterstitialAdImpl(AdSlot slot) {
		super(slot);
	}
	
	@Override
	public void destroy() {
		// Only the request is recycled and the controller stays set; isAdEnable still turns false
		// because request.isRecycled becomes true.
		try {
			if(request != null)
				request.recycle();
		} catch (Throwable e) {}
	}

	@Override
	public boolean isAdEnable() {
		return request != null && !request.isRecycled()
				&& controller != null && !shown;
	}

	@Override
	public void show(Activity activity) {
		// For example, after a successful load isAdEnable is true; a second call finds shown true
		// and goes straight to the error path.
		if(isAdEnable()) {
			try {
				shown = true;
				controller.show(activity);
				return;
			} catch (Throwable e) {
			}
		}
		// Reached when the ad was not ready or controller.show threw; either way the host hears
		// only onAdError.
		if(interactionListener!=null)
			interactionListener.onAdError();
	}

	void loadAd(Activity activity, YmLoadManager.InterstitialAdListener loadListener) {
		try {
			AdSdkInit.init(activity);
			VideoSettings videoSettings = new VideoSettings.Builder()
		            .setAutoPlayMuted(false)
		            .setAutoPlayPolicy(1)
		            .setVideoPlayPolicy(1)
		            .build();
			request = new AdRequest.Builder(activity)
            		.setCodeId(slot.getCodeId())
            		.setSupportVideo(true)
            		.setVideoSettings(videoSettings)
            		.build();
			request.loadInterstitialAd(new InterstitialAdExtListener() {
				
				@Override
				public void onAdShow() {
					Logger.log("YdtInterstitialAdImpl", ">>>>>>>>>>>>>>>>>>>>>>,onAdShow");
				}
				
				@Override
				public void onAdLoaded(AdController controller) {
					Logger.log("YdtInterstitialAdImpl", ">>>>>>>>>>>>>>>>>>>>>>,onAdLoaded");
					// loadReported is set by whichever of onAdLoaded or onAdError comes first.
					// Only that first callback reaches loadListener and writes a load report.
					if(!loadReported) {
						NativeAdUtil.getInstance().loadReport(slot.getReportInfo(), 0);
						YdtInterstitialAdImpl.this.controller = controller;
						loadReported = true;
						if(loadListener!=null)
							loadListener.onInterstitialAdLoad(YdtInterstitialAdImpl.this);
					}
				}
				
				@Override
				public void onAdError(AdError error) {
					String errorStr = AdErrorFormatter.format(error);
					Logger.log("YdtInterstitialAdImpl", ">>>>>>>>>>>>>>>>>>>>>>, onAdError" + errorStr);	
					if(!loadReported) {
						NativeAdUtil.getInstance().loadReport(slot.getReportInfo(), 1);
						if(loadListener!=null)
							loadListener.onError(AdErrorCode.AD_UPSTREAM_NO_FILL.getCode(), AdErrorCode.AD_UPSTREAM_NO_FILL.getMessage()+errorStr);
						loadReported = true;
					} else {
						// Errors after the first outcome, such as ones raised during display, are
						// treated as interaction errors rather than load failures.
						if(interactionListener!=null)
							interactionListener.onAdError();
					}
				}
				
				@Override
				public void onAdExposure() {
					Logger.log("YdtInterstitialAdImpl", ">>>>>>>>>>>>>>>>>>>>>>,onAdExposure");
					AdTrackerHub.getInstance().reportExposure(slot);
					if(interactionListener!=null)
						interactionListener.onAdShow();
				}
				
				@Override
				public void onAdDismissed() {
					Logger.log("YdtInterstitialAdImpl", ">>>>>>>>>>>>>>>>>>>>>>,onAdDismissed");
					if(interactionListener!=null)
						interactionListener.onAdClose();
				}
				
				@Override
				public void onAdClicked() {
					Logger.log("YdtInterstitialAdImpl", ">>>>>>>>>>>>>>>>>>>>>>,onAdClicked");
					AdTrackerHub.getInstance().reportClick(slot);
					if(interactionListener!=null)
						interactionListener.onAdClick();
				}
			}, true);
		} catch (Throwable e) {
			// Any Throwable from setup or the request becomes load report 1 and
			// AD_UPSTREAM_EXCEPTION, so loadAd never throws.
			Logger.log("YdtInterstitialAdImpl", ">>>>>>>>>>>>>>>>>>>>>>,loadAd exception", e);
			NativeAdUtil.getInstance().loadReport(slot.getReportInfo(), 1);
			if(loadListener!=null)
				loadListener.onError(AdErrorCode.AD_UPSTREAM_EXCEPTION.getCode(), AdErrorCode.AD_UPSTREAM_EXCEPTION.getMessage());
		}
	}

}
