/*
 * Declares no fields; SDKUtils returns a new instance on each call.
 */
package com.dralevex.sdk.utils;

public class ChannelConfigInfo {
}
