/*
 * Every message goes under TAG, which the tests read back with ShadowLog.getLogsForTag.
 */
package com.drateno.sdk.kit;

import android.util.Log;

/**
 * The adapters' log, under one tag.
 */
public class YLog {
	public static final String TAG = "Drateno";

	public static void i(String msg) {
		Log.i(TAG, msg);
	}

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}
