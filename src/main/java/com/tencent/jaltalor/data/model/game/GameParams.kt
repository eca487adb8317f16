/*
 * Mutable holder for a game session's app id, zone, platform, server and role identifiers, plus
 * extra string key-value pairs, with a toString that prints every field.
 */
package com.tencent.jaltalor.data.model.game

class GameParams {
    companion object {
        val GAME_PLATFORM_ANDROID = "Android"
        val GAME_PLATFORM_IOS = "iOS"
    }

    var appId: String? = null
    var zoneId = 0 // 大区Id
    var platformId = 0 // 平台Id
    /**
     * Defaults to the Android constant, but any string can be assigned here.
     */
    var platformName = GAME_PLATFORM_ANDROID
    var serverId: String? = null // 服务器Id
    var serverName: String? = null //  服务器名称
    var roleId: String? = null// 角色ID
    var roleName: String? = null //  角色名称
    var ext: Map<String,String>? = null // 额外信息

    override fun toString(): String {
        // Prints platformName under the label osName, and prints null fields and a null ext as the
        // text null.
        return "GameParams{" +
                "appId='" + appId + '\''.toString() +
                ", zoneId=" + zoneId +
                ", platformId=" + platformId +
                ", osName='" + platformName + '\''.toString() +
                ", serverId='" + serverId + '\''.toString() +
                ", serverName='" + serverName + '\''.toString() +
                ", roleId='" + roleId + '\''.toString() +
                ", roleName='" + roleName + '\''.toString() +
                ", ext='" + ext + '\''.toString() +
                '}'.toString()
    }
}
