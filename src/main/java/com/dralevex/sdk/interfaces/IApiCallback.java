/*
 * Success-only callback; sdkLogin calls it on the UI thread with a UserInfo.
 */
package com.dralevex.sdk.interfaces;

public interface IApiCallback {

	void doSucess(Object t);
}
