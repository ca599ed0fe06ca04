/*
 * Channel entry point implementing IChannel. The constructor registers ActivityCallbackAdapter for
 * lifecycle forwarding, and each channel call is delegated to the SDKAdpater singleton, except
 * destoryFloatWindow and switchAccount, which do nothing. init has to be called before login or
 * pay, since the adapter obtains its vendor manager there.
 */
package com.dralevex.sdk;

import android.app.Activity;

import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;
import com.dralevex.sdk.interfaces.IChannel;
import com.dralevex.sdk.interfaces.IFcmCallback;

public class VqsChannel implements IChannel {

	/**
	 * Registering here means lifecycle forwarding is in place as soon as the channel is
	 * constructed, before init.
	 */
	public VqsChannel(Activity activity) {
		// 注册对基类activity生命周期方法的回调处理
		MultiSDK.getInstance().setActivityListener(new ActivityCallbackAdapter());
	}

	@Override
	public void init(Activity activity) {
		// Also stores the vendor manager that the later login and pay delegations use.
		SDKAdpater.getInstance().init(activity);
	}

	@Override
	public void login(Activity activity) {
		SDKAdpater.getInstance().login(activity);
	}

	@Override
	public void pay(OrderInfo orderInfo, Activity activity) {
		SDKAdpater.getInstance().pay(orderInfo, activity);
	}

	@Override
	public void setRoleInfo(RoleInfo roleInfo, int type, Activity activity) {
		SDKAdpater.getInstance().setRoleInfo(roleInfo, type, activity);
	}

	@Override
	public void logout(Activity activity) {
		SDKAdpater.getInstance().logout(activity);
	}

	@Override
	public void showFloatWindow(Activity activity) {
		SDKAdpater.getInstance().showFloatWindow(activity);
	}

	@Override
	public void hideFloatWindow(Activity activity) {
		SDKAdpater.getInstance().hideFloatWindow(activity);

	}

	/**
	 * This channel does nothing for float windows; showFloatWindow and hideFloatWindow also
	 * delegate to empty methods.
	 */
	@Override
	public void destoryFloatWindow(Activity activity) {

	}

	@Override
	public void switchAccount(Activity activity) {
		// 不支持切换账号

	}

	@Override
	public void exit(Activity activity) {
		SDKAdpater.getInstance().exit(activity);

	}

	@Override
	public void fcm(IFcmCallback fcmCallback, Activity activity) {
		SDKAdpater.getInstance().fcm(fcmCallback, activity);
	}

	@Override
	public void extendFunction(Activity activity, int funcType, Object data, Object callback) {
		SDKAdpater.getInstance().extendFunction(activity, funcType, data, callback);
	}

}
