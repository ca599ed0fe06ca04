/*
 * Returns a fresh ChannelConfigInfo on every call instead of a shared one.
 */
package com.dralevex.sdk.utils;

import android.content.Context;

public class SDKUtils {

	// 获取渠道配置信息
	public static ChannelConfigInfo getChannelConfigInfo(Context context) {
		return new ChannelConfigInfo();
	}
}
