package com.tencent.jaltalor.data.model.game;

/**
 * The zone, server and role that the user picked in the game role dialog.
 */
public class GameRoleSelection {

    public int groupId;
    public int roleInfoId;
    public String appId;
    public String serverId;
    public String serverName;
    public String roleId;
    public String roleName;
}
