/*
 * Handles the track call from a page: it parses a JSON argument, points playback events at an
 * AudioPlayCallback for the given callback, then plays, stops or stops all by action code.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.audio.QGAudioManager
import org.json.JSONObject

/**
 * 音频播放控制
 */
class AudioTrackHandler : DataJsPluginHandler() {

    companion object {
        private const val TRACK_ACTION = "action"
        private const val TRACK_ID = "playId"
        private const val TRACK_PATH = "path"
    }

    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val jsonStr = args[0]
        val jsonObject = JSONObject(jsonStr)
        val callback = jsonObject.optString("callback")
        // A missing action reads as 0 and so stops playback; codes other than 0, 1 and 2 only
        // replace the callback, and the call still returns true.
        val action = jsonObject.optInt(TRACK_ACTION)
        val path = jsonObject.optString(TRACK_PATH)

        val id = jsonObject.optString(TRACK_ID)

        QGAudioManager.getInstance().run {
            // Set before the action, so later events go to this call's callback.
            setTrackCallback(AudioPlayCallback(callback, hybridId))

            when (action) {
                1 -> {
                    path?.let {
                        startPlay(it)
                    }
                }
                0 -> {
                    stopPlay()
                }
                2 -> {
                    stopPlayAll()
                }
            }

        }
        return true
    }

    override fun fetchMethodName(): String {
        return "track"
    }
}
