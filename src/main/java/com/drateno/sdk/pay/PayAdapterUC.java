/*
 * Starts a UC SDK payment for one game order. pay stores the caller's callback in the static
 * payCallback, copies the order id, price and product name into SDKParams with the app name and a
 * fixed notify address, then opens the SDK pay screen. Only a failure to open that screen is
 * reported here. getSdkMode and needQueryOrder return fixed values.
 */
package com.drateno.sdk.pay;

import android.app.Activity;
import android.util.Log;

import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.drateno.sdk.adapter.callback.ChannelSDKCallback;
import com.drateno.sdk.adapter.entity.ChannelPayInfo;
import com.drateno.sdk.adapter.entity.User;
import com.drateno.sdk.adapter.function.PayAdapterBase;
import com.drateno.sdk.kit.SysUtils;

import org.w3c.dom.Element;

/**
 * UC渠道二级适配器，标签为Adapter的二级子类<br>
 */
public class PayAdapterUC extends PayAdapterBase {

	// 支付回调通知地址
	public static final String NOTIFY_URL = "http://payment.api.sdk-vendor.example/payment/channel/uc/callback";
	/**
	 * Static, so it is shared by all instances and overwritten by each pay call; only the latest
	 * order's callback is held.
	 */
	public static ChannelSDKCallback payCallback;

	@Override
	public String getSdkMode(Activity activity) {
		return "offline";
	}

	@Override
	public boolean needQueryOrder(Activity activity) {
		return true;
	}

	@Override
	public void pay(Activity activity, ChannelPayInfo cpInfo, Element element,
			String channelCode, User syncSDKInitUser,
			final ChannelSDKCallback cpCallback) {
		payCallback = cpCallback;

		// CP订单号，CP用于标识订单的唯一性
		String cpOrderId = cpInfo.getOrderId();
		// 发起交易的价格，请根据实际发起交易的价格填写此字段
		String price = Double.toString(cpInfo.getProductPrice());

		// The price goes in as Double.toString text, so a price of 6 becomes "6.0".
		SDKParams sdkParams = new SDKParams();
		sdkParams.put("app_name", SysUtils.getAppName(activity));
		// 商品名
		sdkParams.put("product_name", cpInfo.getProductName());
		// 此次交易的总金额
		sdkParams.put("order_amount", price);
		// 异步通知的回调地址
		sdkParams.put("notify_url", NOTIFY_URL);
		// CP订单号
		sdkParams.put("cp_order_id", cpOrderId);
		// If starting the SDK pay screen throws, the error is logged and reported as a failure.
		try {
			// 调用SDK，拉起支付界面
			UCGameSdk.defaultSdk().pay(activity, sdkParams);
		} catch (Exception e) {
			e.printStackTrace();
			Log.d("pay", "charge failed - Exception: " + e.toString() + "\n");
			// Status 0 with the exception text; skipped when no callback was given.
			if (cpCallback != null)
				cpCallback.onResult(0, 0, e.toString());
		}
	}
}
