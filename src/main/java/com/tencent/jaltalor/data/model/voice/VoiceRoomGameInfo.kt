/*
 * Describes the game running in a mixed voice room: its type, time bounds, score display, step and
 * punishment text. The companion builds it either from a protocol base-info message or from a JSON
 * string, mapping the numeric game type through buildVoiceRoomGameType.
 */
package com.tencent.jaltalor.data.model.voice

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.protocol.PenguinGame.SPGGVoiceChatGameBaseInfo
import org.json.JSONObject

/**
 * 混合房间游戏信息
 */
data class VoiceRoomGameInfo(
        val gameType: VoiceRoomGameType, val startTs: Long = 0, val endTs: Long = 0, val showScore: Boolean = true,
        val gameStep: Int, val punitiveId: String = "-1", val punitiveMsg: String = ""
) {
    companion object {
        private val TAG = "VoiceRoomGameInfo"

        /**
         * Each missing value gets its own fallback, and these differ from the constructor
         * defaults. A null message gives UNKNOWN, 0 timestamps, showScore false, step 0 and an
         * empty punitiveId rather than "-1".
         */
        fun build(gameBaseInfo: SPGGVoiceChatGameBaseInfo?): VoiceRoomGameInfo {
            val gameType = buildVoiceRoomGameType(gameBaseInfo?.game_type ?: 0)
            val startTs = gameBaseInfo?.start_ts ?: 0
            val endTs = gameBaseInfo?.end_ts ?: 0
            val showScore = gameBaseInfo?.show_score ?: false
            val gameStep = gameBaseInfo?.step ?: 0
            // The punishment id and text come from the ext_info map under the keys punitive_id and
            // punitive_measure. An absent key or map yields an empty string.
            val punitiveId = gameBaseInfo?.ext_info?.get("punitive_id") ?: ""
            val punitiveMsg = gameBaseInfo?.ext_info?.get("punitive_measure") ?: ""
            return VoiceRoomGameInfo(gameType, startTs, endTs, showScore, gameStep, punitiveId, punitiveMsg)
        }

        fun buildFromJson(json: String): VoiceRoomGameInfo? {
            // All seven keys are required. A payload that is not JSON, a missing key or a value of
            // the wrong type is logged and makes the method return null.
            try {
                val jsObj = JSONObject(json)
                return VoiceRoomGameInfo(buildVoiceRoomGameType(jsObj.getInt("game_type")),
                        jsObj.getLong("start_ts"), jsObj.getLong("end_ts"),
                        jsObj.getBoolean("show_score"), jsObj.getInt("step"),
                        jsObj.getString("punitive_id"), jsObj.getString("punitive_measure"))
            } catch (e: Throwable) {
                GLog.e(TAG, "===> exception: $json $e")
                return null
            }
        }
    }
}
