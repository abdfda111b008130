/*
 * Connects the host activity lifecycle to the UC game SDK. onCreate reads the carrier flag and
 * game id from the basic config into SdkConfigUC and registers the shared static receiver. Unless
 * the activity was only brought to front, it then initializes the SDK with any pull-up data from
 * the launching intent. The receiver turns SDK events into results on the static callbacks held by
 * PayAdapterUC and UIAdapterUC, and sets isInit on the init success event. Once the repeat flag is
 * set, every lifecycle hook only logs and returns.
 */
package com.drateno.sdk.basic;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.drateno.sdk.adapter.function.BasicAdapterBase;
import com.drateno.sdk.kit.YLog;
import com.drateno.sdk.kit.Yodo1PropertiesUtils;
import com.drateno.sdk.pay.PayAdapterUC;
import com.drateno.sdk.ui.UIAdapterUC;

public class BasicAdapterUC extends BasicAdapterBase {
	public BasicAdapterUC() {
	}

	/**
	 * Set in onCreate when the activity was brought to front; nothing in this class resets it.
	 */
	public Boolean mRepeatCreate = false;

	@Override
	public void onCreate(final Activity activity) {
	
		String useCarriers = Yodo1PropertiesUtils.getInstance().getBasicConfigValue(SdkConfigUC.CONFIG_KEY_UC_USE_CARRIERS);
		// Only the exact text "false" turns carriers off. A missing value or any other text, for
		// example "FALSE", leaves USE_CARRIERS true.
		if("false".equals(useCarriers)){
			SdkConfigUC.USE_CARRIERS = false;
		}else{
			SdkConfigUC.USE_CARRIERS = true;
		}
		SdkConfigUC.gameid = Yodo1PropertiesUtils
				.getInstance().getBasicConfigValue(SdkConfigUC.UC_GAMEID);
		// Registered before the repeat check below, so this runs on every onCreate.
		UCGameSdk.defaultSdk().registerSDKEventReceiver(receiver);
		// check if it is repeat activity
		Intent intent = activity.getIntent();

		// An instance brought to front skips SDK init, and mRepeatCreate then makes every lifecycle
		// hook, including unregistering in onDestroy, return early.
		if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
			YLog.i("onCreate with flag FLAG_ACTIVITY_BROUGHT_TO_FRONT");
			mRepeatCreate = true;
			return;
		}
		ucSdkInit(activity, getPullupInfo(activity.getIntent()),
				SdkConfigUC.gameid);
	}

	// 处理拉起数据
	private String getPullupInfo(Intent intent) {
		// A null intent yields null; otherwise the intent's data URI string is preferred.
		if (intent == null)
			return null;
		String data = intent.getDataString();
		if (TextUtils.isEmpty(data))
			data = intent.getStringExtra("data"); // 没有数据时改读 data 字段
		return data;
	}

	/**
	 * Static and set only by the init success handler; an init failure leaves it false.
	 */
	public static boolean isInit = false;
	/**
	 * Static, so one receiver instance is shared by every adapter instance. Its private handlers
	 * are matched to SDK events by their Subscribe event ids.
	 */
	public static SDKEventReceiver receiver = new SDKEventReceiver() {
		@Subscribe(event = 1)
		private void onInitSucc() {
			isInit = true;
			YLog.i("初始化成功");
		}

		@Subscribe(event = 2)
		private void onInitFailed(Bundle data) {
			YLog.i("初始化失败");
		}

		@Subscribe(event = 4)
		private void onLoginSucc(String data) {

		}

		@Subscribe(event = 5)
		private void onLoginFailed(String data) {

		}

		@Subscribe(event = 15)
		private void onExit(String data) {
			YLog.d("UC，游戏即将退出");
			// The exit result is delivered only if UIAdapterUC holds a callback. Code 1 here and 2
			// in onExitCanceled let that callback tell exit apart from cancel.
			if (UIAdapterUC.uiExitCallback != null){
				UIAdapterUC.uiExitCallback.onResult(1, 0, "");
            }
		}

		@Subscribe(event = 16)
		private void onExitCanceled(String data) {
			YLog.d("UC取消退出");
			if (UIAdapterUC.uiExitCallback != null){
				UIAdapterUC.uiExitCallback.onResult(2, 0, "");
            }
		}

		@Subscribe(event = 7)
		private void onPaySucc(Bundle data) {
			// Writes result "00" into the bundle before the response is read. If the response is
			// null or empty, nothing is sent to the pay callback.
			data.putString("result", "00");
			String paystr = data.getString("response");
			if (!TextUtils.isEmpty(paystr)) {
				YLog.d("UC支付成功 : packproductName:"+data.getString("PRO_NAME"));
				if (PayAdapterUC.payCallback != null)
					PayAdapterUC.payCallback.onResult(
							1, 0, paystr);
			}
		}

		@Subscribe(event = 8)
		private void onPayFail(String data) {
			YLog.d("pay exit  data＝＝"+data);
			// A failure reports 0, with the SDK's raw data string as the message.
			if (PayAdapterUC.payCallback != null)
				PayAdapterUC.payCallback.onResult(0, 0, data);
		}

		@Subscribe(event = 20)
		private void onExecutePrivilegeSucc(String data) {
			YLog.d("data="+data);
		}

		@Subscribe(event = 21)
		private void onExecutePrivilegeFailed(String data) {
		}
	};


	private void ucSdkInit(Activity activity, String data, String gameid) {

		// Any orientation value other than "landscape", a missing one included, selects portrait.
		String orient = Yodo1PropertiesUtils.getInstance()
				.getBasicConfigValue("thisProjectOrient");
		ParamInfo gameParamInfo = new ParamInfo();

		// A game id that is not a decimal integer makes parseInt throw NumberFormatException, and
		// the try below does not catch it.
		gameParamInfo.setGameId(Integer.parseInt(gameid));
		if ("landscape".equals(orient)) {
			gameParamInfo.setOrientation(UCOrientation.LANDSCAPE);
		} else {
			gameParamInfo.setOrientation(UCOrientation.PORTRAIT);
		}
		SDKParams sdkParams = new SDKParams();
		sdkParams.put("gameParams", gameParamInfo);
		sdkParams.put("pullup_info", data);
		try {
			// Only AliLackActivityException is caught and printed; in that case init does not
			// proceed and isInit stays false.
			UCGameSdk.defaultSdk().initSdk(activity, sdkParams);
		} catch (AliLackActivityException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onRequestPermissionsResult(Activity activity,int requestCode, String[] permissions, int[] grantResults) {};

	@Override
	public void onDestroy(Activity activity) {
		if (mRepeatCreate) {
			YLog.i("onDestroy is repeat activity!");
            return;
		}
		UCGameSdk.defaultSdk().unregisterSDKEventReceiver(receiver);
	}

	@Override
	public void onPause(Activity activity) {
		if (mRepeatCreate) {
			YLog.i("AppActivity:onPause is repeat activity!");
            return;
		}
	}

	@Override
	public void onResume(Activity activity) {
		if (mRepeatCreate) {
		
			YLog.i("is repeat activity!");
            return;
		}
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode,
			Intent data) {

		if (mRepeatCreate) {
			YLog.i("onActivityResult is repeat activity!");
            return;
		}
	}

	@Override
	public void onNewIntent(Activity activity,Intent intent) {
		if (mRepeatCreate) {
			YLog.i("onNewIntent is repeat activity!");
            return;
		}
	}

	@Override
	public void onStart(Activity activity) {
		if (mRepeatCreate) {
			YLog.i("onStart is repeat activity!");
            return;
		}
	}

	@Override
	public void onStop(Activity activity) {
		if (mRepeatCreate) {
			YLog.i("onStop is repeat activity!");
            return;
		}
	}

	@Override
	public void onRestart(Activity activity) {
		if (mRepeatCreate) {
			YLog.i("onRestart is repeat activity!");
            return;
		}
	}

	@Override
	public void onCreateApplication(Application application) {

	}

	@Override
	public void attachBaseContextApplication(Application app,Context base) {
		
	}
}
