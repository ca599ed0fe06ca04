/* Stand-in for the channel SDK's login listener (see VqsManager). */
package com.vqs456.sdk.http;

public interface LoginListener {

	void LoginSuccess(String log_param, String userId, String username, String time, String token);

	void LoginFailure(String message);
}
