// Stand-in for the UC game SDK: keeps the event receivers and answers each call with its event at once.
package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Bundle;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class UCGameSdk {
	private static final UCGameSdk SDK = new UCGameSdk();
	/** Only a test sets this: pay then answers paid (event 7) instead of unpaid (event 8). */
	public static boolean answerPaid;
	/** The player's answer in the exit dialog: 15 confirmed, 16 cancelled. */
	public static int exitAnswer = 15;
	/** The params of the last pay call. */
	public SDKParams lastPay;
	/** Set by the last initSdk: true when it had a game id. */
	private boolean initialized;
	private final Set<SDKEventReceiver> receivers = new LinkedHashSet<>();

	public static UCGameSdk defaultSdk() {
		return SDK;
	}

	public void registerSDKEventReceiver(SDKEventReceiver receiver) {
		receivers.add(receiver);
	}

	public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
		receivers.remove(receiver);
	}

	public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
		Object info = params.get("gameParams");
		initialized = info instanceof ParamInfo && ((ParamInfo) info).getGameId() != 0;
		send(initialized ? 1 : 2, null);
	}

	public void pay(Activity activity, SDKParams params) {
		if (!initialized) {
			throw new IllegalStateException("not initialized");
		}
		lastPay = params;
		Object order = params.get("cp_order_id");
		if (answerPaid) {
			Bundle data = new Bundle();
			data.putString("response", "paid " + order);
			send(7, data);
		} else {
			send(8, "unpaid " + order);
		}
	}

	public void exit(Activity activity, SDKParams params) {
		send(exitAnswer, null);
	}

	/** Hands the event to each registered receiver's methods marked @Subscribe(event), with arg if they take one. */
	public void send(int event, Object arg) {
		for (SDKEventReceiver receiver : new ArrayList<>(receivers)) {
			for (Method m : receiver.getClass().getDeclaredMethods()) {
				Subscribe s = m.getAnnotation(Subscribe.class);
				if (s == null || s.event() != event) {
					continue;
				}
				m.setAccessible(true);
				try {
					if (m.getParameterCount() == 0) {
						m.invoke(receiver);
					} else {
						m.invoke(receiver, arg);
					}
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
