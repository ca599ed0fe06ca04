/*
 * Result handed to IFcmCallback: the age, the real-name and resume flags, and the uid. Unset
 * fields stay 0 or false; the fcm test expects age 0, realName false and resumeGame true.
 */
package com.dralevex.sdk.beans;

public class FcmInfo {
	private int age;
	private String ext, uid;
	private boolean realName, resumeGame;

	public int getAge() { return age; }

	public void setAge(int age) { this.age = age; }

	public void setExt(String ext) { this.ext = ext; }

	public boolean isRealName() { return realName; }

	public void setRealName(boolean realName) { this.realName = realName; }

	public boolean isResumeGame() { return resumeGame; }

	public void setResumeGame(boolean resumeGame) { this.resumeGame = resumeGame; }

	public String getUid() { return uid; }

	public void setUid(String uid) { this.uid = uid; }
}
