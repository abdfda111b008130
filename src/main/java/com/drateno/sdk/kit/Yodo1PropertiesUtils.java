/*
 * load is a static helper that the ad config uses too. The singleton created on the first
 * getInstance call keeps only the basic config, which its field initialiser reads during
 * construction.
 */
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

	private Properties basicConfig = load(BASIC_CONFIG);

	private Yodo1PropertiesUtils() {
	}

	/**
	 * A config file that ships with the app, from the class path; empty when it can't be read.
	 */
	public static Properties load(String name) {
		Properties config = new Properties();
		// The leading slash makes the name absolute on the class path, and a missing file gives a
		// null stream and so an empty result. The file is read as UTF-8, not the ISO-8859-1 that
		// Properties.load(InputStream) assumes.
		try (InputStream in = Yodo1PropertiesUtils.class.getResourceAsStream(name)) {
			if (in != null) {
				config.load(new InputStreamReader(in, "UTF-8"));
			}
		} catch (IOException e) {
			YLog.e(name + " unreadable: " + e);
		}
		return config;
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
		// Unlike the ad config's lookups, a missing key here gives null, not "".
		return basicConfig.getProperty(key);
	}
}
