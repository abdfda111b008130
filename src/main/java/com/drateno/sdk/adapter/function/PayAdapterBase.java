/*
 * pay receives an order record, an XML Element, the channel code, a user and the callback meant to
 * receive the outcome.
 */
package com.drateno.sdk.adapter.function;

import android.app.Activity;

import com.drateno.sdk.adapter.callback.ChannelSDKCallback;
import com.drateno.sdk.adapter.entity.ChannelPayInfo;
import com.drateno.sdk.adapter.entity.User;

import org.w3c.dom.Element;

/**
 * Default for channels with no payment. Every method does nothing and returns false or null.
 */
public class PayAdapterBase {

	public String getSdkMode(Activity activity) {
		return null;
	}

	public boolean needQueryOrder(Activity activity) {
		return false;
	}

	/**
	 * This body never calls cpCallback, so a caller gets no answer unless a subclass overrides
	 * pay. DemoHost passes null for element and syncSDKInitUser.
	 */
	public void pay(Activity activity, ChannelPayInfo cpInfo, Element element,
			String channelCode, User syncSDKInitUser, ChannelSDKCallback cpCallback) {
	}
}
