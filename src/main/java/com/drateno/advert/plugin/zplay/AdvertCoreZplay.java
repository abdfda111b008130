/*
 * A lazily created singleton that checks, once per process, that the app declares the SDK's
 * activities, service and broadcast receiver. Both adapters call it from validateAdsAdapter.
 */
package com.drateno.advert.plugin.zplay;

import android.app.Activity;

import com.drateno.sdk.kit.ValidateUtils;

import java.util.Arrays;
import java.util.List;

public class AdvertCoreZplay {
	private static AdvertCoreZplay instance;
	
	private boolean validate = false;
	private AdvertCoreZplay(){
		
	}
	
	public static AdvertCoreZplay getInstance(){
		if (null == instance) {
			instance = new AdvertCoreZplay();
		}
		return instance;
	}

	/**
	 * zplay验证资源
	 * 
	 * @param activity
	 */
	public void validateAdsAdapter(Activity activity) {
		// validate is set only after all three checks return, so if any check throws, the next
		// call runs the whole check again.
		if (validate) {
			return;
		}
		
		List<String> activities = Arrays.asList("com.yumi.android.sdk.ads.self.activity.YumiFullScreenActivity","com.yumi.android.sdk.ads.mediation.activity.MediationTestActivity");
		ValidateUtils.validateActivities(activity, activities);
		
		List<String> services = Arrays.asList("com.yumi.android.sdk.ads.service.YumiAdsEventService");
		ValidateUtils.validateServices(activity, services);
		
		List<String> receivers = Arrays.asList("com.yumi.android.sdk.ads.self.module.receiver.ADReceiver");
		ValidateUtils.validateBroadcastReceivers(activity, receivers);

		validate=true;
	}
}
