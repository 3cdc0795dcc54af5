/*
 * Loads and shows a rewarded video through the analytics SDK and passes its events on through
 * BaseRewardAd's dispatch methods. loadAd requests an ad for the slot's code id. Whichever of
 * onAdLoaded or onAdError comes first, tracked by loaded, decides the load outcome, the load
 * report and the single call to loadListener. show and isAdEnable both depend on the stored
 * AdController, and onVideoCached sets ready only once that controller exists. Exposure and click
 * events are also sent to AdTrackerHub.
 */
package com.fenneLin.ads;

import android.app.Activity;
import android.view.View;

import com.analytics.sdk.client.AdController;
import com.analytics.sdk.client.AdError;
import com.analytics.sdk.client.AdRequest;
import com.analytics.sdk.client.video.RewardVideoAdListener2;
import com.fenneLin.YmLoadManager;
import com.fenneLin.core.AppContext;
import com.fenneLin.utils.Logger;
import com.fenneLin.views.NativeAdUtil;

public class YdtRewardAdImpl extends BaseRewardAd {
	private AdRequest request;
	private AdController controller;
	/**
	 * True after the first load outcome, success or error; from then on every onAdError is
	 * dispatched as a display error.
	 */
	private boolean loaded;
	public YdtRewardAdImpl(String rewardName, AdSlot slot) {
		super(rewardName, slot);
	}
	
	@Override
	void loadAd(YmLoadManager.RewardAdListener loadListener) {
		try {
			AdSdkInit.init(AppContext.getContext());
			request = new AdRequest.Builder(AppContext.getContext())
    	    		.setCodeId(slot.getCodeId())
    	    		.build();
			request.loadRewardVideoAd(new RewardVideoAdListener2() {
				
				public void onVideoCached() {
					Logger.log("YdtRewardAdImpl", ">>>>>>>>>>>>>>>>>>>>>>>>, onVideoCached");
					// A cache notice that arrives before onAdLoaded has set the controller leaves
					// ready unchanged.
					if(controller != null) {
						ready = true;
					}
				}
				
				@Override
				public void onReward() {
					Logger.log("YdtRewardAdImpl", ">>>>>>>>>>>>>>>>>>>>>>>>, onReward");
					dispatchReward();
				}
				
				@Override
				public void onAdVideoCompleted() {
					Logger.log("YdtRewardAdImpl", ">>>>>>>>>>>>>>>>>>>>>>>>, onAdVideoCompleted");
					dispatchVideoComplete();
				}
				
				@Override
				public void onAdShow() {
					Logger.log("YdtRewardAdImpl", ">>>>>>>>>>>>>>>>>>>>>>>>, onAdShow");
				}
				
				@Override
				public void onAdError(AdError error) {
					String errorStr = AdErrorFormatter.format(error);
					Logger.log("YdtRewardAdImpl", ">>>>>>>>>>>>>>>>>>>>>>>>, onAdError" + errorStr);		
					if(loaded) {
						dispatchAdError();
					} else {
						// First outcome was a failure: write load report 1 and tell the caller
						// there was no fill, with the SDK error added to the message.
						NativeAdUtil.getInstance().loadReport(slot.getReportInfo(),1);
						if(loadListener!=null)
							loadListener.onError(AdErrorCode.AD_UPSTREAM_NO_FILL.getCode(), AdErrorCode.AD_UPSTREAM_NO_FILL.getMessage()+errorStr);
						loaded = true;
					}
				}
				
				public void onAdLoaded(AdController controller) {
					Logger.log("YdtRewardAdImpl", ">>>>>>>>>>>>>>>>>>>>>>>>, onAdLoaded");
					// Only the first success is honoured; a late onAdLoaded after an error or an
					// earlier load is ignored.
					if(!loaded) {
						YdtRewardAdImpl.this.controller = controller;
						NativeAdUtil.getInstance().loadReport(slot.getReportInfo(), 0);
						loaded = true;
						if(loadListener!=null)
							loadListener.onRewardAdLoad(YdtRewardAdImpl.this);
					}
				}
				
				@Override
				public void onAdExposure() {
					Logger.log("YdtRewardAdImpl", ">>>>>>>>>>>>>>>>>>>>>>>>, onAdExposure");
					AdTrackerHub.getInstance().reportExposure(slot);
					dispatchAdShow();
				}
				
				@Override
				public void onAdDismissed() {
					Logger.log("YdtRewardAdImpl", ">>>>>>>>>>>>>>>>>>>>>>>>, onAdDismissed");
					dispatchAdClose();
				}
				
				@Override
				public void onAdClicked() {
					Logger.log("YdtRewardAdImpl", ">>>>>>>>>>>>>>>>>>>>>>>>, onAdClicked");
					AdTrackerHub.getInstance().reportClick(slot);
					dispatchAdClick();
				}
				
				public View getSkipView(Activity activity) {
					Logger.log("YdtRewardAdImpl", ">>>>>>>>>>>>>>>>>>>>>>>>, getSkipView");
					// Returning null supplies no custom skip view.
					return null;
				}
			}, true);
		} catch (Throwable e) {
			// Any Throwable from setup or the request becomes load report 1 and
			// AD_UPSTREAM_EXCEPTION, so loadAd never throws.
			Logger.log("YdtRewardAdImpl", ">>>>>>>>>>>>>>>>>>>>>>>>,loadAd exception", e);
			NativeAdUtil.getInstance().loadReport(slot.getReportInfo(), 1);
			if(loadListener!=null)
				loadListener.onError(AdErrorCode.AD_UPSTREAM_EXCEPTION.getCode(), AdErrorCode.AD_UPSTREAM_EXCEPTION.getMessage());
		}
	}
	
	@Override
	public void show(Activity activity) {
		// Does nothing when no ad was loaded, and nothing is dispatched in that case.
		if(controller != null)
			controller.show(activity);
	}
	
	@Override
	public void destroy() {
		// The base class is destroyed first, then the request is recycled with any error
		// swallowed; the controller reference is kept.
		super.destroy();
		try {
			if(request != null)
				request.recycle();
		} catch (Throwable e) {}
	}
	
	@Override
	public boolean isAdEnable() {
		// The base class condition must hold too, so a loaded ad with a live request is still
		// disabled if super.isAdEnable is false.
		return super.isAdEnable() && request != null && !request.isRecycled()
				&& controller != null;
	}
}
