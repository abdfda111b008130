/*
 * Marker type handed to reloadInterstitialAdvert; it declares no methods, so it carries no result
 * back.
 */
package com.drateno.advert.interstitial;

public interface Yodo1InterstitialReloadCallback {
}
