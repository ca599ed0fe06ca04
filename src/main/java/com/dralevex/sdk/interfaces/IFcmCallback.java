/*
 * Receives the FcmInfo from IChannel.fcm; the tests read it right after fcm returns.
 */
package com.dralevex.sdk.interfaces;

import com.dralevex.sdk.beans.FcmInfo;

public interface IFcmCallback {

	void onSuccess(FcmInfo fcmInfo);
}
