/*
 * The default exit never calls cpCallback, so a result is reported only if a subclass overrides
 * it.
 */
package com.drateno.sdk.adapter.function;

import android.app.Activity;

import com.drateno.sdk.adapter.callback.ChannelSDKCallback;

/**
 * Default for channels with no UI of their own: exit does nothing.
 */
public class UIAdapterBase {

	public void exit(Activity activity, ChannelSDKCallback cpCallback) {
	}
}
