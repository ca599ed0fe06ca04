/*
 * Bridges the MultiSDK framework to the VqsManager vendor SDK. init stores the activity and
 * channel config, reports init success, and registers login and pay listeners that relay vendor
 * results to MultiSDK. login and pay call into the vendor SDK, which answers through those
 * listeners. A vendor login is verified on the server through MultiSdkChannel before success is
 * reported, and pay keeps the order identifiers in fields for the later pay callbacks.
 */
package com.dralevex.sdk;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.dralevex.sdk.beans.FcmInfo;
import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;
import com.dralevex.sdk.beans.UserInfo;
import com.dralevex.sdk.interfaces.IApiCallback;
import com.dralevex.sdk.interfaces.IFcmCallback;
import com.dralevex.sdk.utils.ChannelConfigInfo;
import com.dralevex.sdk.utils.SDKUtils;
import com.vqs456.sdk.VqsManager;
import com.vqs456.sdk.http.LogOutListener;
import com.vqs456.sdk.http.LoginListener;
import com.vqs456.sdk.http.PayListener;

import java.util.HashMap;
import java.util.Map;

public class SDKAdpater {
	private VqsManager manager;
	Activity mContext;
	private ChannelConfigInfo configInfo;
	/**
	 * Lazily created single instance. VqsChannel routes every call here, so fields set in init and
	 * pay survive until the callbacks arrive.
	 */
	private static SDKAdpater adpater;
	/**
	 * Written by pay and read by the pay listener. A second pay before the first callback
	 * overwrites them, so the callback reports the latest order.
	 */
	private String orderId;
	private String ext;
	private String cpOrderId;

	public static SDKAdpater getInstance() {
		if (adpater == null) {
			adpater = new SDKAdpater();
		}
		return adpater;
	}

	// 游戏初始化
	public void init(final Activity activity) {
		Log.i("MultiSDK", "外部调用初始化====");
		mContext = activity;
		MultiSDK.getInstance().setIsSupportExitDialog(false);
		// 获取渠道配置信息
		configInfo = SDKUtils.getChannelConfigInfo(activity);

		// login and pay call through this field, so init must run before them.
		manager = VqsManager.getInstance();
		// 渠道初始化完成的回调通知
		MultiSDK.getInstance().onInitSuccess();
		showLog("初始化成功");

		manager.init(activity, new LoginListener() {// 登录监听
					@Override
					public void LoginSuccess(String log_param, String userId,
							String username, String time, String token) {
						// The keys uid, sign, uname and logintime carry the vendor's user id,
						// token, name and time to the server check in sdkLogin.
						Map<String, String> map = new HashMap<String, String>();
						map.put("uid", userId);
						map.put("sign", token);
						map.put("uname", username);
						map.put("logintime", time);
						showLog("uid==" + userId);
						showLog("uname==" + username);
						showLog("logintime==" + time);
						sdkLogin(map, activity);
					}

					@Override
					public void LoginFailure(String message) {
						// 登录失败回调
						MultiSDK.getInstance().onLoginFailed(message);
					}
				},
				new PayListener() {// 支付监听
					@Override
					public void PaySuccess(String message) {
						MultiSDK.getInstance().onPaySuccess(orderId, cpOrderId,
								ext);

					}

					@Override
					public void PayFailure(String message) {
						MultiSDK.getInstance().onPayFailed(cpOrderId, message);
					}

					@Override
					public void PayCancel(String message) {
						// 支付取消回调
						MultiSDK.getInstance().onPayCancel(cpOrderId);
					}
				});

	}

	public void login(Activity activity) {
		Log.i("MultiSDK", "外部调用登录====");
		manager.login();
	}

	public void pay(OrderInfo orderInfo, Activity activity) {

		// 金额转换为分
		float amount = Float.parseFloat(orderInfo.getMoney()) * 100;
		// Example: money "12.5" gives 1250.0, so price is "1250"; Math.round drops any fraction of
		// a fen.
		String price = String.valueOf(Math.round(amount));
		String goodsName = orderInfo.getProductName();
		orderId = orderInfo.getOrderId();
		String productId = orderInfo.getProductId();
		cpOrderId = orderInfo.getCpOrderId();
		ext = orderInfo.getExtString();
		// The order id, not cpOrderId, is sent to the vendor as the order reference, and the last
		// argument is empty.
		manager.Pay(price, goodsName, orderId, "");

	}

	// 角色信息设置
	public void setRoleInfo(RoleInfo roleInfo, int infoType, Activity activity) {
		String zoneId = roleInfo.getServerId();
		String zoneName = roleInfo.getServerName();// 区名
		String roleId = roleInfo.getRoleId();// 角色ID
		String roleName = roleInfo.getRoleName();// 角色名
		String roleLevel = roleInfo.getRoleLevel();

	}

	// 注销的
	public void logout(Activity activity) {
		Log.i("MultiSDK", "外部调用登出====");
		// This only registers the listener; the logout is reported when the vendor SDK calls
		// LogOut.
		manager.setLogOutListerner(new LogOutListener() {

			@Override
			public void LogOut(String message) {
				MultiSDK.getInstance().onLogoutSuccess();
			}
		});

	}

	public void showFloatWindow(Activity activity) {

	}

	public void hideFloatWindow(Activity activity) {

	}

	// 退出
	public void exit(Activity activity) {
		Log.i("MultiSDK", "调用退出接口====");
		// Success is reported before the process is killed, because nothing runs after
		// killProcess.
		MultiSDK.getInstance().onExitSuccess();
		showLog("退出成功");
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public void fcm(IFcmCallback callback, Activity activity) {
		FcmInfo fcmInfo = new FcmInfo();
		fcmInfo.setAge(0);
		fcmInfo.setExt("");
		fcmInfo.setRealName(false);// 是否实名
		fcmInfo.setResumeGame(true);
		// The answer is fixed: age 0, not real-name verified, and the game may resume. Only the
		// uid comes from MultiSDK's current user info.
		fcmInfo.setUid(MultiSDK.getInstance().getUserInfo().getUid());
		callback.onSuccess(fcmInfo);
	}

	/**
	 * 扩展方法，本渠道不支持，仅提示
	 * 
	 */
	protected void extendFunction(Activity context, int type, Object t,
			Object callback) {
		Toast.makeText(context, "不支持该功能", Toast.LENGTH_SHORT).show();
	}

	/**
	 * 服务器登录
	 * 
	 */
	private void sdkLogin(Map<String, String> params, Activity activity) {
		// 利用已经获取到的渠道登录认证信息去服务器认证处理
		MultiSdkChannel.getInstance().sdkLogin(params, activity,
				new IApiCallback() {

					@Override
					public void doSucess(Object t) {
						// The server reply object is cast to UserInfo before login success is
						// reported.
						MultiSDK.getInstance().onLoginSuccess((UserInfo) t);
					}
				});

	}

	public static void showLog(String string) {
		Log.i("MultiSDK", string);
	}

}
