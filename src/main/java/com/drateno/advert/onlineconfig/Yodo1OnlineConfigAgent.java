package com.drateno.advert.onlineconfig;

import com.drateno.sdk.kit.YLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * The ad config that ships with the app, read once from the class path; keys are type.channelCode.key.
 */
public class Yodo1OnlineConfigAgent {
	public enum AdvertType {
		Platform_BannerAd, Platform_InterstitialAd, Platform_VideoAd
	}

	private static final String ADVERT_CONFIG = "/drateno_config_advert.properties";
	private static Properties advertConfig;

	/**
	 * The value for key of that ad type and channel, or "" when the config has none.
	 */
	public static String getKeyConfigParam(AdvertType type, String channelCode, String key) {
		if (null == advertConfig) {
			advertConfig = new Properties();
			try (InputStream in = Yodo1OnlineConfigAgent.class.getResourceAsStream(ADVERT_CONFIG)) {
				if (in != null) {
					advertConfig.load(new InputStreamReader(in, "UTF-8"));
				}
			} catch (IOException e) {
				YLog.e("advert config unreadable: " + e);
			}
		}
		return advertConfig.getProperty(type + "." + channelCode + "." + key, "");
	}
}
