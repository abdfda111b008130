// Stand-in for the Yumi ad SDK's rewarded video events.
package com.yumi.android.sdk.ads.publish.listener;

public interface IYumiMediaListener {
	void onMediaExposure();
	void onMediaClosed();
	void onMediaClicked();
	void onMediaIncentived();
}
