/*
 * Looks up per-channel ad settings in a properties file that is loaded once, when the class is
 * first used; a lookup never throws.
 */
package com.drateno.advert.onlineconfig;

import com.drateno.sdk.kit.Yodo1PropertiesUtils;

import java.util.Properties;

/**
 * The ad config that ships with the app, read once from the class path; keys are type.channelCode.key.
 */
public class Yodo1OnlineConfigAgent {
	public enum AdvertType {
		Platform_BannerAd, Platform_InterstitialAd, Platform_VideoAd
	}

	private static final String ADVERT_CONFIG = "/drateno_config_advert.properties";
	private static Properties advertConfig = Yodo1PropertiesUtils.load(ADVERT_CONFIG);

	/**
	 * The value for key of that ad type and channel, or "" when the config has none.
	 */
	public static String getKeyConfigParam(AdvertType type, String channelCode, String key) {
		// The enum constant's name forms the key's first part: type Platform_VideoAd, channel c
		// and key k read Platform_VideoAd.c.k.
		return advertConfig.getProperty(type + "." + channelCode + "." + key, "");
	}
}
