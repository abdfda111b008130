/*
 * Connects the ad SDK's YumiBanner to the AdBannerAdapterBase contract. onCreate stores the banner
 * slot id from online config in AdConfigZplay.BANNER_ID. showBanner builds and requests the banner
 * once, resumes an already exposed one, or reports failure. bannerListener reports exposures,
 * clicks and delayed failures to the callback saved by the latest showBanner. The flags showTag,
 * isLoaded and showBanner track a pending show, a past exposure and whether a queued failure
 * should still fire; removeBanner clears them and drops the banner so the next show builds a new
 * one.
 */
package com.drateno.advert.banner.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.drateno.advert.banner.AdBannerAdapterBase;
import com.drateno.advert.banner.Yodo1BannerAlign;
import com.drateno.advert.banner.Yodo1BannerCallback;
import com.drateno.advert.onlineconfig.Yodo1OnlineConfigAgent;
import com.drateno.advert.plugin.zplay.AdConfigZplay;
import com.drateno.advert.plugin.zplay.AdvertCoreZplay;
import com.drateno.sdk.kit.SysUtils;
import com.drateno.sdk.kit.YLog;
import com.yumi.android.sdk.ads.publish.YumiBanner;
import com.yumi.android.sdk.ads.publish.enumbean.AdSize;
import com.yumi.android.sdk.ads.publish.enumbean.LayerErrorCode;
import com.yumi.android.sdk.ads.publish.listener.IYumiBannerListener;

/**
 * 
 * 游米Banner广告
 *
 */
public class AdvertAdapterzplay extends AdBannerAdapterBase {


	@Override
	public String getAdvertCode() {
		return AdConfigZplay.CHANNEL_CODE;
	}
	/**
	 * Goes through the shared singleton, so the manifest check runs at most once per process for
	 * the banner and interstitial adapters together.
	 */
	@Override
	public void validateAdsAdapter(Activity activity) {
		AdvertCoreZplay.getInstance().validateAdsAdapter(activity);
	}
	
	/**
	 * Null until the first showBanner with a slot id and again after removeBanner; non-null means
	 * a request has been made.
	 */
	private YumiBanner banner;
	/**
	 * Replaced on each showBanner; every listener event goes to the latest one.
	 */
	private Yodo1BannerCallback callback;
	/**
	 * Read only when a new banner view is built, so setBannerAlign does not move a banner that
	 * already exists.
	 */
	private int align = 34;
	/**
	 * True while a show started by showBanner waits for its first exposure or failure; the
	 * listener clears it so each show gets at most one result.
	 */
	private boolean showTag = false;
	/**
	 * Set true on exposure and cleared by removeBanner; the delayed failure report reads it to skip
	 * the error once the current banner has had an exposure.
	 */
	private boolean showBanner = false;
	/**
	 * Set only by an exposure and cleared only by removeBanner; it decides whether a later
	 * showBanner may resume the existing banner.
	 */
	private boolean isLoaded = false;
	
	@Override
	public void onCreateApplication(Application application) {
		
	}
	
	@Override
	public void onCreate(Activity activity) {
		// 从在线参数读取
		AdConfigZplay.BANNER_ID = Yodo1OnlineConfigAgent.getKeyConfigParam(Yodo1OnlineConfigAgent.AdvertType.Platform_BannerAd, AdConfigZplay.CHANNEL_CODE, AdConfigZplay.ZPLAY_BANNRE_ID);
	}
	
	@Override
	public void onStart(Activity activity) {
		
	}
	
	@Override
	public void onResume(Activity activity) {
		
	}
	
	@Override
	public void onPause(Activity activity) {
		
	}
	
	@Override
	public void onRestart(Activity activity) {
		
	}
	
	@Override
	public void onStop(Activity activity) {
		
	}
	
