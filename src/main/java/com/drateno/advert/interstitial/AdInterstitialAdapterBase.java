/*
 * Abstract contract for an interstitial ad network: show it with a result callback, reload it with
 * a callback of its own, and poll whether one is loaded before showing.
 */
package com.drateno.advert.interstitial;

import android.app.Activity;

import com.drateno.sdk.adapter.function.BasicAdapterBase;

/**
 * The host forwards the Activity's lifecycle through BasicAdapterBase's hooks.
 */
public abstract class AdInterstitialAdapterBase extends BasicAdapterBase {
	public abstract String getAdvertCode();
	public abstract void validateAdsAdapter(Activity activity);
	public abstract void showIntersititalAdvert(Activity activity, Yodo1InterstitialCallback interstitialCallback);
	public abstract void reloadInterstitialAdvert(Activity activity, Yodo1InterstitialReloadCallback interstitialReloadCallback);
	public abstract boolean interstitialAdvertIsLoaded(Activity activity);
}
