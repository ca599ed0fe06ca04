/*
 * Stand-in for the channel's own sign-in and billing SDK. signIn and logOut play the player in its
 * window; Pay answers unpaid unless a test's answerNextPay says otherwise.
 */
package com.vqs456.sdk;

import android.app.Activity;
import android.util.Log;

import com.vqs456.sdk.http.LogOutListener;
import com.vqs456.sdk.http.LoginListener;
import com.vqs456.sdk.http.PayListener;

import java.util.UUID;

public class VqsManager {
	public static final int UNPAID = 0, PAID = 1, CANCELLED = 2;
	private static VqsManager instance;
	private LoginListener loginListener;
	private PayListener payListener;
	private LogOutListener logOutListener;
	private String userId, username;
	private int nextPay = UNPAID;

	public static VqsManager getInstance() {
		if (instance == null) {
			instance = new VqsManager();
		}
		return instance;
	}

	public void init(Activity activity, LoginListener loginListener, PayListener payListener) {
		this.loginListener = loginListener;
		this.payListener = payListener;
	}

	public void signIn(String userId, String username) {
		this.userId = userId;
		this.username = username;
	}

	public void login() {
		if (userId == null) {
			loginListener.LoginFailure("no account signed in");
		} else {
			loginListener.LoginSuccess("", userId, username,
					String.valueOf(System.currentTimeMillis() / 1000), UUID.randomUUID().toString());
		}
	}

	/** The next Pay only is answered so; later ones are unpaid again. */
	public void answerNextPay(int answer) {
		nextPay = answer;
	}

	public void Pay(String price, String goodsName, String orderId, String ext) {
		log("Pay price=" + price + " goodsName=" + goodsName + " orderId=" + orderId + " ext=" + ext);
		int answer = nextPay;
		nextPay = UNPAID;
		if (answer == PAID) {
			payListener.PaySuccess("paid");
		} else if (answer == CANCELLED) {
			payListener.PayCancel("cancelled");
		} else {
			payListener.PayFailure("unpaid");
		}
	}

	public void setLogOutListerner(LogOutListener listener) {
		logOutListener = listener;
	}

	public void logOut() {
		logOutListener.LogOut("logout");
	}

	public void onResume() {
		log("onResume");
	}

	public void onPause() {
		log("onPause");
	}

	public void onStop() {
		log("onStop");
	}

	public void onDestroy() {
		log("onDestroy");
	}

	private static void log(String message) {
		Log.i("VqsManager", message);
	}
}
