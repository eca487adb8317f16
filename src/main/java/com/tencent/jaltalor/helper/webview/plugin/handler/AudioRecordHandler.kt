/*
 * Handles the record call from a page: it reads a JSON argument, registers an AudioRecordCallback
 * for the page's callback, then starts or stops recording by action code.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.audio.QGAudioManager
import org.json.JSONObject

class AudioRecordHandler : DataJsPluginHandler() {

    companion object {
        private const val RECORD_ACTION = "action"
        private const val RECORD_ID = "recordId"
    }

    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val jsonStr = args[0]
        // A malformed JSON string throws JSONException, which is not caught here.
        val jsonObject = JSONObject(jsonStr)
        val callback = jsonObject.optString("callback")
        // optInt and optString default to 0 and "", so a missing action stops the recording named
        // by id.
        val action = jsonObject.optInt(RECORD_ACTION)
        val id = jsonObject.optString(RECORD_ID)
        val path = jsonObject.optString("path")
        QGAudioManager.getInstance().run {
            // The callback is replaced on every call, before the action, so events go to the
            // latest page callback.
            setRecordCallback(AudioRecordCallback(callback, hybridId))
            when (action) {
                1 -> {
                    startRecord("accompany_android")
                }
                0 -> {
                    stopRecord(id)
                }
                2 -> {
                    stopRecord("")
                }
            }
        }
        return true
    }

    override fun fetchMethodName(): String {
        return "record"
    }
}
