package com.tencent.jaltalor.data.model.game;

/**
 * A role of the user in a game, on a zone, server and platform.
 */
public class GameRole {

    public String roleId;
    public String roleName;
    public int gameZoneId;
    public String serverId;
    public String serverName;
    public int platformId;
}
