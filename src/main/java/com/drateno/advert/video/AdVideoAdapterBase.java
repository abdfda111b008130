/*
 * Abstract contract for a video ad network: showVideoAdvert reports through Yodo1VideoCallback,
 * reloadVideoAdvert takes its own callback, and videoAdvertIsLoaded answers whether one can be
 * shown now.
 */
package com.drateno.advert.video;

import android.app.Activity;

import com.drateno.sdk.adapter.function.BasicAdapterBase;

/**
 * The host forwards the Activity's lifecycle through BasicAdapterBase's hooks.
 */
public abstract class AdVideoAdapterBase extends BasicAdapterBase {
	public abstract String getAdvertCode();
	public abstract void validateAdsAdapter(Activity activity);
	public abstract void showVideoAdvert(Activity activity, Yodo1VideoCallback videoCallback);
	public abstract void reloadVideoAdvert(Activity activity, Yodo1VideoReloadCallback videoCallback);
	public abstract boolean videoAdvertIsLoaded(Activity activity);
}
