/*
 * Abstract contract for an analytics service. After init, the host reports custom events with a
 * parameter map, mission begin, completion and failure, charges, the account and player level, and
 * coin rewards, purchases and uses. It also sends tracks and keeps super properties. DemoHost
 * calls saveTrack with an event, a name and a value, then submitTrack with the same event.
 */
package com.drateno.android.dmp;

import android.content.Context;

import com.drateno.sdk.adapter.function.BasicAdapterBase;

import java.util.HashMap;

/**
 * The host forwards the Activity's lifecycle through BasicAdapterBase's hooks.
 */
public abstract class AdapterAnalyzeBase extends BasicAdapterBase {
	public abstract String getAnalyzeCode();
	public abstract String getSDKVesion();
	/**
	 * DemoHost calls init with the Application as the Context, after every adapter's
	 * onCreateApplication.
	 */
	public abstract void init(Context context);
	public abstract void onEvent(Context context, String event, HashMap<String, Object> map);
	public abstract void missionBegin(String missionId);
	public abstract void missionCompleted(String missionId);
	public abstract void missionFailed(String missionId, String cause);
	public abstract void onChargeSuccess(Yodo1DMPPay payinfo);
	public abstract void setAccount(Yodo1DMPAccount account);
	public abstract void logout();
	public abstract void setPlayerLevel(int level);
	public abstract void onReward(double virtualCoin, int type, String label);
	public abstract void onPurchanse(String item, int number, double price);
	public abstract void onUse(String item, int number, double price);
	public abstract void onTrack(Context context, String event);
	public abstract void saveTrack(String event, String name, Object value);
	public abstract void submitTrack(Context context, String event);
	public abstract void onRegisterSuperProperty(Context context, String name, Object value);
	public abstract void onUnregisterSuperProperty(Context context, String name);
	/**
	 * onGetSuperProperty returns one value as a String; onGetSuperPropertys returns all of them in
	 * a single String, which DemoHost prints.
	 */
	public abstract String onGetSuperProperty(Context context, String name);
	public abstract String onGetSuperPropertys(Context context);
	public abstract void onClearSuperProperties(Context context);
}
