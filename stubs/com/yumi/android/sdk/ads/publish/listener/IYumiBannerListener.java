// Stand-in for the Yumi ad SDK's banner events.
package com.yumi.android.sdk.ads.publish.listener;

import com.yumi.android.sdk.ads.publish.enumbean.LayerErrorCode;

public interface IYumiBannerListener {
	void onBannerPreparedFailed(LayerErrorCode layerErrorCode);
	void onBannerPrepared();
	void onBannerExposure();
	void onBannerClosed();
	void onBannerClicked();
}
