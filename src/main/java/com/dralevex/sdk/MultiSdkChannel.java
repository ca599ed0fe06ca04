/*
 * Verifies a channel login with a server. sdkLogin starts a new thread that posts the given
 * parameters as a form to the URL set by setLoginUrl and reads a uid from the JSON reply. It then
 * hands the result back on the activity's UI thread.
 */
package com.dralevex.sdk;

import android.app.Activity;
import android.net.Uri;

import com.dralevex.sdk.beans.UserInfo;
import com.dralevex.sdk.interfaces.IApiCallback;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Scanner;

public class MultiSdkChannel {
	private static MultiSdkChannel instance;
	private String loginUrl;

	public static MultiSdkChannel getInstance() {
		if (instance == null) {
			instance = new MultiSdkChannel();
		}
		return instance;
	}

	public void setLoginUrl(String url) {
		loginUrl = url;
	}

	public void sdkLogin(final Map<String, String> params, final Activity activity,
			final IApiCallback callback) {
		// Android不允许在UI线程访问网络
		new Thread(new Runnable() {
			@Override
			public void run() {
				UserInfo userInfo = null;
				String message = null;
				try {
					userInfo = post(loginUrl, params);
				} catch (Exception e) {
					message = "服务器登录失败: " + e;
				}
				final UserInfo user = userInfo;
				final String error = message;
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// user is null exactly when post threw, because post never returns null;
						// the callback therefore only ever receives a filled UserInfo, and every
						// failure goes to MultiSDK instead.
						if (user != null) {
							callback.doSucess(user);
						} else {
							MultiSDK.getInstance().onLoginFailed(error);
						}
					}
				});
			}
		}).start();
	}

	private static UserInfo post(String url, Map<String, String> params) throws Exception {
		Uri.Builder form = new Uri.Builder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			form.appendQueryParameter(entry.getKey(), entry.getValue());
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		// Writing a body makes HttpURLConnection send a POST; the params arrive form-encoded, for
		// example uid=10001&sign=abc.
		connection.setDoOutput(true);
		OutputStream out = connection.getOutputStream();
		out.write(form.build().getEncodedQuery().getBytes("UTF-8"));
		out.close();
		if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new Exception("HTTP " + connection.getResponseCode());
		}
		// The \A delimiter makes next() return the whole body, so {"uid": "10001"} yields uid
		// 10001; a reply without uid throws, and so does a non-200 status such as 403.
		Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
		UserInfo userInfo = new UserInfo();
		userInfo.setUid(new JSONObject(in.next()).getString("uid"));
		in.close();
		return userInfo;
	}
}
