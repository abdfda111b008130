/*
 * One run builds a fresh Activity, applying -Dfront and -Dmissing, creates every adapter, replays
 * start-up in Android's order, and then runs the jobs in the order given. Each job reads its own
 * -D options, with fallbacks, through arg. Results reach stdout through print, AdPrinter, the
 * share lambda and ShadowLog. All jobs share the adapters and the Activity, so state left by one
 * job, such as a removed banner or a shown interstitial, is what the next job sees.
 */
package com.drateno.builder.demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.GridView;

import cn.uc.gamesdk.UCGameSdk;

import com.drateno.advert.banner.AdBannerAdapterBase;
import com.drateno.advert.banner.Yodo1BannerCallback;
import com.drateno.advert.interstitial.AdInterstitialAdapterBase;
import com.drateno.advert.interstitial.Yodo1InterstitialCallback;
import com.drateno.advert.video.AdVideoAdapterBase;
import com.drateno.advert.video.Yodo1VideoCallback;
import com.drateno.android.dmp.AdapterAnalyzeBase;
import com.drateno.android.dmp.Yodo1DMPAccount;
import com.drateno.android.dmp.Yodo1DMPPay;
import com.drateno.drateno_payment_offline_uc.R;
import com.drateno.plugin.dmp.umeng.Yodo1AnalyticsForUM;
import com.drateno.sdk.adapter.ChannelAdapterBase;
import com.drateno.sdk.adapter.callback.ChannelSDKCallback;
import com.drateno.sdk.adapter.constants.SkuType;
import com.drateno.sdk.adapter.entity.ChannelPayInfo;
import com.drateno.sdk.adapter.function.AccountAdapterBase;
import com.drateno.sdk.adapter.function.BasicAdapterBase;
import com.drateno.sdk.adapter.function.PayAdapterBase;
import com.drateno.sdk.adapter.function.UIAdapterBase;
import com.drateno.sdk.basic.BasicAdapterUC;
import com.drateno.sdk.channel.ChannelAdapterUC;
import com.drateno.sdk.share.ShareAdapterDrateno;
import com.drateno.share.ShareAdapterBase;
import com.drateno.share.entry.ChannelShareInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: does the SDK core's part with Robolectric as the Android host. It joins the adapters,
 * hands them the Activity's lifecycle and runs the jobs named in -Djobs=, printing each result.
 * Not a test (surefire skips it): mvn test -Dtest=DemoHost -Djobs=pay,share ...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DemoHost {
	/**
	 * Flattened component names, where a leading dot expands to the package. The first two are the
	 * activities shareTo targets by component, and each .Share gives a package that shareTo
	 * targets with setPackage an activity to resolve to.
	 */
	private static final String[] APPS = {"com.tencent.mm/.ui.tools.ShareToTimeLineUI", "com.tencent.mm/.ui.tools.ShareImgUI",
			"com.tencent.mobileqq/.Share", "com.sina.weibo/.Share", "com.facebook.katana/.Share",
			"com.instagram.android/.Share", "com.twitter.android/.Share"};

	/**
	 * Every job option is a JVM system property, e.g. -Dprice=12; an absent one takes the
	 * fallback.
	 */
	private static String arg(String name, String fallback) {
		return System.getProperty(name, fallback);
	}

	/**
	 * Labels each channel result with its job so that interleaved output stays readable.
	 */
	private static ChannelSDKCallback print(final String job) {
		return new ChannelSDKCallback() {
			@Override
			public void onResult(int resultCode, int errorCode, String message) {
				System.out.println(job + " -> code " + resultCode + " (" + errorCode + ") " + message);
			}
		};
	}

	/** Prints an ad's events and errors. */
	static class AdPrinter implements Yodo1BannerCallback, Yodo1InterstitialCallback, Yodo1VideoCallback {
		/**
		 * The three ad callbacks declare the same two methods, so one class serves them all; ad
		 * labels the output.
		 */
		private final String ad;

		AdPrinter(String ad) {
			this.ad = ad;
		}

		@Override
		public void onEvent(int event, String advertCode) {
			System.out.println(ad + " -> onEvent " + event + " " + advertCode);
		}

		@Override
		public void onAdError(int code, String message, String advertCode) {
			System.out.println(ad + " -> onAdError " + code + " " + message + " " + advertCode);
		}
	}

	@Test
	public void run() throws Exception {
		// Sends android.util.Log output, YLog's included, to stdout next to the job results.
		ShadowLog.stream = System.out;
		// Jobs are comma-separated and run in the given order, e.g. -Djobs=pay,share. The switch
		// trims spaces around each name, but the header prints it as given.
		List<String> jobs = Arrays.asList(arg("jobs", "lookup,startup,pay,exit,account,sku,share,poster,banner,interstitial,video,validate,analytics").split(","));
		Intent intent = new Intent();
		// Boolean.getBoolean is true only when the property is "true", ignoring case, so a bare
		// -Dfront sets nothing.
		if (Boolean.getBoolean("front")) {
			intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
		}
		Activity activity = Robolectric.buildActivity(Activity.class, intent).setup().get();
		Application app = activity.getApplication();
		if (System.getProperty("missing") != null) {
			// -Dmissing names a receiver class to take out of the manifest, so that validation at
			// start-up reports it.
			shadowOf(activity.getPackageManager()).removeReceiver(new ComponentName(activity, System.getProperty("missing")));
		}

		// The core creates the channel's adapters from the channel adapter's classes.
		ChannelAdapterBase channel = new ChannelAdapterUC();
		// newInstance needs a public no-argument constructor, and a class of the wrong kind fails
		// here with ClassCastException.
		BasicAdapterBase basic = (BasicAdapterBase) channel.getBasicAdapterClass().newInstance();
		PayAdapterBase pay = (PayAdapterBase) channel.getPayAdapterClass().newInstance();
		UIAdapterBase ui = (UIAdapterBase) channel.getUIAdapterClass().newInstance();
		AdBannerAdapterBase banner = new com.drateno.advert.banner.channel.AdvertAdapterzplay();
		AdInterstitialAdapterBase interstitial = new com.drateno.advert.interstitial.channel.AdvertAdapterzplay();
		AdVideoAdapterBase video = new com.drateno.advert.video.channel.AdvertAdapterzplay();
		ShareAdapterBase share = new ShareAdapterDrateno();
		AdapterAnalyzeBase analytics = new Yodo1AnalyticsForUM();

		// Application hooks run on every adapter before any Activity hook; pay, ui and share get
		// no lifecycle calls.
		basic.onCreateApplication(app);
		banner.onCreateApplication(app);
		interstitial.onCreateApplication(app);
		video.onCreateApplication(app);
		analytics.onCreateApplication(app);
		basic.onCreate(activity);
		banner.onCreate(activity);
		interstitial.onCreate(activity);
		video.onCreate(activity);
		// Validation follows the onCreate calls, and any missing component shows up as a log line.
		banner.validateAdsAdapter(activity);
		interstitial.validateAdsAdapter(activity);
		video.validateAdsAdapter(activity);
		analytics.init(app);

		for (String job : jobs) {
			System.out.println("== " + job);
			switch (job.trim()) {
			case "lookup":
				System.out.println("channel " + channel.getChannelCode() + " sdk " + channel.getSDKVersion() + ": "
						+ basic.getClass().getName() + ", " + pay.getClass().getName() + ", " + ui.getClass().getName());
				break;
			case "startup":
				System.out.println("isInit " + BasicAdapterUC.isInit);
				break;
			case "pay":
				ChannelPayInfo info = new ChannelPayInfo();
				info.setProductName(arg("product", "Gems"));
				info.setProductPrice(Double.parseDouble(arg("price", "6")));
				info.setOrderId(arg("order", "order-1"));
				// No XML element and no user are given; the outcome arrives through print("pay")
				// only if the pay adapter calls it.
				pay.pay(activity, info, null, channel.getChannelCode(), null, print("pay"));
				break;
			case "exit":
				// the player confirms, or cancels, in the SDK's exit dialog
				UCGameSdk.exitAnswer = Boolean.getBoolean("cancel") ? 16 : 15;
				ui.exit(activity, print("exit"));
				break;
			case "account":
				// The account adapter is made directly, not looked up through the channel adapter.
				AccountAdapterBase account = new AccountAdapterBase();
				System.out.println("login " + account.login(activity, false, null, null) + ", isLoggin " + account.isLoggin(app));
				account.logout(activity, print("logout"));
				break;
			case "sku":
				// -Dsku gives the int handed to SkuType.getEntry, 5 by default.
				System.out.println("sku " + SkuType.getEntry(Integer.parseInt(arg("sku", "5"))));
				break;
			case "share":
			case "poster":
				// Both jobs use one helper; only poster adds an image and the poster fields.
				share(activity, share, job.trim().equals("poster"));
				break;
			case "banner":
				AdPrinter bannerPrinter = new AdPrinter("banner");
				// 34 sets bits 1 and 5, which Yodo1BannerAlign maps to bottom centre; -Dalign
				// takes any other mask.
				banner.setBannerAlign(activity, Integer.parseInt(arg("align", "34")));
				banner.showBanner(activity, bannerPrinter);
				// The banner layout is the content's last child and the ad view is its first, the
				// same lookup ZplayAdvertTest uses.
				ViewGroup content = activity.findViewById(android.R.id.content);
				((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0).performClick();
				banner.hideBanner(activity);
				System.out.println("banner hidden, hasLoadBanner " + banner.hasLoadBanner());
				// hasLoadBanner is printed after hiding and again after showing and removing, to
				// compare the two states.
				banner.showBanner(activity, bannerPrinter);
				banner.removeBanner(activity);
				System.out.println("banner removed, hasLoadBanner " + banner.hasLoadBanner());
				break;
			case "interstitial":
				interstitial.showIntersititalAdvert(activity, new AdPrinter("interstitial"));
				tapAndClose();
				// A second show with nothing reloaded; ZplayAdvertTest expects onAdError with code
				// 2 at this point.
				interstitial.showIntersititalAdvert(activity, new AdPrinter("interstitial"));
				break;
			case "video":
				video.showVideoAdvert(activity, new AdPrinter("video"));
				tapAndClose();
				video.showVideoAdvert(activity, new AdPrinter("video"));
				break;
			case "validate":
				System.out.println("validated at start-up; again:");
				banner.validateAdsAdapter(activity);
				break;
			case "analytics":
				analytics(app, analytics);
				break;
			default:
				System.out.println("no such job");
			}
		}
		// Only the basic adapter is told of onDestroy.
		basic.onDestroy(activity);
	}

	/** Taps the latest ad dialog's placeholder, then closes it. */
	private static void tapAndClose() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// getLatestDialog also returns dialogs already dismissed, and null when none was ever
		// made. A show that opened nothing is therefore skipped instead of an old dialog being
		// clicked.
		if (dialog == null || !dialog.isShowing()) {
			return;
		}
		((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
		dialog.dismiss();
		ShadowLooper.idleMainLooper();
	}

	private static void share(Activity activity, ShareAdapterBase share, boolean poster) throws Exception {
		// The phone has the platforms' apps.
		for (String app : APPS) {
			ComponentName component = ComponentName.unflattenFromString(app);
			shadowOf(activity.getPackageManager()).addActivityIfNotPresent(component);
			IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "*/*");
			filter.addCategory(Intent.CATEGORY_DEFAULT);
			shadowOf(activity.getPackageManager()).addIntentFilterForActivity(component, filter);
		}
		ChannelShareInfo info = new ChannelShareInfo();
		// The default masks are 8, Yodo1SNSTypeSinaWeibo alone, for a poster, and 20,
		// Yodo1SNSTypeTencentQQ plus Yodo1SNSTypeFacebook, otherwise.
		info.setShareplatform(Integer.parseInt(arg("mask", poster ? "8" : "20")));
		info.setTitle(arg("title", "Drateno"));
		info.setContent(arg("text", "Come and play"));
		info.setShareUrl(arg("url", "https://game.example/invite"));
		if (poster) {
			File image = new File(activity.getFilesDir(), "share.png");
			// A 480 x 320 solid image, from which Yodo1ShareLocal.getYodo1Poster makes a 480 x 480
			// poster with a 160 px QR code.
			Bitmap bitmap = Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888);
			bitmap.eraseColor(Color.rgb(40, 90, 160));
			try (FileOutputStream out = new FileOutputStream(image)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			info.setImgPath(image.getPath());
			info.setNeedCompositeImg(true);
			// Drawable names; getYodo1Poster leaves out either one when the app has no drawable by
			// that name.
			info.setQrShareLogo("drateno_logo");
			info.setIconName("app_icon");
			info.setQrText(arg("qrtext", "Scan to play"));
		}
		share.showShare(activity, info, (code, message, type) -> System.out.println("share -> code " + code + " " + message + " " + type));
		Dialog chooser = ShadowDialog.getLatestDialog();
		// A chooser is present only if showShare opened one. -Dpick=exit taps its exit view, and a
		// number taps that grid position.
		if (chooser != null && chooser.isShowing()) {
			String pick = arg("pick", "0");
			if (pick.equals("exit")) {
				chooser.findViewById(R.id.drateno_select_exit).performClick();
			} else {
				GridView grid = chooser.findViewById(R.id.drateno_select_gv);
				// performItemClick with a null view still reaches the grid's item listener, which
				// calls callShare for that position's type.
				grid.performItemClick(null, Integer.parseInt(pick), Integer.parseInt(pick));
			}
		}
		// Null when no activity was started. The image printed is info's path as it stands after
		// showShare.
		Intent sent = shadowOf(activity).getNextStartedActivity();
		if (sent != null) {
			System.out.println("sent " + sent + " text " + sent.getStringExtra(Intent.EXTRA_TEXT) + " image " + info.getImgPath());
		}
	}

	private static void analytics(Application app, AdapterAnalyzeBase analytics) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		// Pairs split on the first '=' only: -Dparams=lv=3,a=b=c,flag gives lv→3, a→b=c and
		// flag→null.
		for (String pair : arg("params", "lv=3").split(",")) {
			String[] kv = pair.split("=", 2);
			params.put(kv[0], kv.length > 1 ? kv[1] : null);
		}
		analytics.onEvent(app, arg("event", "level_up"), params);
		analytics.missionBegin("mission-1");
		analytics.missionCompleted("mission-1");
		// Price 6, coin 60, pay channel 1. The account below has level 3, not the -100 that means
		// no level.
		analytics.onChargeSuccess(new Yodo1DMPPay(6, 60, 1));
		analytics.setAccount(new Yodo1DMPAccount("player-1", "REGISTERED", 3));
		analytics.onReward(10, 12, "daily");
		analytics.onPurchanse("sword", 1, 50);
		analytics.onUse("potion", 2, 5);
		analytics.onRegisterSuperProperty(app, "vip", 2);
		analytics.onTrack(app, "open");
		// saveTrack and submitTrack use the same event name, buy, in that order.
		analytics.saveTrack("buy", "item", "sword");
		analytics.submitTrack(app, "buy");
		System.out.println("super properties " + analytics.onGetSuperPropertys(app));
	}
}
