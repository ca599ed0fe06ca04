/*
 * Singleton that a channel adapter reports its results to: the init, login, pay, logout and exit
 * callbacks each write one Info line under the MultiSDK log tag. Login and logout also set and
 * clear the stored UserInfo. It also holds the IActivityListener that the game activity forwards
 * its lifecycle calls to.
 */
package com.dralevex.sdk;

import android.util.Log;

import com.dralevex.sdk.beans.UserInfo;
import com.dralevex.sdk.interfaces.IActivityListener;

public class MultiSDK {
	private static MultiSDK instance;
	private IActivityListener activityListener;
	private boolean isSupportExitDialog;
	private UserInfo userInfo;

	/**
	 * Created lazily on the first call; every later call returns the same object, so the listener
	 * and the user persist for the life of the process.
	 */
	public static MultiSDK getInstance() {
		if (instance == null) {
			instance = new MultiSDK();
		}
		return instance;
	}

	public void setActivityListener(IActivityListener listener) {
		activityListener = listener;
	}

	// 游戏activity把生命周期转发给渠道注册的监听
	public IActivityListener getActivityListener() {
		return activityListener;
	}

	public void setIsSupportExitDialog(boolean isSupport) {
		isSupportExitDialog = isSupport;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void onInitSuccess() {
		log("onInitSuccess");
	}

	/**
	 * userInfo must be non-null, since its uid is read for the log line; it replaces any earlier
	 * user.
	 */
	public void onLoginSuccess(UserInfo userInfo) {
		this.userInfo = userInfo;
		log("onLoginSuccess uid=" + userInfo.getUid());
	}

	public void onLoginFailed(String message) {
		log("onLoginFailed " + message);
	}

	public void onPaySuccess(String orderId, String cpOrderId, String ext) {
		log("onPaySuccess orderId=" + orderId + " cpOrderId=" + cpOrderId + " ext=" + ext);
	}

	public void onPayFailed(String cpOrderId, String message) {
		log("onPayFailed cpOrderId=" + cpOrderId + " " + message);
	}

	public void onPayCancel(String cpOrderId) {
		log("onPayCancel cpOrderId=" + cpOrderId);
	}

	public void onLogoutSuccess() {
		userInfo = null;
		log("onLogoutSuccess");
	}

	public void onExitSuccess() {
		log("onExitSuccess");
	}

	/**
	 * The tests match these messages exactly, for example onLoginSuccess uid=10001, so changing
	 * their text breaks them.
	 */
	private static void log(String message) {
		Log.i("MultiSDK", message);
	}
}
