/*
 * Shows the game side wired to VqsChannel under Robolectric. Splash starts Game when the splash
 * stops. Game creates the channel, forwards its lifecycle to MultiSDK's registered listener, and
 * then initialises the channel. The static helpers point MultiSdkChannel at a local login server,
 * sign a player in, wait for the login result by polling log messages, and build a sample order.
 * play runs the whole flow once, printing logs and results to standard output.
 */
package com.dralevex.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.dralevex.sdk.beans.FcmInfo;
import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.interfaces.IFcmCallback;
import com.dralevex.server.LoginServer;
import com.vqs456.sdk.VqsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.concurrent.TimeUnit;

/**
 * 游戏一方的示例：mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	public static class Splash extends ChannelSplashActivity {
		@Override
		public int getBackgroundColor() {
			return 0;
		}

		@Override
		public void onSplashStop() {
			// Game is later built from this started intent; the splash test finds it only after
			// 3000 ms of main-looper time.
			startActivity(new Intent(this, Game.class));
		}
	}

	public static class Game extends Activity {
		VqsChannel channel;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			channel = new VqsChannel(this);
			// getActivityListener stays null until setActivityListener is called, so a listener
			// must already be registered when this line runs.
			MultiSDK.getInstance().getActivityListener().onCreate(this);
			channel.init(this);
		}

		@Override
		protected void onResume() {
			super.onResume();
			MultiSDK.getInstance().getActivityListener().onResume(this);
		}

		@Override
		protected void onPause() {
			super.onPause();
			MultiSDK.getInstance().getActivityListener().onPause(this);
		}

		@Override
		protected void onStop() {
			super.onStop();
			MultiSDK.getInstance().getActivityListener().onStop(this);
		}

		@Override
		protected void onDestroy() {
			super.onDestroy();
			MultiSDK.getInstance().getActivityListener().onDestroy(this);
		}
	}

	private static String loginUrl;

	/**
	 * Starts the login server only on first use, but re-points MultiSdkChannel on every call,
	 * which undoes any URL a test changed.
	 */
	static void useLoginServer() throws Exception {
		if (loginUrl == null) {
			loginUrl = LoginServer.start();
		}
		MultiSdkChannel.getInstance().setLoginUrl(loginUrl);
	}

	// 玩家在渠道中登录uid（null：未登录），返回登录结果
	static String login(Game game, String uid) throws Exception {
		VqsManager.getInstance().signIn(uid, "player");
		game.channel.login(game);
		// Runs at most 500 rounds of 10 ms, about 5 s. Idling the main looper runs the task that
		// sdkLogin posts with runOnUiThread, and the loop ends once the newest MultiSDK message
		// starts with onLogin.
		for (int i = 0; i < 500 && !lastLog("MultiSDK").startsWith("onLogin"); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return lastLog("MultiSDK");
	}

	static String logs(String tag) {
		return ShadowLog.getLogsForTag(tag).toString();
	}

	static String lastLog(String tag) {
		// The greedy .* strips everything up to the last msg=', and '.* cuts from the next quote,
		// leaving the newest entry's message, for example onLoginSuccess uid=10001. With no
		// entries the text [] comes back unchanged.
		return logs(tag).replaceAll("(?s).*msg='|'.*", "");
	}

	static OrderInfo order() {
		OrderInfo order = new OrderInfo();
		order.setMoney("6");
		order.setOrderId("o1");
		order.setCpOrderId("cp1");
		order.setExtString("ext");
		return order;
	}

	@Test
	public void play() throws Exception {
		ShadowLog.stream = System.out;
		useLoginServer();
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		System.out.println(ShadowToast.getTextOfLatestToast());
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		ActivityController<Game> controller = Robolectric.buildActivity(Game.class,
				shadowOf(splash).getNextStartedActivity()).setup();
		Game game = controller.get();
		login(game, "10001");
		game.channel.pay(order(), game);
		game.channel.fcm(new IFcmCallback() {
			@Override
			public void onSuccess(FcmInfo info) {
				System.out.println("fcm " + info.getUid() + " " + info.getAge() + " " + info.isRealName()
						+ " " + info.isResumeGame());
			}
		}, game);
		game.channel.logout(game);
		VqsManager.getInstance().logOut();
		game.channel.exit(game);
		controller.pause().stop().destroy();
	}
}
