/* Stand-in for the channel SDK's pay listener (see VqsManager). */
package com.vqs456.sdk.http;

public interface PayListener {

	void PaySuccess(String message);

	void PayFailure(String message);

	void PayCancel(String message);
}
