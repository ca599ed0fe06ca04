/* Stand-in for the channel SDK's logout listener (see VqsManager). */
package com.vqs456.sdk.http;

public interface LogOutListener {

	void LogOut(String message);
}
