/*
 * Server and role identifiers and names, plus the role level, all held as strings for
 * IChannel.setRoleInfo.
 */
package com.dralevex.sdk.beans;

public class RoleInfo {
	private String serverId, serverName, roleId, roleName, roleLevel;

	public String getServerId() { return serverId; }

	public String getServerName() { return serverName; }

	public String getRoleId() { return roleId; }

	public String getRoleName() { return roleName; }

	public String getRoleLevel() { return roleLevel; }
}
