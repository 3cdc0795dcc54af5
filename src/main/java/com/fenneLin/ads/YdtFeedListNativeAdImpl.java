/*
 * Wraps one feed-list native ad from the analytics SDK behind BaseNativeAd. loadAd sets up the SDK
 * and builds an AdRequest for a single ad with muted, non-interactive video, then keeps the first
 * NativeAdData that comes back. Success or failure is written as a NativeAdUtil load report (0 or
 * 1) and passed to the caller's NativeAdLoadListener. attach, bindMediaView and bindView then hand
 * the stored ad the host's views, and exposure and click events go to AdTrackerHub and the
 * interaction listener. Getters return null, 0 or false until a load succeeds, and destroy
 * recycles both the request and the ad.
 */
package com.fenneLin.ads;

import android.app.Activity;
import android.view.View;

import com.analytics.sdk.client.AdError;
import com.analytics.sdk.client.AdRequest;
import com.analytics.sdk.client.NativeAdData;
import com.analytics.sdk.client.NativeAdListener;
import com.analytics.sdk.client.VideoSettings;
import com.analytics.sdk.client.feedlist.FeedListNativeAdListener;
import com.analytics.sdk.client.media.NativeAdMediaListener;
import com.fenneLin.YmFeedListNativeAd;
import com.fenneLin.core.AppContext;
import com.fenneLin.utils.Logger;
import com.fenneLin.views.NativeAdUtil;
import com.fenneLin.views.YmMediaAdView;

import java.util.List;

public class YdtFeedListNativeAdImpl extends BaseNativeAd {
	/**
	 * Set only by a successful onAdLoaded and null before that, which is why every getter and
	 * binder below checks it first.
	 */
	private NativeAdData nativeAd;
	/**
	 * Kept so destroy can recycle it and isAdEnable can check whether it is still live.
	 */
	private AdRequest request;
	public YdtFeedListNativeAdImpl(AdSlot slot) {
		super(slot);
	}
	
	public void loadAd(NativeAdLoadListener listener) {
		try {
			AdSdkInit.init(AppContext.getContext());
			VideoSettings videoSettings = new VideoSettings.Builder()
		            .setAutoPlayMuted(true)//设置自动播放静音
		            .setNeedProgressBar(false)//是否显示进度条
		            .setEnableUserControl(false)//是否启用用户控制
		            .setEnableDetailPage(false)//设置是否开启视频点击进入详情页
		            .setVideoPlayPolicy(1)//设置自动播放的连接形式
		            .setContainerRender(1)
		            .setAutoPlayPolicy(1)
		            .build();
			// Requests exactly one ad for this slot's code id with video allowed; the extra
			// parameter is passed with the value 1<<7, which is 128.
			request = new AdRequest.Builder(AppContext.getContext())
            		.setCodeId(slot.getCodeId())
            		.setVideoSettings(videoSettings)
            		.setSupportVideo(true).appendParameter("com.sdk.key.ESP", (1<<7))
            		.setAdRequestCount(1)
            		.build();
			request.loadFeedListNativeAd(new FeedListNativeAdListener() {
				
				@Override
				public void onAdLoaded(List<NativeAdData> adList) {
					//原生feed监听广告加载成功回调
					if(adList!=null && !adList.isEmpty()) {
						// A non-empty list counts as success, and only its first element is kept
						// even if the SDK returns more.
						Logger.log("YdtFeedListNativeAdImpl", ">>>>>>>>>>>>>>>>>>>>>>,onAdLoaded");
						NativeAdUtil.getInstance().loadReport(slot.getReportInfo(), 0);
						nativeAd = adList.get(0);//获取原生广告的成功的结果
						if(listener!=null)
							listener.onNativeAdLoad(YdtFeedListNativeAdImpl.this);
					} else {
						// A null or empty list goes down the same failure path as an SDK error,
						// with AdError.EMPTY as the cause.
						onAdError(AdError.EMPTY);
					}
				}
				
				@Override
				public void onAdError(AdError error) {
					//原生feed监听广告加载失败回调
					String errorStr = AdErrorFormatter.format(error);
					Logger.log("YdtFeedListNativeAdImpl", ">>>>>>>>>>>>>>>>>>>>>>, onAdError" + errorStr);			
					NativeAdUtil.getInstance().loadReport(slot.getReportInfo(),1);
					// Every SDK load error reaches the caller as AD_UPSTREAM_NO_FILL, with the
					// formatted SDK error added to the message.
					if(listener!=null)
						listener.onError(AdErrorCode.AD_UPSTREAM_NO_FILL.getCode(), AdErrorCode.AD_UPSTREAM_NO_FILL.getMessage()+errorStr);
				}
			});
		} catch (Throwable e) {
			// Any Throwable from SDK setup or the request is turned into load report 1 and
			// AD_UPSTREAM_EXCEPTION, so loadAd itself never throws.
			Logger.log("YdtFeedListNativeAdImpl", ">>>>>>>>>>>>>>>>>>>>>>, loadAd exception", e);
			NativeAdUtil.getInstance().loadReport(slot.getReportInfo(), 1);
			if(listener!=null)
				listener.onError(AdErrorCode.AD_UPSTREAM_EXCEPTION.getCode(), AdErrorCode.AD_UPSTREAM_EXCEPTION.getMessage());
		}
	}
	
	@Override
	public void attach(Activity activity) {
		if(null != nativeAd)
			nativeAd.attach(activity);
	}
	
