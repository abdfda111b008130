/*
 * Connects the SDK's YumiInterstitial to the AdInterstitialAdapterBase contract. onCreate reads
 * the slot id, creates the interstitial and makes its one request. interstitialListener sets
 * isLoad when material is prepared and clears it on failure, click or close.
 * showIntersititalAdvert shows only while isLoad is true and otherwise reports error 2; events go
 * to the callback saved by the latest show. No other method here makes a request, so isLoad
 * becomes true again only if onInterstitialPrepared fires.
 */
package com.drateno.advert.interstitial.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.drateno.advert.interstitial.AdInterstitialAdapterBase;
import com.drateno.advert.interstitial.Yodo1InterstitialCallback;
import com.drateno.advert.interstitial.Yodo1InterstitialReloadCallback;
import com.drateno.advert.onlineconfig.Yodo1OnlineConfigAgent;
import com.drateno.advert.plugin.zplay.AdConfigZplay;
import com.drateno.advert.plugin.zplay.AdvertCoreZplay;
import com.drateno.sdk.kit.SysUtils;
import com.drateno.sdk.kit.YLog;
import com.yumi.android.sdk.ads.publish.YumiInterstitial;
import com.yumi.android.sdk.ads.publish.enumbean.LayerErrorCode;
import com.yumi.android.sdk.ads.publish.listener.IYumiInterstititalListener;

/**
 * 游米插屏广告
 *
 */
public class AdvertAdapterzplay extends AdInterstitialAdapterBase {
	/**
	 * Stays null when the slot id is empty at onCreate; every use checks for null.
	 */
	private YumiInterstitial interstitial;
	/**
	 * Listener events can arrive before any show, so each use checks for null.
	 */
	private Yodo1InterstitialCallback intersititalCallback;
	
	/**
	 * True from onInterstitialPrepared until the next failure, click or close.
	 */
	private boolean isLoad = false;
	
	@Override
	public void showIntersititalAdvert(Activity activity, Yodo1InterstitialCallback interstitialCallback) {
		intersititalCallback = interstitialCallback;
		if (null != interstitial&&isLoad) {
			YLog.i("zplay  show  ");
	        interstitial.showInterstitial(false);
		}else if (null!=intersititalCallback) {
			intersititalCallback.onAdError(2, "预加载失败", getAdvertCode());
		}
        
	}

	@Override
	public void reloadInterstitialAdvert(Activity activity, Yodo1InterstitialReloadCallback interstitialReloadCallback) {
		// Makes no request; readiness changes only through the listener.
		YLog.i("zplay  reloadInterstitialAdvert");
	}

	@Override
	public boolean interstitialAdvertIsLoaded(Activity activity) {
		if (null != interstitial && isLoad) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String getAdvertCode() {
		return AdConfigZplay.CHANNEL_CODE;
	}

	@Override
	public void onCreateApplication(Application application) {

	}

	@Override
	public void validateAdsAdapter(Activity activity) {
		AdvertCoreZplay.getInstance().validateAdsAdapter(activity);
	}

	@Override
	public void onCreate(Activity activity) {
		// 从在线参数读取
		AdConfigZplay.INTERSTITIAL_ID = Yodo1OnlineConfigAgent.getKeyConfigParam(Yodo1OnlineConfigAgent.AdvertType.Platform_InterstitialAd, AdConfigZplay.CHANNEL_CODE, AdConfigZplay.ZPLAY_INTERSTITIAL_ID);
		
		// An empty id only logs and leaves interstitial null, so later shows report error 2 and
		// interstitialAdvertIsLoaded returns false.
		if (TextUtils.isEmpty(AdConfigZplay.INTERSTITIAL_ID)) {
			YLog.e("Zplay  userId is null");
		}else {
			interstitial = new YumiInterstitial(activity, AdConfigZplay.INTERSTITIAL_ID, true);
			interstitial.setInterstitialEventListener(interstitialListener);
			 // (可选)设置渠道号，为了准确标识app来源
			interstitial.setChannelID("Drateno");
			// (可选)传入自己的版本号
            interstitial.setVersionName(SysUtils.getVersionName(activity));
            // 开始请求插屏广告
            interstitial.requestYumiInterstitial();
            YLog.i("Zplay  requestYumiInterstitial  "+AdConfigZplay.INTERSTITIAL_ID);
		}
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
		if (null != interstitial) {
			// 销毁插屏广告
			interstitial.onDestory();
		}
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

	}

	@Override
	public void onNewIntent(Activity activity, Intent intent) {

	}

	private IYumiInterstititalListener interstitialListener = new IYumiInterstititalListener() {

		@Override
		public void onInterstitialPrepared() {
			// 插屏广告物料准备就绪
			isLoad = true;
			// This is the only place that sets isLoad to true.
			YLog.i("zplay  InterstitialPrepared");
		}

		@Override
		public void onInterstitialPreparedFailed(LayerErrorCode layerErrorCode) {
			// 插屏广告物料加载失败
			isLoad = false;
			// The failure is only logged and not forwarded to the callback; a later show will
			// report error 2.
			YLog.e("zplay load error:" + layerErrorCode.getCode() + "    " + layerErrorCode.getMsg());
		}

		@Override
		public void onInterstitialExposure() {
			// 插屏广告曝光
			if(null!=intersititalCallback){
				// An exposure sends event 4 but leaves isLoad unchanged; a click or close clears
				// it.
				intersititalCallback.onEvent(4, getAdvertCode());
			}
		}

		@Override
		public void onInterstitialClicked() {
			// 插屏广告点击
			isLoad = false;
			// Clearing isLoad on a click means a second show before a new prepare reports error 2.
			if(null != intersititalCallback){
				intersititalCallback.onEvent(2, getAdvertCode());
			}
		}

		@Override
		public void onInterstitialClosed() {
			// 游米插屏关闭
			isLoad = false;
			// A close sends event 0 and leaves the adapter not ready until the next prepare.
			if (null!=intersititalCallback) {
				intersititalCallback.onEvent(0, getAdvertCode());
			}
		}
	};
	
}
