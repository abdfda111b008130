/*
 * Marker type handed to reloadVideoAdvert; it declares no methods, so it carries no result back.
 */
package com.drateno.advert.video;

public interface Yodo1VideoReloadCallback {
}
