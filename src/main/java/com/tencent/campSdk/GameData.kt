/*
 * Holds the launch fields from the server reply and formats them as the query string for the
 * game's deep link.
 */
package com.tencent.campSdk

class GameData {
    private var gameData: String? = null

    private var gameOpenId: String? = null

    private var platform: String? = null

    override fun toString(): String {
        // gameOpenId is written twice, under OpenId and user_openid; null fields print as "null".
        return "gamedata=$gameData&OpenId=$gameOpenId&user_openid=$gameOpenId&platform=$platform"
    }
}
