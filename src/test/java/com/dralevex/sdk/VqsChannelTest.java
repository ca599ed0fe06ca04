/*
 * Robolectric tests for VqsChannel, built on Example's helpers. Before each test the login URL is
 * reset to the local server and a fresh Game is set up, which also runs the channel's init. Most
 * checks compare the newest MultiSDK or VqsManager log message exactly, so they depend on those
 * log texts.
 */
package com.dralevex.sdk;

import static org.junit.Assert.*;
import static com.dralevex.sdk.Example.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Process;

import com.dralevex.sdk.beans.FcmInfo;
import com.dralevex.sdk.interfaces.IFcmCallback;
import com.vqs456.sdk.VqsManager;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VqsChannelTest {
	private Game game;

	@Before
	public void startGame() throws Exception {
		useLoginServer();
		game = Robolectric.buildActivity(Game.class).setup().get();
	}

	@Test
	public void splash() {
		Splash splash = Robolectric.buildActivity(Splash.class).create().get();
		assertEquals("星河闪屏", ShadowToast.getTextOfLatestToast());
		// The splash must start nothing at 2999 ms and must start the next activity by 3000 ms.
		ShadowLooper.idleMainLooper(2999, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		assertNotNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void lifecycle() {
		Robolectric.buildActivity(Game.class).setup().pause().stop().destroy();
		assertTrue(logs("VqsManager").matches("(?s).*onResume.*onPause.*onStop.*onDestroy.*"));
	}

	@Test
	public void init() {
		assertTrue(logs("MultiSDK").contains("onInitSuccess"));
	}

	@Test
	public void serverLogin() throws Exception {
		assertEquals("onLoginSuccess uid=10001", login(game, "10001"));
		assertEquals("10001", MultiSDK.getInstance().getUserInfo().getUid());
		assertEquals("onLoginFailed no account signed in", login(game, null));
		// Port 1 refuses the connection, so post throws and sdkLogin reports the server-login
		// failure; the @Before step restores the URL for later tests.
		MultiSdkChannel.getInstance().setLoginUrl("http://127.0.0.1:1/login");
		assertTrue(login(game, "10001").startsWith("onLoginFailed"));
	}

	@Test
	public void pay() {
		game.channel.pay(order(), game);
		// Money "6" is expected to reach VqsManager as price 600 with an empty ext, and the
		// default answer is unpaid.
		assertEquals("Pay price=600 goodsName=null orderId=o1 ext=", lastLog("VqsManager"));
		assertEquals("onPayFailed cpOrderId=cp1 unpaid", lastLog("MultiSDK"));
		// answerNextPay only affects the next Pay; after it the answer is unpaid again.
		VqsManager.getInstance().answerNextPay(VqsManager.PAID);
		game.channel.pay(order(), game);
		assertEquals("onPaySuccess orderId=o1 cpOrderId=cp1 ext=ext", lastLog("MultiSDK"));
		VqsManager.getInstance().answerNextPay(VqsManager.CANCELLED);
		game.channel.pay(order(), game);
		assertEquals("onPayCancel cpOrderId=cp1", lastLog("MultiSDK"));
	}

	@Test
	public void logout() throws Exception {
		login(game, "10001");
		// onLogoutSuccess is expected only after VqsManager.logOut fires the registered logout
		// listener.
		game.channel.logout(game);
		VqsManager.getInstance().logOut();
		assertEquals("onLogoutSuccess", lastLog("MultiSDK"));
		assertNull(MultiSDK.getInstance().getUserInfo());
	}

	@Test
	public void exit() {
		game.channel.exit(game);
		assertTrue(logs("MultiSDK").contains("onExitSuccess"));
		// exit is expected to kill the app's own process as well as report onExitSuccess.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void fcm() throws Exception {
		login(game, "10002");
		final FcmInfo[] got = new FcmInfo[1];
		game.channel.fcm(new IFcmCallback() {
			@Override
			public void onSuccess(FcmInfo fcmInfo) {
				got[0] = fcmInfo;
			}
		}, game);
		// The callback must have run before fcm returns, and the uid comes from the login just
		// before it.
		assertEquals("10002 0 false true", got[0].getUid() + " " + got[0].getAge() + " "
				+ got[0].isRealName() + " " + got[0].isResumeGame());
	}

	@Test
	public void extendFunction() {
		game.channel.extendFunction(game, 1, null, null);
		assertEquals("不支持该功能", ShadowToast.getTextOfLatestToast());
	}
}
