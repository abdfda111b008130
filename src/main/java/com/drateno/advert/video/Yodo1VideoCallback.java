/*
 * Receives a video ad's events and errors, each tagged with the reporting network's advertCode.
 */
package com.drateno.advert.video;

public interface Yodo1VideoCallback {
	void onAdError(int code, String msg, String advertCode);

	void onEvent(int code, String advertCode);
}
