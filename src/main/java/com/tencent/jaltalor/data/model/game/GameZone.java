package com.tencent.jaltalor.data.model.game;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * The zone of a game for one login channel (zoneName "qq" or "weixin"): platform and zone ids per
 * OS, and the servers when the game asks for a server and a role.
 */
public class GameZone {

    public String gameIdQQ;
    public String gameIdWx;
    public int androidPlatformId;
    public int iosPlatformId;
    public int androidZoneId;
    public int iosZoneId;
    public String zoneName;
    // The role id to use when the game needs no role of its own.
    public String defaultRoleId;
    public boolean hasRole;
    public boolean hasServer;
    public ArrayList<GameServer> androidServers;
    public ArrayList<GameServer> iosServers;

    /**
     * The server with the given id, looked up among the android servers and then the ios ones;
     * null when neither list has it.
     */
    public GameServer findServer(String serverId) {
        if (androidServers != null) {
            for (GameServer server : androidServers) {
                if (TextUtils.equals(server.serverId, serverId)) {
                    return server;
                }
            }
        }
        if (iosServers != null) {
            for (GameServer server : iosServers) {
                if (TextUtils.equals(server.serverId, serverId)) {
                    return server;
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "GameZone{gameIdWx=" + gameIdWx + ", zoneName=" + zoneName + ", androidZoneId=" + androidZoneId
                + ", iosZoneId=" + iosZoneId + ", hasRole=" + hasRole + ", hasServer=" + hasServer + "}";
    }
}