	@Override
	public void onDestroy(Activity activity) {
		if (null != banner) {
			banner.onDestroy();
		}
	}
	
	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		
	}
	
	@Override
	public void onNewIntent(Activity activity, Intent intent) {
		
	}
	
	@Override
	public void showBanner(Activity activity, Yodo1BannerCallback bannerCallback) {
		callback = bannerCallback;
		
		// An empty id, as set by default or when online config gives none, fails at once with code
		// 0 before any SDK call.
		if (TextUtils.isEmpty(AdConfigZplay.BANNER_ID)) {
			YLog.e("Zplay  userId is null");
			bannerCallback.onAdError(0, "USE_ID null", getAdvertCode());
			return;
		}
		
		// If no banner exists, one is built and requested and the result arrives through
		// bannerListener; if one exists and was exposed, it is resumed; if it exists but was never
		// exposed, failure is reported at once.
		if (null == banner) {
			showTag = true;
			
			YLog.d("zplay showBanner new view"); 
			// 创建ad_banner实例时，需要传入广告位Id，并将adFillBank设为true
			banner = new YumiBanner(activity, AdConfigZplay.BANNER_ID, true);

			FrameLayout bannerLayout = new FrameLayout(activity);

			// The container is positioned by the current alignment before the SDK attaches its
			// view to it.
			Yodo1BannerAlign.setYodo1BannerLayout(activity, bannerLayout, align);

			banner.setBannerContainer(bannerLayout, AdSize.BANNER_SIZE_AUTO, true);
			banner.setChannelID("Drateno");
			banner.setVersionName(SysUtils.getVersionName(activity));
			banner.setBannerEventListener(bannerListener);
			banner.requestYumiBanner();

		}else if (isLoaded) {
			YLog.d("zplay showBanner resumeBanner");
			// 未调用 onDestroy 而是调用 resum  所以 需要 手动回调 
			banner.resumeBanner();
			// Sends the same event code 4 that onBannerExposure sends for a first show.
			bannerCallback.onEvent(4, getAdvertCode());
		}else {
			bannerCallback.onAdError(0, "showBannerFailed", getAdvertCode());
		}
	}
	
	@Override
	public void removeBanner(Activity activity) {
		showTag = false;
		isLoaded = false;
		showBanner = false;
		
		if (null != banner) {
			banner.onDestroy();
			banner=null;
		}
	}
	
	@Override
	public void hideBanner(Activity activity) {
		// Keeps the banner and isLoaded, so a later showBanner takes the resume path instead of
		// making a new request.
		showTag = false;
		
		if (null != banner) {
			banner.dismissBanner();
		}
	}
	
	@Override
	public void setBannerAlign(Activity activity, int bannerAlign) {
		align = bannerAlign;
	}
	
	@Override
	public boolean hasLoadBanner() {
		// With no banner, this returns true so callers may go on to showBanner, which creates one;
		// otherwise it waits for an exposure.
		if (null == banner) {
			return true;
		}
		return isLoaded;
	}
	
	
	
	IYumiBannerListener bannerListener = new IYumiBannerListener() {
		
		@Override
		public void onBannerPreparedFailed(final LayerErrorCode layerErrorCode) {
			YLog.i("zplay on banner prepared failed "+layerErrorCode);
			// Only a failure while a show is pending is reported; any other failure is only
			// logged.
			if(showTag&&null!=callback){
				// 说明 当前回调是处于show中 如果没有成功展示 延迟后 回调show失败。 
				showTag = false;
				 // The error waits 20 seconds and is dropped if an exposure sets showBanner in the
				 // meantime: a failure at 0 s followed by an exposure at 5 s sends nothing, while
				 // no exposure sends the error at 20 s. new Handler() needs a Looper on the
				 // calling thread.
				 new Handler().postDelayed(new Runnable() {  
			            public void run() {  
			            	if (!showBanner) {
			            		showBanner = false;
			            		YLog.d("zplay  showBanner 已经请求广告  回调次数过多  过滤到最后一次");
			            		callback.onAdError(0, "onBannerPreparedFailed", getAdvertCode());
			            	}
			            }
			        }, 20000L); 
				
			}
			
		}

		@Override
		public void onBannerPrepared() {
			YLog.d("Zplay on banner prepared"); 
		}

		@Override
		public void onBannerExposure() {
			 // 广告曝光回调 
			YLog.d("Zplay on banner exposure");
			isLoaded = true;
			showBanner = true;
			// Only the first exposure of a pending show sends event 4; later exposures just keep
			// the flags set.
			if (showTag&&null!=callback) {
				showTag = false;
				callback.onEvent(4, getAdvertCode());
			}
		}

		@Override
		public void onBannerClosed() {
			 // close banner callback
			YLog.d("Zplay on banner close "); 
		}

		@Override
		public void onBannerClicked() {
			// click banner callback
			YLog.d("Zplay on banner clicked "); 
			
			// Clicks are forwarded whether or not a show is pending.
			if(null != callback){
				callback.onEvent(2, getAdvertCode());
			}
				
		}
	};

}
