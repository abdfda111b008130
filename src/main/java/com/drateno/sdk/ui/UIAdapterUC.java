/*
 * Handles the exit request for the UC channel. exit stores the caller's callback in the static
 * uiExitCallback, reports status 2 at once if BasicAdapterUC.isInit is false, and otherwise asks
 * the UC SDK to exit with no listener.
 */
package com.drateno.sdk.ui;

import android.app.Activity;

import cn.uc.gamesdk.UCGameSdk;

import com.drateno.sdk.adapter.callback.ChannelSDKCallback;
import com.drateno.sdk.adapter.function.UIAdapterBase;
import com.drateno.sdk.basic.BasicAdapterUC;
import com.drateno.sdk.kit.YLog;

/**
 * UC渠道二级适配器，标签为Adapter的二级子类<br>
 */
public class UIAdapterUC extends UIAdapterBase {

	public static ChannelSDKCallback uiExitCallback;

	@Override
	public void exit(Activity activity, ChannelSDKCallback cpCallback) {
		uiExitCallback = cpCallback;
		if (!BasicAdapterUC.isInit) {
			YLog.e("UC渠道还未进行初始化");
			// The return skips the SDK call entirely.
			cpCallback.onResult(2, 0, "");
			return;
		}

		try {
			// 调用SDK，退出产品界面
			UCGameSdk.defaultSdk().exit(activity, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
