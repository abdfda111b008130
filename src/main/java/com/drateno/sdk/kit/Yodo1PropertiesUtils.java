package com.drateno.sdk.kit;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * The basic config that ships with the app, read once from the class path.
 */
public class Yodo1PropertiesUtils {
	private static final String BASIC_CONFIG = "/drateno_config_basic.properties";
	private static Yodo1PropertiesUtils instance;

	private Properties basicConfig = new Properties();

	private Yodo1PropertiesUtils() {
		try (InputStream in = Yodo1PropertiesUtils.class.getResourceAsStream(BASIC_CONFIG)) {
			if (in != null) {
				basicConfig.load(new InputStreamReader(in, "UTF-8"));
			}
		} catch (IOException e) {
			YLog.e("basic config unreadable: " + e);
		}
	}

	public static Yodo1PropertiesUtils getInstance() {
		if (null == instance) {
			instance = new Yodo1PropertiesUtils();
		}
		return instance;
	}

	/**
	 * The value for key, or null when the config has none.
	 */
	public String getBasicConfigValue(String key) {
		return basicConfig.getProperty(key);
	}
}
