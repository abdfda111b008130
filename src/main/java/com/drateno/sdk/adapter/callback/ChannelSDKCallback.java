/*
 * Result callback for channel calls such as pay and exit, carrying a result code, an error code
 * and a message.
 */
package com.drateno.sdk.adapter.callback;

public interface ChannelSDKCallback {
	void onResult(int resultCode, int errorCode, String message);
}
