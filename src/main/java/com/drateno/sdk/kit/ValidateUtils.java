/*
 * The three public checks differ only in the PackageManager flag and the word used in the log.
 * validate collects the declared component names for that flag into a set and logs one error for
 * each requested name not in it. Nothing is thrown or returned, so the outcome shows only in the
 * log.
 */
package com.drateno.sdk.kit;

import android.app.Activity;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Checks that the app's manifest declares the components an SDK needs, logging each one missing.
 */
public class ValidateUtils {

	public static void validateActivities(Activity activity, List<String> names) {
		validate(activity, PackageManager.GET_ACTIVITIES, "activity", names);
	}

	public static void validateServices(Activity activity, List<String> names) {
		validate(activity, PackageManager.GET_SERVICES, "service", names);
	}

	public static void validateBroadcastReceivers(Activity activity, List<String> names) {
		validate(activity, PackageManager.GET_RECEIVERS, "receiver", names);
	}

	private static void validate(Activity activity, int flag, String kind, List<String> names) {
		Set<String> declared = new HashSet<>();
		try {
			PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), flag);
			// The flag picks the array it filled. PackageInfo leaves that array null when no such
			// component is declared, hence the null check.
			ComponentInfo[] components = flag == PackageManager.GET_ACTIVITIES ? info.activities
					: flag == PackageManager.GET_SERVICES ? info.services : info.receivers;
			if (components != null) {
				for (ComponentInfo component : components) {
					declared.add(component.name);
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			// nothing readable: every name is reported missing
		}
		// Names must be fully qualified, as component.name is; a name listed twice is logged
		// twice.
		for (String name : names) {
			if (!declared.contains(name)) {
				YLog.e("AndroidManifest.xml lacks the " + kind + " " + name);
			}
		}
	}
}
