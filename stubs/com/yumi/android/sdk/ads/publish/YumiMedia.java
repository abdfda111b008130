// Stand-in for the Yumi ad SDK's rewarded video: a request is filled; a show uses it up and puts up a placeholder dialog.
package com.yumi.android.sdk.ads.publish;

import android.app.Activity;

import com.yumi.android.sdk.ads.publish.enumbean.MediaStatus;
import com.yumi.android.sdk.ads.publish.listener.IYumiMediaListener;

public class YumiMedia {
	private final Activity activity;
	private IYumiMediaListener listener;
	private boolean prepared;

	public YumiMedia(Activity activity, String slotId) {
		this.activity = activity;
	}

	public void setChannelID(String channelId) {}

	public void setVersionName(String versionName) {}

	public void setMediaEventListner(IYumiMediaListener listener) {
		this.listener = listener;
	}

	public void requestYumiMedia() {
		prepared = true;
	}

	public boolean isMediaPrepared() {
		return prepared;
	}

	/** Closing the placeholder grants the reward, then reports the close. */
	public MediaStatus showMedia() {
		prepared = false;
		AdPlaceholder.show(activity, listener::onMediaClicked, () -> {
			listener.onMediaIncentived();
			listener.onMediaClosed();
		});
		listener.onMediaExposure();
		return MediaStatus.SHOWN;
	}

	public void onDestory() {}
}
