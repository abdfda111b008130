package com.drateno.advert.banner;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public abstract class AdBannerAdapterBase {
	public abstract String getAdvertCode();
	public abstract void validateAdsAdapter(Activity activity);
	public abstract void onCreateApplication(Application application);
	public abstract void onCreate(Activity activity);
	public abstract void onStart(Activity activity);
	public abstract void onResume(Activity activity);
	public abstract void onPause(Activity activity);
	public abstract void onRestart(Activity activity);
	public abstract void onStop(Activity activity);
	public abstract void onDestroy(Activity activity);
	public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
	public abstract void onNewIntent(Activity activity, Intent intent);
	public abstract void showBanner(Activity activity, Yodo1BannerCallback bannerCallback);
	public abstract void removeBanner(Activity activity);
	public abstract void hideBanner(Activity activity);
	public abstract void setBannerAlign(Activity activity, int bannerAlign);
	public abstract boolean hasLoadBanner();
}
