/*
 * Describes one game zone with Android platform and zone ids, an OS id, a name, separate Android
 * and PC server lists, and a list of latest roles. getGameServer picks the Android or PC list by
 * an OS code, then scans it for a partition match. toString summarises each list by its size and
 * first element.
 */
package com.tencent.jaltalor.data.model.game

data class GameZoneV1(
    var platformIdAndroid: Int = -1, //Android 的平台ID
    var zoneIdAndroid: Int = -1, // Android 大区ID
    var osId: Int = 0, //系统ID
    var zoneName: String = "",
    var serversAndroid: List<GameServerV1> = ArrayList(),
    var serversPc: List<GameServerV1> = ArrayList(),
    var latestGameRoles: List<GameRoleV1> = ArrayList()
){
    // osId 1: Android servers, 2: PC servers
    fun getGameServer(osId: Int, partitionId: Int): GameServerV1? {
        // Only the argument osId is used, not the osId property; any value other than 1 or 2
        // returns null without searching.
        when (osId) {
            1 -> return filterGameServer(serversAndroid, partitionId)
            2 -> return filterGameServer(serversPc, partitionId)
            else ->return null
        }
    }

    /**
     * Linear scan that returns the first match, so later servers with a duplicate partitionId are
     * never returned; an empty list gives null.
     */
    private fun filterGameServer(servers: List<GameServerV1>?, partitionId: Int): GameServerV1? {
        if (servers != null) {
            for (server in servers) {
                if (server.partitionId == partitionId) {
                    return server
                }
            }
        }
        return null
    }

    /**
     * An empty list prints null in place of its first element.
     */
    override fun toString(): String {
        return "platformIdAndroid: " + platformIdAndroid +
                ", zoneIdAndroid: " + zoneIdAndroid +
                ", osId: " + osId +
                ", zoneName: " + zoneName +  ", " +
                "serversAndroid's size: " + serversAndroid.size + ", first Android GameServerV1: " + (if (serversAndroid.size > 0) serversAndroid[0] else null) +
                ", " +
                "serversPc's size: " + serversPc.size + ", first Pc GameServerV1: " + (if (serversPc.size > 0) serversPc[0] else "null") +"， "+
                "latestGameRoles's size: " + latestGameRoles.size+ ", first latest GameRoleV1: " + (if (latestGameRoles.size > 0) latestGameRoles[0] else "null")
    }
}