	@Override
	public void bindMediaView(YmMediaAdView mediaAdView) {
		if(nativeAd != null) {
			// The SDK is given the inner view from getMediaAdView; the media callbacks below only
			// log.
			nativeAd.bindMediaView(mediaAdView.getMediaAdView(), new NativeAdMediaListener() {
				
				@Override
				public void onVideoStop() {
					Logger.log("YdtFeedListNativeAdImpl", ">>>>>>>>>>>>>>>>>>>>>, onVideoStop");
				}
				
				@Override
				public void onVideoStart() {
					Logger.log("YdtFeedListNativeAdImpl", ">>>>>>>>>>>>>>>>>>>>>, onVideoStart");
				}
				
				@Override
				public void onVideoResume() {
					Logger.log("YdtFeedListNativeAdImpl", ">>>>>>>>>>>>>>>>>>>>>, onVideoResume");
				}
				
				@Override
				public void onVideoReady() {
					Logger.log("YdtFeedListNativeAdImpl", ">>>>>>>>>>>>>>>>>>>>>, onVideoReady");
				}
				
				@Override
				public void onVideoPause() {
					Logger.log("YdtFeedListNativeAdImpl", ">>>>>>>>>>>>>>>>>>>>>, onVideoPause");
					
				}
				
				@Override
				public void onVideoLoading() {
					Logger.log("YdtFeedListNativeAdImpl", ">>>>>>>>>>>>>>>>>>>>>, onVideoLoading");
				}
				
				@Override
				public void onVideoLoaded(int videoDuration) {
					Logger.log("YdtFeedListNativeAdImpl", ">>>>>>>>>>>>>>>>>>>>>, onVideoLoaded");
				}
				
				@Override
				public void onVideoInit() {
					Logger.log("YdtFeedListNativeAdImpl", ">>>>>>>>>>>>>>>>>>>>>, onVideoInit");
				}
				
				@Override
				public void onVideoError(AdError error) {
					Logger.log("YdtFeedListNativeAdImpl", ">>>>>>>>>>>>>>>>>>>>>, onVideoError" + AdErrorFormatter.format(error));
				}
				
				@Override
				public void onVideoCompleted() {
					Logger.log("YdtFeedListNativeAdImpl", ">>>>>>>>>>>>>>>>>>>>>, onVideoCompleted");
				}
				
				@Override
				public void onVideoClicked() {
					Logger.log("YdtFeedListNativeAdImpl", ">>>>>>>>>>>>>>>>>>>>>, onVideoClicked");
				}
			});
		}
	}

	@Override
	public View bindView(View view, List<View> clickViews, YmFeedListNativeAd.FeedListNativeAdInteractionListener interactionListener) {
		if(nativeAd != null) {
			return nativeAd.bindView(view, null, null, clickViews, new NativeAdListener() {
				
				@Override
				public void onADExposed() {
					Logger.log("YdtFeedListNativeAdImpl", ">>>>>>>>>>>>>>>>>>>>>, onADExposed");
					// Exposure is counted with AdTrackerHub before the host listener is told, so
					// it is tracked even when no listener was passed.
					AdTrackerHub.getInstance().reportExposure(slot);
					if(interactionListener!=null)
						interactionListener.onAdShow();
				}
				
				@Override
				public void onADClicked() {
					Logger.log("YdtFeedListNativeAdImpl", ">>>>>>>>>>>>>>>>>>>>>, onADClicked");
					AdTrackerHub.getInstance().reportClick(slot);
					if(interactionListener!=null)
						interactionListener.onAdClick();
				}
				
				@Override
				public void onAdError(AdError adError) {
					Logger.log("YdtFeedListNativeAdImpl", ">>>>>>>>>>>>>>>>>>>>>, onAdError" + AdErrorFormatter.format(adError));
					if(interactionListener!=null)
						interactionListener.onAdError();
				}
			});
		}
		// With no loaded ad nothing is bound, and the caller gets null instead of a view.
		return null;
	}
		
	@Override
	public String getTitle() {
		if(nativeAd != null) {
			return nativeAd.getTitle();
		}
		return null;
	}

	@Override
	public String getDesc() {
		if(nativeAd != null) {
			return nativeAd.getDesc();
		}
		return null;
	}

	@Override
	public int getAdPatternType() {
		if(nativeAd != null) {
			return nativeAd.getAdPatternType();
		}
		return 0;
	}

	@Override
	public boolean isVideoAd() {
		if(nativeAd != null) {
			return nativeAd.isVideoAd();
		}
		return false;
	}

	@Override
	public boolean isAppAd() {
		if(nativeAd != null) {
			return nativeAd.isAppAd();
		}
		return false;
	}

	@Override
	public String getImageUrl() {
		if(nativeAd != null) {
			return nativeAd.getImageUrl();
		}
		return null;
	}

	@Override
	public String getIconUrl() {
		if(nativeAd != null) {
			return nativeAd.getIconUrl();
		}
		return null;
	}
	
	@Override
	public void resume() {
		if(nativeAd != null) {
			nativeAd.resume();
		}
	}

	@Override
	public void destroy() {
		// Any failure while recycling is swallowed, so destroy never throws to its caller.
		try {
			if(request != null)
				request.recycle();
			if(nativeAd != null) {
				nativeAd.recycle();
			}
		} catch (Throwable e) {}
	}
	
	@Override
	public boolean isAdEnable() {
		// True only after a successful load and before either object is recycled; for example it
		// is false right after destroy.
		return request != null && !request.isRecycled() 
				&& nativeAd != null && !nativeAd.isRecycled();
	}
}
