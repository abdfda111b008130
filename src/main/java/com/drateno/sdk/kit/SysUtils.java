/*
 * Reads the app's own label and versionName from the PackageManager, for the package of the given
 * Activity.
 */
package com.drateno.sdk.kit;

import android.app.Activity;
import android.content.pm.PackageManager;

public class SysUtils {

	/**
	 * The app's label from its manifest.
	 */
	public static String getAppName(Activity activity) {
		// loadLabel falls back to the package name when the manifest sets no label.
		return activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
	}

	/**
	 * The manifest's versionName, or "" when the package can't be read.
	 */
	public static String getVersionName(Activity activity) {
		try {
			return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
