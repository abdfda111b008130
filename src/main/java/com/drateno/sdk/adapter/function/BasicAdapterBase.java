/*
 * Hook names follow the Application and Activity callbacks one for one. DemoHost calls
 * onCreateApplication on every adapter before any onCreate, the order Android itself uses.
 */
package com.drateno.sdk.adapter.function;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

/**
 * Lifecycle hooks the host forwards to a channel, an ad network or an analytics service. Every
 * method does nothing, so a subclass overrides only what it needs.
 */
public class BasicAdapterBase {

	public void onCreateApplication(Application application) {
	}

	/**
	 * Has the shape of Application.attachBaseContext, taking both the Application and the base
	 * Context being attached.
	 */
	public void attachBaseContextApplication(Application app, Context base) {
	}

	public void onCreate(Activity activity) {
	}

	public void onStart(Activity activity) {
	}

	public void onRestart(Activity activity) {
	}

	public void onResume(Activity activity) {
	}

	public void onPause(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}

	public void onNewIntent(Activity activity, Intent intent) {
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
	}
}
