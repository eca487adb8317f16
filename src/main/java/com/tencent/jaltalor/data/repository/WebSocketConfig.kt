/*
 * Holds the WebSocket endpoint settings, a version number and two URL strings, each backed by a
 * Preference delegate under one preference name. parseJson replaces all three values from a JSON
 * string that comes tagged with its version.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.kotlin.Preference
import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONException
import org.json.JSONObject

class WebSocketConfig {

    var version: Int by Preference(BaseApplication.getApplicationContext(), SP_WEBSOCKET, "version", 0, 0)
    var danmaku by Preference(BaseApplication.getApplicationContext(), SP_WEBSOCKET, "danmaku", 0, "wss://barragepush.egame.qq.com/sub")
    var heartbeat by Preference(BaseApplication.getApplicationContext(), SP_WEBSOCKET, "heartbeat", 0, "wss://barragepush.egame.qq.com/pubsub")

    /**
     * The version is written only after the JSON parses, so a malformed string leaves all three
     * values as they were. A parsed object that lacks a key stores the empty string that optString
     * returns, in place of the old URL.
     */
    fun parseJson(version: Int, configJson: String) {
        try {
            val config = JSONObject(configJson)
            this.version = version
            danmaku = config.optString("danmaku")
            heartbeat = config.optString("heartbeat")
        } catch (e: JSONException) {
            GLog.e("QgWebSocketRepositoryImpl", "parseJson e=$e", e)
        }
    }

    override fun toString(): String {
        return "WebSocketConfig(version=$version,danmaku=$danmaku,heartbeat=$heartbeat)"
    }


    companion object {
        const val SECTION_NAME = "websocket_url_config"
        private const val SP_WEBSOCKET = "sp_websocket_config"
    }
}
