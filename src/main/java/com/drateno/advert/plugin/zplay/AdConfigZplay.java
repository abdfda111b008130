/*
 * Holds the channel code, the online-config keys used by each ad type, and the slot ids that the
 * adapters fill in during onCreate; the ids stay empty until then.
 */
package com.drateno.advert.plugin.zplay;

public class AdConfigZplay {

	public static final String CHANNEL_CODE = "Zplay";
	
	// zplay_interstitial_slotid 为广告位名称
	public static String ZPLAY_INTERSTITIAL_ID = "zplay_interstitial_slotid";
	public static String INTERSTITIAL_ID = "";
	
	public static String ZPLAY_VIDEO_ID = "zplay_video_slotid";
	public static String VIDEO_ID = "";
	
	public static String ZPLAY_BANNRE_ID = "zplay_banner_slotid";
	public static String BANNER_ID = "";
}
