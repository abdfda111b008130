/*
 * Receives an interstitial's events and errors, each tagged with the reporting network's
 * advertCode.
 */
package com.drateno.advert.interstitial;

public interface Yodo1InterstitialCallback {
	void onAdError(int code, String msg, String advertCode);

	void onEvent(int code, String advertCode);
}
