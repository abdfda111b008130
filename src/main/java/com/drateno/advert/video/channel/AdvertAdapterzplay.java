/*
 * Adapts the Yumi media SDK to the AdVideoAdapterBase video-ad contract. onCreate reads the video
 * id from online config and, if it is non-empty, builds a YumiMedia, attaches the listener and
 * requests an ad. showVideoAdvert then plays that ad on the UI thread if it is prepared, and
 * otherwise reports error code 2. The listener field relays SDK events to the callback saved by
 * the most recent showVideoAdvert call. onDestroy releases the media object, and most other
 * lifecycle hooks are empty.
 */
package com.drateno.advert.video.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.drateno.advert.onlineconfig.Yodo1OnlineConfigAgent;
import com.drateno.advert.plugin.zplay.AdConfigZplay;
import com.drateno.advert.plugin.zplay.AdvertCoreZplay;
import com.drateno.advert.video.AdVideoAdapterBase;
import com.drateno.advert.video.Yodo1VideoCallback;
import com.drateno.advert.video.Yodo1VideoReloadCallback;
import com.drateno.sdk.kit.SysUtils;
import com.drateno.sdk.kit.YLog;
import com.yumi.android.sdk.ads.publish.YumiMedia;
import com.yumi.android.sdk.ads.publish.enumbean.MediaStatus;
import com.yumi.android.sdk.ads.publish.listener.IYumiMediaListener;

public class AdvertAdapterzplay extends AdVideoAdapterBase {
	@Override
	public String getAdvertCode() {
		return AdConfigZplay.CHANNEL_CODE;
	}
	
	@Override
	public void onCreateApplication(Application myapplication) {
		
	}

	@Override
	public void validateAdsAdapter(Activity activity) {
		AdvertCoreZplay.getInstance().validateAdsAdapter(activity);
	}

	@Override
	public void onCreate(Activity activity) {
		// Video id from the online config, falling back to the built-in one
		AdConfigZplay.VIDEO_ID = Yodo1OnlineConfigAgent.getKeyConfigParam(Yodo1OnlineConfigAgent.AdvertType.Platform_VideoAd, AdConfigZplay.CHANNEL_CODE, AdConfigZplay.ZPLAY_VIDEO_ID);
		// With an empty id, media stays null, so videoAdvertIsLoaded returns false and every show
		// reports error 2.
		if(TextUtils.isEmpty(AdConfigZplay.VIDEO_ID)){
			YLog.e("Zplay  userId is null");
		}else{
			media = new YumiMedia(activity, AdConfigZplay.VIDEO_ID);
			media.setChannelID("Drateno");
			media.setVersionName(SysUtils.getVersionName(activity));
			// The listener is registered before the request and reads videoCallback, which stays
			// null until the first show.
			media.setMediaEventListner(mediaListener);
			media.requestYumiMedia();
			YLog.i("Zplay  requestYumiMedia  " + AdConfigZplay.VIDEO_ID);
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
		if(media!=null){
			media.onDestory();
		}
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {
		
	}

	@Override
	public void onNewIntent(Activity activity, Intent intent) {
		
	}

	/**
	 * Each show call overwrites this, and the listener reads it, so events go to the latest
	 * caller.
	 */
	private Yodo1VideoCallback videoCallback;
	@Override
	public void showVideoAdvert(final Activity activity, final Yodo1VideoCallback videoCallback) {
		this.videoCallback = videoCallback;
		// The readiness check and showMedia run on the UI thread, and the returned status is only
		// logged, not passed to the callback.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (media != null && media.isMediaPrepared()) {
					MediaStatus status = media.showMedia();
					YLog.i("zplay advert : " + status.toString());
				} else {
					if (videoCallback != null) {
						videoCallback.onAdError(2, "未成功预加载", getAdvertCode());
					}
				}
			}
		});
	}
	
	private YumiMedia media;

	@Override
	public void reloadVideoAdvert(Activity activity, Yodo1VideoReloadCallback videoCallback) {
		// This only logs: the single ad request is made in onCreate, and the given callback is
		// never invoked.
		YLog.i("Advert Video zplay, 调用预加载接口");
	}

	@Override
	public boolean videoAdvertIsLoaded(Activity activity) {
		//返回自行判断isMediaPrepared()
		return media != null && media.isMediaPrepared();
	}
	
	/**
	 * Each SDK event maps to one onEvent code together with the channel code, and the null check
	 * drops events that arrive before any show.
	 */
	private IYumiMediaListener mediaListener = new IYumiMediaListener() {

		@Override
		public void onMediaExposure() {
			YLog.i("zplay video onMediaExposure ");
			if (videoCallback != null) {
				videoCallback.onEvent(4, getAdvertCode());
			}
		}

		@Override
		public void onMediaClosed() {
			YLog.i("zplay video onMediaClosed ");
			if (videoCallback != null) {
				videoCallback.onEvent(0, getAdvertCode());
			}
		}

		@Override
		public void onMediaClicked() {
			YLog.i("zplay video onMediaClicked ");
			if (videoCallback != null) {
				videoCallback.onEvent(2, getAdvertCode());
			}
		}

		@Override
		public void onMediaIncentived() {
			YLog.i("zplay video onMediaIncentived ");
			if (videoCallback != null) {
				videoCallback.onEvent(5, getAdvertCode());
			}
		}
	};
}
