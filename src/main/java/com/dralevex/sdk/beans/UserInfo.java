/*
 * Holds the signed-in user's uid; MultiSdkChannel fills it from the login reply.
 */
package com.dralevex.sdk.beans;

public class UserInfo {
	private String uid;

	public String getUid() { return uid; }

	public void setUid(String uid) { this.uid = uid; }
}
