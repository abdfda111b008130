/*
 * Forwards game analytics calls to the Umeng game agent and its Dplus tracking API. The game-agent
 * methods check result_init and drop the call until init has set it, so init must run first.
 * Prices, counts, coins and reward types are clamped to accepted ranges before they are passed on.
 * The Dplus track and super-property methods skip that check. saveTrack buffers properties per
 * event in track_map until submitTrack sends that event and clears it.
 */
package com.drateno.plugin.dmp.umeng;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.dplus.UMADplus;
import com.umeng.analytics.game.UMGameAgent;
import com.drateno.android.dmp.AdapterAnalyzeBase;
import com.drateno.android.dmp.Yodo1DMPAccount;
import com.drateno.android.dmp.Yodo1DMPPay;
import com.drateno.sdk.kit.YLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Yodo1AnalyticsForUM extends AdapterAnalyzeBase {

	/**
	 * Set only by onCreateApplication, and getSDKVesion reads it, so a version asked for before
	 * the application callback is looked up with a null context.
	 */
	private Context context = null;
	// 初始化结果
	private boolean result_init = false;
	private static JSONObject jsonObject;
	/**
	 * Pending Dplus properties keyed by event name, then by property name. saveTrack fills it and
	 * submitTrack empties it one event at a time. It is a plain HashMap with no synchronization.
	 */
	private Map<String,Map<String,Object>> track_map = new HashMap<String,Map<String,Object>>();
	@Override
	public String getAnalyzeCode() {
		return "UMeng";
	}
	
	@Override
	public String getSDKVesion() {
		return AnalyticsConfig.getSDKVersion(context);
	}

	// ApplicationListener //////////////////////////////////////////////////////
	@Override
	public void onCreateApplication(Application application) {
		context = application.getApplicationContext();

	}

	///////////////////////////////////////////////////
	// Activity Event
	///////////////////////////////////////////////////
	@Override
	public void init(Context context) {
		UMGameAgent.init(context);
		UMGameAgent.setDebugMode(false);
		// Set only after the agent is initialized and its debug mode is turned off, so no
		// game-agent call is forwarded ahead of either step.
		result_init = true;
	}
	
	@Override
	public void onCreate(Activity activity) {

	}

	@Override
	public void onStart(Activity activity) {

	}

	@Override
	public void onResume(Activity activity) {
		if(result_init){
			UMGameAgent.onResume(activity);
		}
	}

	@Override
	public void onPause(Activity activity) {
		if(result_init){
			UMGameAgent.onPause(activity);
		}
	}

	@Override
	public void onRestart(Activity activity) {

	}

	@Override
	public void onStop(Activity activity) {

	}

	@Override
	public void onDestroy(Activity activity) {
		if(result_init){
			// Runs on every activity destroy, not only when the app exits.
			UMGameAgent.onKillProcess(activity);
		}
		
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {

	}

	@Override
	public void onNewIntent(Activity activity, Intent intent) {

	}

	// Instence Override //////////////////////////////////////////////////////
	@Override
	public void onEvent(Context context, String event,
			HashMap<String, Object> map) {
		YLog.i("Umeng  event  " + event);
		if(result_init){
			// Umeng event attributes are strings, so each value is stored as its toString form and
			// a null value as empty text; for example {score=12, tag=null} becomes {score="12",
			// tag=""}.
			HashMap<String, String> data = new HashMap<String, String>();
			String tempValue = null;
			if (map != null) {
				for (Map.Entry<String, Object> entry : map.entrySet()) {
					if (entry.getValue() != null) {
						tempValue = entry.getValue().toString();
					} else {
						tempValue = "";
					}
					data.put(entry.getKey(), tempValue);
				}

			}
			// A null or empty input map takes the overload without attributes, so the event is
			// still counted by name.
			if (data != null && data.size() > 0) {
				// 统计有变量的自定义事件
				UMGameAgent.onEvent(context, event, data);
			} else {
				// 统计没有变量的自定义事件
				UMGameAgent.onEvent(context, event);
			}
		}

	}

	@Override
	public void missionBegin(String missionId) {
		YLog.i("Umeng  missionBegin   " + missionId);
		if(result_init){
			// startLevel, finishLevel and failLevel all receive the mission id unchanged, so
			// callers must use the same id for every stage of one mission.
			UMGameAgent.startLevel(missionId);
		}
	}

	@Override
	public void missionCompleted(String missionId) {
		YLog.i("Umeng  missionCompleted   " + missionId);
		if(result_init){
			UMGameAgent.finishLevel(missionId);
		}
	}

	@Override
	public void missionFailed(String missionId, String cause) {
		if(result_init){
			// Only the mission id reaches failLevel; the cause argument is not passed on.
			UMGameAgent.failLevel(missionId);
		}
	}

	@Override
	public void onChargeSuccess(Yodo1DMPPay payinfo) {
		if(result_init){
			double cash = payinfo.getProductPrice();
			double coin = payinfo.getCoin();
			// Source stays 1 for any pay channel not listed. Channels 1, 2 and 4 map to sources 4,
			// 2 and 5, so channel 3, for example, is sent as 1.
			int source = 1;
			switch (payinfo.getPayChannel()) {
			case 1: {
				source = 4;
				break;
			}
			case 2: {
				source = 2;
				break;
			}
			case 4: {
				source = 5;
				break;
			}
			}
			// Negative amounts are clamped to zero; for example a price of -1.5 is reported as
			// 0.0.
			if (cash < 0) {
				cash = 0.0;
			}
			if (coin < 0) {
				coin = 0.0;
			}
			UMGameAgent.pay(cash, coin, source);
		}
	}

	@Override
	public void setAccount(Yodo1DMPAccount account) {

		if(result_init){
			String id = account.getAccountId();
			String type = account.getAccountType();
			int level = account.getLevel();
			// A REGISTERED account signs in by id alone. Any other type, null included, is passed
			// along with the id.
			if ("REGISTERED".equals(type)) {
				UMGameAgent.onProfileSignIn(id);
			} else {
				UMGameAgent.onProfileSignIn(type, id);
			}
			// A level of -100 skips the level update; any other value, 0 included, is forwarded.
			if (level != -100) {
				setPlayerLevel(level);
			}
		}
	}

	@Override
	public void logout() {
		if(result_init){
			UMGameAgent.onProfileSignOff();
		}
		
	}

	@Override
	public void setPlayerLevel(int level) {
		if(result_init){
			UMGameAgent.setPlayerLevel(level);
		}
	}

	/*
	 * 奖励（虚拟币）, type 不在 1~10 之间时按 1 处理
	 */
	@Override
	public void onReward(double virtualCoin, int type, String label) {
		if(result_init){
			if(virtualCoin<0){
				virtualCoin=0;
			}
			if(type < 1 || type>10){
				type = 1;
			}
			UMGameAgent.bonus(virtualCoin, type);
		}
	}

	// 用虚拟币购买道具
	@Override
	public void onPurchanse(String item, int number, double priceInVirtualCoin) {
		if(result_init){
			// Negative counts and prices become 0; for example buy(item, -3, -2.0) is reported as
			// buy(item, 0, 0.0).
			if(number<0){
				number=0;
			}
			if(priceInVirtualCoin<0){
				priceInVirtualCoin = 0;
			}
			UMGameAgent.buy(item, number, priceInVirtualCoin);
		}
	}

	// 消耗道具
	@Override
	public void onUse(String item, int number, double priceInVirtualCoin) {
		if(result_init){
			// Same clamping as onPurchanse, applied before the item use is reported.
			if(number<0){
				number=0;
			}
			if(priceInVirtualCoin<0){
				priceInVirtualCoin = 0;
			}
			UMGameAgent.use(item, number, priceInVirtualCoin);
		}

	}

	@Override
	public void onTrack(Context applicationContext, String eventName) {
		// This call and the Dplus calls below are not gated on result_init, so they are sent even
		// before init.
		UMADplus.track(applicationContext, eventName);
	}


	@Override
	public void saveTrack(String eventName,
			String propertyName, Object propertyValue) {
		// Creates the event's property map on first use. A repeated property name overwrites the
		// earlier value: saving level=3 and then level=4 leaves only level=4.
		Map<String, Object> map = track_map.get(eventName);
		if(map==null){
			map = new HashMap<String,Object>();
			track_map.put(eventName, map);
		}
		map.put(propertyName, propertyValue);
	}

	
	@Override
	public void submitTrack(Context applicationContext, String eventName) {
		// Copies the buffered properties into a fresh map and tracks that copy, then removes the
		// event so its next save starts empty. An event never saved is only logged as an error,
		// and nothing is tracked for it.
		Map<String, Object> map = new HashMap<String,Object>();
		Map<String,Object> event_map = track_map.get(eventName);
		if(event_map!=null){
			for(Map.Entry<String, Object> entry : event_map.entrySet()){
					map.put(entry.getKey(), entry.getValue());
					YLog.i("Umeng, submitTrack, submit key : " + entry.getKey() + ", value : " + entry.getValue());
			}
			UMADplus.track(applicationContext, eventName, map);
			track_map.remove(eventName);
		}else{
			YLog.e("Umeng, submitTrack error, event not find, eventName = " + eventName);
		}
	}

	@Override
	public void onRegisterSuperProperty(Context applicationContext,
			String propertyName, Object propertyValue) {
		UMADplus.registerSuperProperty(applicationContext, propertyName, propertyValue);
	}

	@Override
	public void onUnregisterSuperProperty(Context applicationContext,
			String propertyName) {
		UMADplus.unregisterSuperProperty(applicationContext, propertyName);
	}

	@Override
	public String onGetSuperProperty(Context applicationContext,
			String propertyName) {
		Object result = UMADplus.getSuperProperty(applicationContext, propertyName);
		YLog.i("Umeng, onGetSuperProperty, result = " + result);
		// A null from the agent stays null; any other value is returned as its toString form.
		return result != null ? result.toString() : null;
	}

	@Override
	public String onGetSuperPropertys(Context applicationContext) {
		String result = UMADplus.getSuperProperties(applicationContext);
		YLog.i("Umeng, onGetSuperProperty, result = " + result);
		return result;
	}

	@Override
	public void onClearSuperProperties(Context applicationContext) {
		UMADplus.clearSuperProperties(applicationContext);
	}
}
