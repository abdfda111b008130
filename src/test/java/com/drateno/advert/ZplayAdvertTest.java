/*
 * Drives the three AdvertAdapterzplay adapters inside Robolectric with Mockito callbacks. It
 * checks the events each one reports, their order, and the errors after failed or repeated shows.
 * Ads shown as dialogs are played through tapAndClose, and the banner is looked up in the
 * Activity's content view. Static state shared between tests is reset by hand:
 * AdConfigZplay.BANNER_ID, YumiBanner.noFill and the AdvertCoreZplay instance.
 */
package com.drateno.advert;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.drateno.advert.banner.Yodo1BannerCallback;
import com.drateno.advert.interstitial.Yodo1InterstitialCallback;
import com.drateno.advert.plugin.zplay.AdConfigZplay;
import com.drateno.advert.plugin.zplay.AdvertCoreZplay;
import com.drateno.advert.video.Yodo1VideoCallback;
import com.drateno.sdk.kit.YLog;
import com.yumi.android.sdk.ads.publish.YumiBanner;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.InOrder;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ZplayAdvertTest {
	/**
	 * setup() takes the Activity through create, start and resume. JUnit makes a new test object
	 * for each test, so each test gets a fresh Activity.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/** Taps the latest ad dialog's placeholder, then closes the dialog. */
	private static void tapAndClose() {
		// getLatestDialog gives the most recently created dialog. Idling the main looper
		// afterwards runs whatever the click or the dismissal posted, before the verifications.
		Dialog dialog = ShadowDialog.getLatestDialog();
		((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
		dialog.dismiss();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void bannerShowsAtBottomCentreClicksAndResumes() {
		var adapter = new com.drateno.advert.banner.channel.AdvertAdapterzplay();
		adapter.onCreate(activity);
		Yodo1BannerCallback callback = mock(Yodo1BannerCallback.class);
		adapter.showBanner(activity, callback);
		// Event 4 is reported during showBanner itself, before any tap.
		verify(callback).onEvent(4, "Zplay");

		ViewGroup content = activity.findViewById(android.R.id.content);
		// setBannerAlign was never called, so this checks the adapter's default placement; the
		// banner layout is the content's last child.
		FrameLayout layout = (FrameLayout) content.getChildAt(content.getChildCount() - 1);
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) layout.getLayoutParams()).gravity);
		View ad = layout.getChildAt(0);
		ad.performClick();
		verify(callback).onEvent(2, "Zplay");

		// Hiding and then showing again must bring back the same ad view, visible, and report 4 a
		// second time.
		adapter.hideBanner(activity);
		adapter.showBanner(activity, callback);
		assertEquals(View.VISIBLE, ad.getVisibility());
		verify(callback, times(2)).onEvent(4, "Zplay");

		// after a removal, a new banner that fails to load reports the failure 20 s later
		adapter.removeBanner(activity);
		// noFill is static, so it is cleared straight after the request rather than left set for
		// the rest of the test.
		YumiBanner.noFill = true;
		adapter.showBanner(activity, callback);
		YumiBanner.noFill = false;
		// Idling with 20 s runs delayed tasks that fall due within that time, which is when the
		// failure arrives.
		ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
		verify(callback).onAdError(0, "onBannerPreparedFailed", "Zplay");

		AdConfigZplay.BANNER_ID = ""; // the next onCreate reads the shipped id again
		adapter.showBanner(activity, callback);
		verify(callback).onAdError(0, "USE_ID null", "Zplay");
	}

	@Test
	public void interstitialShowsOncePrepared() {
		var adapter = new com.drateno.advert.interstitial.channel.AdvertAdapterzplay();
		adapter.onCreate(activity);
		Yodo1InterstitialCallback callback = mock(Yodo1InterstitialCallback.class);
		adapter.showIntersititalAdvert(activity, callback);
		tapAndClose();
		InOrder order = inOrder(callback);
		// InOrder makes the sequence part of the check: 4 on show, 2 after the tap, 0 after the
		// dismissal.
		order.verify(callback).onEvent(4, "Zplay");
		order.verify(callback).onEvent(2, "Zplay");
		order.verify(callback).onEvent(0, "Zplay");
		// click and close clear isLoad; nothing requests again
		adapter.showIntersititalAdvert(activity, callback);
		verify(callback).onAdError(eq(2), anyString(), eq("Zplay"));
	}

	@Test
	public void videoRewardsBeforeClose() {
		var adapter = new com.drateno.advert.video.channel.AdvertAdapterzplay();
		adapter.onCreate(activity);
		Yodo1VideoCallback callback = mock(Yodo1VideoCallback.class);
		adapter.showVideoAdvert(activity, callback);
		tapAndClose();
		InOrder order = inOrder(callback);
		order.verify(callback).onEvent(4, "Zplay");
		order.verify(callback).onEvent(2, "Zplay");
		// 5 must come after the tap's 2 and before the close's 0.
		order.verify(callback).onEvent(5, "Zplay");
		order.verify(callback).onEvent(0, "Zplay");
		adapter.showVideoAdvert(activity, callback);
		verify(callback).onAdError(eq(2), anyString(), eq("Zplay"));
	}

	@Test
	public void validationNamesMissingComponentOnce() throws Exception {
		// Clearing AdvertCoreZplay's private static instance keeps state from earlier tests out of
		// this one.
		Field instance = AdvertCoreZplay.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		String receiver = "com.yumi.android.sdk.ads.self.module.receiver.ADReceiver";
		shadowOf(activity.getPackageManager()).removeReceiver(new ComponentName(activity, receiver));

		new com.drateno.advert.banner.channel.AdvertAdapterzplay().validateAdsAdapter(activity);
		new com.drateno.advert.video.channel.AdvertAdapterzplay().validateAdsAdapter(activity);
		// Two adapters are validated, yet only one log line is expected, so any other YLog message
		// in this test would break the count.
		var logs = ShadowLog.getLogsForTag(YLog.TAG);
		assertEquals(1, logs.size());
		assertTrue(logs.get(0).msg.contains(receiver));
	}
}
