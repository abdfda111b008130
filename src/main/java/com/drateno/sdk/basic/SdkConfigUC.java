/*
 * Holds the UC channel's config key names and the mutable static values that BasicAdapterUC fills
 * from them in onCreate.
 */
package com.drateno.sdk.basic;

public class SdkConfigUC {
	public static final String CHANNEL_CODE = "UC";
	public static final String UC_GAMEID = "uc_offline_gameid";//UC离线sdk的游戏id
	public static String CONFIG_KEY_UC_USE_CARRIERS="uc_use_carriers";//使用运营商计费


	public static boolean USE_CARRIERS = false;

	public static String UC_CMMM_APPID="uc_cmmm_appid";
	public static String UC_CMMM_APPKEY="uc_cmmm_appkey";

	public static String gameid="";
}
