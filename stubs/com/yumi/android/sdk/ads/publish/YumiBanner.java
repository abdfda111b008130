// Stand-in for the Yumi ad SDK's banner: every request is filled with a placeholder box in the container,
// unless a test sets noFill.
package com.yumi.android.sdk.ads.publish;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.yumi.android.sdk.ads.publish.enumbean.AdSize;
import com.yumi.android.sdk.ads.publish.listener.IYumiBannerListener;

public class YumiBanner {
	private FrameLayout container;
	private IYumiBannerListener listener;
	private View view;
	/** Only a test sets this: requests then fail with no fill. */
	public static boolean noFill;

	public YumiBanner(Activity activity, String slotId, boolean adFillBank) {}

	public void setBannerContainer(FrameLayout container, AdSize size, boolean matchWidth) {
		this.container = container;
	}

	public void setChannelID(String channelId) {}

	public void setVersionName(String versionName) {}

	public void setBannerEventListener(IYumiBannerListener listener) {
		this.listener = listener;
	}

	public void requestYumiBanner() {
		if (noFill) {
			listener.onBannerPreparedFailed(null);
			return;
		}
		view = AdPlaceholder.view(container.getContext(), listener::onBannerClicked);
		container.addView(view);
		listener.onBannerPrepared();
		listener.onBannerExposure();
	}

	public void dismissBanner() {
		view.setVisibility(View.GONE);
	}

	public void resumeBanner() {
		view.setVisibility(View.VISIBLE);
	}

	public void onDestroy() {
		container.removeView(view);
	}
}
