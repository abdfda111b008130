// Stand-in for the Yumi ad SDK's interstitial: every request is filled; a show puts up a placeholder dialog.
package com.yumi.android.sdk.ads.publish;

import android.app.Activity;

import com.yumi.android.sdk.ads.publish.listener.IYumiInterstititalListener;

public class YumiInterstitial {
	private final Activity activity;
	private IYumiInterstititalListener listener;

	public YumiInterstitial(Activity activity, String slotId, boolean adFillBank) {
		this.activity = activity;
	}

	public void setInterstitialEventListener(IYumiInterstititalListener listener) {
		this.listener = listener;
	}

	public void setChannelID(String channelId) {}

	public void setVersionName(String versionName) {}

	public void requestYumiInterstitial() {
		listener.onInterstitialPrepared();
	}

	public void showInterstitial(boolean flag) {
		AdPlaceholder.show(activity, listener::onInterstitialClicked, listener::onInterstitialClosed);
		listener.onInterstitialExposure();
	}

	public void onDestory() {}
}
