package com.tencent.jaltalor.data.model.game;

/**
 * A server (partition) of a game zone. index is its position in the zone's list for its platform.
 */
public class GameServer {

    public String zoneName;
    public String serverId;
    public String name;
    public int index;
}
