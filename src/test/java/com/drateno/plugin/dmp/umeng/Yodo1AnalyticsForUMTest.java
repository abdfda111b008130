/*
 * Checks that Yodo1AnalyticsForUM sends nothing to the UMeng agents before init and, after init,
 * turns events, missions, payments, accounts, rewards and tracks into UMGameAgent, MobclickAgent
 * and UMADplus calls. Each test opens fresh static mocks in setUp before onCreateApplication, so
 * that call is recorded too, and closes them in tearDown. UMGameAgent and MobclickAgent are plain
 * mocks checked with verify, while UMADplus runs its real code so that super properties persist.
 */
package com.drateno.plugin.dmp.umeng;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

import android.app.Application;

import com.drateno.android.dmp.*;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.dplus.UMADplus;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;
import java.util.Map;

import org.junit.*;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Yodo1AnalyticsForUMTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final Yodo1AnalyticsForUM um = new Yodo1AnalyticsForUM();
	// UMGameAgent inherits onEvent, onProfileSignIn and more from MobclickAgent: mock both.
	private MockedStatic<UMGameAgent> agent;
	private MockedStatic<MobclickAgent> mobclick;
	private MockedStatic<UMADplus> dplus;

	@Before
	public void setUp() {
		agent = mockStatic(UMGameAgent.class);
		mobclick = mockStatic(MobclickAgent.class);
		// CALLS_REAL_METHODS keeps the real UMADplus code running, so a saved super property can
		// be read back, while each call is still recorded for verify.
		dplus = mockStatic(UMADplus.class, CALLS_REAL_METHODS);
		um.onCreateApplication(app);
	}

	@After
	public void tearDown() {
		// Each static mock must be closed on this thread, or the next test's mockStatic of the
		// same class fails because one is already registered.
		agent.close();
		mobclick.close();
		dplus.close();
	}

	@Test
	public void eventsReachAgentOnlyAfterInit() {
		// Map.of is immutable and rejects null values, so its entries are copied into a HashMap
		// before the null tag is added.
		HashMap<String, Object> map = new HashMap<>(Map.of("lv", 3));
		map.put("tag", null);
		um.onEvent(app, "e", map);
		um.missionBegin("m1");
		// Neither these calls nor onCreateApplication in setUp reach an agent before init.
		agent.verifyNoInteractions();
		mobclick.verifyNoInteractions();

		um.init(app);
		um.onEvent(app, "e", map);
		um.onEvent(app, "bare", new HashMap<>());
		um.missionBegin("m1");
		agent.verify(() -> UMGameAgent.init(app));
		// After init every value is sent as a string: 3 becomes "3" and null becomes an empty
		// string.
		mobclick.verify(() -> MobclickAgent.onEvent(app, "e", Map.of("lv", "3", "tag", "")));
		// An empty map takes the onEvent overload that has no map.
		mobclick.verify(() -> MobclickAgent.onEvent(app, "bare"));
		agent.verify(() -> UMGameAgent.startLevel("m1"));
	}

	@Test
	public void payAccountAndRewardRules() {
		um.init(app);
		// {pay channel, source}
		for (int[] c : new int[][] {{1, 4}, {2, 2}, {4, 5}, {3, 1}}) {
			// The first two amounts are c[0]-2 and 2-c[0], so every row but {2, 2} has a negative
			// amount, which pay must get as 0: {1, 4} builds Yodo1DMPPay(-1, 1, 1) and expects
			// pay(0, 1, 4). The third value picks the source, so 1, 2, 4 and 3 map to 4, 2, 5 and
			// 1.
			um.onChargeSuccess(new Yodo1DMPPay(c[0] - 2, 2 - c[0], c[0]));
			agent.verify(() -> UMGameAgent.pay(Math.max(c[0] - 2, 0), Math.max(2 - c[0], 0), c[1]));
		}

		um.setAccount(new Yodo1DMPAccount("u1", "REGISTERED", -100));
		um.setAccount(new Yodo1DMPAccount("u2", "QQ", 7));
		mobclick.verify(() -> MobclickAgent.onProfileSignIn("u1"));
		mobclick.verify(() -> MobclickAgent.onProfileSignIn("QQ", "u2"));
		// verify means exactly once, so with anyInt this allows one setPlayerLevel call in all,
		// and the next line pins it to 7: level -100 sets no level.
		agent.verify(() -> UMGameAgent.setPlayerLevel(anyInt()));
		agent.verify(() -> UMGameAgent.setPlayerLevel(7));

		um.onReward(5, 0, "a");
		um.onReward(6, 11, "b");
		// A second argument of 0 and one of 11 both end as 1 in bonus, and the amount is widened
		// to a double.
		agent.verify(() -> UMGameAgent.bonus(5.0, 1));
		agent.verify(() -> UMGameAgent.bonus(6.0, 1));
	}

	@Test
	public void trackSubmitsOnceAndSuperPropertiesKept() {
		um.saveTrack("buy", "item", "sword");
		um.saveTrack("buy", "n", 2);
		um.submitTrack(app, "buy");
		um.submitTrack(app, "buy");
		// any() with the default of once shows that the second submitTrack sends nothing, and the
		// next line checks that both saved properties went into the one call.
		dplus.verify(() -> UMADplus.track(any(), eq("buy"), anyMap()));
		dplus.verify(() -> UMADplus.track(app, "buy", Map.of("item", "sword", "n", 2)));

		um.onRegisterSuperProperty(app, "vip", 2);
		// The int 2 stored through the real UMADplus comes back from onGetSuperProperty as the
		// string "2".
		assertEquals("2", um.onGetSuperProperty(app, "vip"));
	}
}
