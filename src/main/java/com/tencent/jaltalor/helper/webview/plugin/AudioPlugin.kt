/*
 * Groups the record, track and submit audio handlers under the "audio" business name. As a UI
 * plugin, each of its calls is dispatched on the main thread.
 */
package com.tencent.jaltalor.helper.webview.plugin

import com.tencent.jaltalor.helper.webview.plugin.handler.AudioRecordHandler
import com.tencent.jaltalor.helper.webview.plugin.handler.AudioSubmitHandler
import com.tencent.jaltalor.helper.webview.plugin.handler.AudioTrackHandler

class AudioPlugin : AppBaseUiJsPlugin() {
    companion object {
        private const val BUSINESS_NAME = "audio"
    }

    init {
        pushHandler(AudioRecordHandler())
        pushHandler(AudioTrackHandler())
        pushHandler(AudioSubmitHandler())
    }

    override fun getBusinessName(): String {
        return BUSINESS_NAME
    }
}
