package com.drateno.sdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.drateno.sdk.adapter.ChannelAdapterBase;
import com.drateno.sdk.adapter.callback.ChannelSDKCallback;
import com.drateno.sdk.adapter.constants.SkuType;
import com.drateno.sdk.adapter.entity.ChannelPayInfo;
import com.drateno.sdk.adapter.function.AccountAdapterBase;
import com.drateno.sdk.adapter.function.BasicAdapterBase;
import com.drateno.sdk.adapter.function.PayAdapterBase;
import com.drateno.sdk.adapter.function.UIAdapterBase;
import com.drateno.sdk.basic.BasicAdapterUC;
import com.drateno.sdk.basic.SdkConfigUC;
import com.drateno.sdk.pay.PayAdapterUC;
import com.drateno.sdk.ui.UIAdapterUC;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelAdapterUCTest {
	private final ChannelAdapterBase channel = new ChannelAdapterUC();
	private final List<String> results = new ArrayList<>();
	/**
	 * Records each answer as "code:msg", so a null message would show as "null" and an empty one
	 * as nothing after the colon.
	 */
	private final ChannelSDKCallback callback = (code, error, msg) -> results.add(code + ":" + msg);
	private final UCGameSdk sdk = UCGameSdk.defaultSdk();
	private BasicAdapterBase basic;

	@Before
	public void setUp() throws Exception {
		// The adapter's receiver is unregistered before initSdk, so the event 2 that call sends
		// reaches no receiver left by an earlier test, and the SDK stays uninitialized for pay.
		BasicAdapterUC.isInit = false;
		UCGameSdk.answerPaid = false;
		UCGameSdk.exitAnswer = 15;
		sdk.unregisterSDKEventReceiver(BasicAdapterUC.receiver);
		sdk.initSdk(null, new SDKParams()); // no game id: the stand-in is not initialized
		// newInstance needs a public no-argument constructor on the returned class.
		basic = (BasicAdapterBase) channel.getBasicAdapterClass().newInstance();
	}

	private Activity start(Intent intent) {
		Activity activity = Robolectric.buildActivity(Activity.class, intent).setup().get();
		basic.onCreate(activity);
		return activity;
	}

	@Test
	public void lookupGivesTheUCAdapters() {
		assertEquals(BasicAdapterUC.class, basic.getClass());
		assertEquals(PayAdapterUC.class, channel.getPayAdapterClass());
		assertEquals(UIAdapterUC.class, channel.getUIAdapterClass());
		assertEquals("UC", channel.getChannelCode());
		assertEquals("7.6.3.2_5.3.1", channel.getSDKVersion());
	}

	@Test
	public void startUpInitsAndDestroyUnregisters() {
		// Set to true first, so that reading false after start shows onCreate reloaded the config
		// rather than keeping the old value.
		SdkConfigUC.USE_CARRIERS = true;
		Activity activity = start(null);
		// from the basic config that ships with the app
		assertFalse(SdkConfigUC.USE_CARRIERS);
		assertEquals("123456", SdkConfigUC.gameid);
		// isInit turns true only through the event 1 that initSdk sends, which needs the nonzero
		// game id from the config.
		assertTrue(BasicAdapterUC.isInit);
		basic.onDestroy(activity);
		BasicAdapterUC.isInit = false;
		// onDestroy has unregistered the receiver, so a fresh event 1 no longer sets isInit.
		sdk.send(1, null);
		assertFalse(BasicAdapterUC.isInit);
	}

	@Test
	public void broughtToFrontSkipsInit() {
		// A brought-to-front launch makes onCreate skip init, so isInit keeps the false set in
		// setUp.
		start(new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
		assertFalse(BasicAdapterUC.isInit);
	}

	@Test
	public void payReachesTheCaller() throws Exception {
		PayAdapterBase pay = (PayAdapterBase) channel.getPayAdapterClass().newInstance();
		ChannelPayInfo info = new ChannelPayInfo();
		info.setOrderId("o1");
		info.setProductPrice(6);
		info.setProductName("Gems");
		// before init the SDK's pay throws: the caller still gets a failure
		pay.pay(Robolectric.buildActivity(Activity.class).setup().get(), info, null, "UC", null, callback);
		Activity activity = start(null);
		pay.pay(activity, info, null, "UC", null, callback);
		SDKParams sent = sdk.lastPay;
		// The int price 6 reaches the SDK as the string "6.0".
		assertEquals("6.0", sent.get("order_amount"));
		assertEquals("Drateno Demo", sent.get("app_name"));
		assertEquals("Gems", sent.get("product_name"));
		assertEquals("o1", sent.get("cp_order_id"));
		assertEquals(PayAdapterUC.NOTIFY_URL, sent.get("notify_url"));
		UCGameSdk.answerPaid = true;
		pay.pay(activity, info, null, "UC", null, callback);
		// The first pay's exception text becomes a message with code 0. Event 8 from an unpaid
		// answer gives 0 and event 7 from a paid answer gives 1, each with the stub's response
		// text.
		assertEquals(Arrays.asList("0:java.lang.IllegalStateException: not initialized", "0:unpaid o1", "1:paid o1"), results);
	}

	@Test
	public void exitAnswersByInit() throws Exception {
		UIAdapterBase ui = (UIAdapterBase) channel.getUIAdapterClass().newInstance();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Before basic.onCreate the adapter's receiver is not registered and the answer is 2.
		// After it, the player's 15 gives 1 and 16 gives 2, each time with an empty message.
		ui.exit(activity, callback);
		basic.onCreate(activity);
		ui.exit(activity, callback);
		UCGameSdk.exitAnswer = 16;
		ui.exit(activity, callback);
		assertEquals(Arrays.asList("2:", "1:", "2:"), results);
	}

	@Test
	public void accountAndSkuDefaults() {
		// The base logout answers the callback once with code 1 even though it returns false, and
		// it accepts a null activity.
		assertFalse(new AccountAdapterBase().logout(null, callback));
		assertEquals(1, results.size());
		assertTrue(results.get(0).startsWith("1:"));
		assertEquals(SkuType.NonConsumables, SkuType.getEntry(0));
		assertEquals(SkuType.Consumables, SkuType.getEntry(1));
		assertEquals(SkuType.Auto_Subscription, SkuType.getEntry(2));
		// An unknown entry such as 7 falls back to Consumables.
		assertEquals(SkuType.Consumables, SkuType.getEntry(7));
	}
}
