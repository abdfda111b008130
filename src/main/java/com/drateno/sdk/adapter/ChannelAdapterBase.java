/*
 * DemoHost instantiates each returned class with newInstance and casts it to BasicAdapterBase,
 * PayAdapterBase or UIAdapterBase, so each class needs a public no-argument constructor and that
 * supertype.
 */
package com.drateno.sdk.adapter;

/**
 * A channel's first-level adapter: the host creates the channel's function adapters from these classes.
 */
public abstract class ChannelAdapterBase {

	public abstract Class<?> getBasicAdapterClass();

	public abstract Class<?> getPayAdapterClass();

	public abstract Class<?> getUIAdapterClass();

	public abstract String getChannelCode();

	public abstract String getSDKVersion();
}
