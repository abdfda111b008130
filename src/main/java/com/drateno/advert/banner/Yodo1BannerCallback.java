/*
 * Receives a banner's events and errors, each tagged with the reporting network's advertCode.
 */
package com.drateno.advert.banner;

public interface Yodo1BannerCallback {
	void onAdError(int code, String msg, String advertCode);

	void onEvent(int code, String advertCode);
}
