/*
 * Abstract contract for a banner ad network: every call takes the Activity the banner belongs to,
 * and the Yodo1BannerCallback given to showBanner receives its events and errors.
 */
package com.drateno.advert.banner;

import android.app.Activity;

import com.drateno.sdk.adapter.function.BasicAdapterBase;

/**
 * The host forwards the Activity's lifecycle through BasicAdapterBase's hooks.
 */
public abstract class AdBannerAdapterBase extends BasicAdapterBase {
	public abstract String getAdvertCode();
	public abstract void validateAdsAdapter(Activity activity);
	public abstract void showBanner(Activity activity, Yodo1BannerCallback bannerCallback);
	public abstract void removeBanner(Activity activity);
	public abstract void hideBanner(Activity activity);
	/**
	 * bannerAlign is a bit mask. DemoHost passes 34 by default, which Yodo1BannerAlign turns into
	 * bottom-centre gravity.
	 */
	public abstract void setBannerAlign(Activity activity, int bannerAlign);
	public abstract boolean hasLoadBanner();
}
