// Replacement for UMADplus (in no served analytics jar): super properties kept as JSON in the app's SharedPreferences; track logs the event merged over them.
package com.umeng.analytics.dplus;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * track only writes the event and its merged properties to the Android log and sends nothing,
 * unlike the Umeng analytics library, which reports tracked events to its service.
 */
public class UMADplus {
	public static void track(Context context, String eventName) {
		track(context, eventName, null);
	}

	public static void track(Context context, String eventName, Map<String, Object> properties) {
		JSONObject json = load(context);
		if (properties != null) {
			for (Map.Entry<String, Object> e : properties.entrySet()) {
				put(json, e.getKey(), e.getValue());
			}
		}
		Log.i("UMADplus", eventName + " " + json);
	}

	public static void registerSuperProperty(Context context, String propertyName, Object propertyValue) {
		save(context, put(load(context), propertyName, propertyValue));
	}

	public static void unregisterSuperProperty(Context context, String propertyName) {
		JSONObject json = load(context);
		json.remove(propertyName);
		save(context, json);
	}

	public static Object getSuperProperty(Context context, String propertyName) {
		return load(context).opt(propertyName);
	}

	public static String getSuperProperties(Context context) {
		return load(context).toString();
	}

	public static void clearSuperProperties(Context context) {
		save(context, new JSONObject());
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("umadplus", Context.MODE_PRIVATE);
	}

	private static JSONObject load(Context context) {
		try {
			return new JSONObject(prefs(context).getString("super", "{}"));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	private static JSONObject put(JSONObject json, String name, Object value) {
		try {
			return json.put(name, value);
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}

	private static void save(Context context, JSONObject json) {
		prefs(context).edit().putString("super", json.toString()).apply();
	}
}
