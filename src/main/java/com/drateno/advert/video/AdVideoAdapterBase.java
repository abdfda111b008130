package com.drateno.advert.video;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public abstract class AdVideoAdapterBase {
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
	public abstract void showVideoAdvert(Activity activity, Yodo1VideoCallback videoCallback);
	public abstract void reloadVideoAdvert(Activity activity, Yodo1VideoReloadCallback videoCallback);
	public abstract boolean videoAdvertIsLoaded(Activity activity);
}
