/*
 * Tells the channel framework which UC classes handle basic setup, payment and UI, and gives the
 * channel code from SdkConfigUC and a fixed SDK version string; each method only returns a
 * constant.
 */
package com.drateno.sdk.channel;

import com.drateno.sdk.adapter.ChannelAdapterBase;
import com.drateno.sdk.basic.BasicAdapterUC;
import com.drateno.sdk.basic.SdkConfigUC;
import com.drateno.sdk.pay.PayAdapterUC;
import com.drateno.sdk.ui.UIAdapterUC;

/**
 * UC渠道一级适配器，标签为Adapter的一级子类<br>
 */
public class ChannelAdapterUC extends ChannelAdapterBase {
	
	@Override
	public Class<?> getBasicAdapterClass() {
		return BasicAdapterUC.class;
	}

	@Override
	public Class<?> getPayAdapterClass() {
		return PayAdapterUC.class;
	}

	@Override
	public Class<?> getUIAdapterClass() {
		return UIAdapterUC.class;
	}

	@Override
	public String getChannelCode() {
		return SdkConfigUC.CHANNEL_CODE;
	}
	
	@Override
	public String getSDKVersion() {
		return "7.6.3.2_5.3.1";
	}
}
