/*
 * Empty marker type: it declares no methods, so it receives no login result itself.
 */
package com.drateno.sdk.adapter.callback;

public interface ChannelSDKLoginCallback {
}
