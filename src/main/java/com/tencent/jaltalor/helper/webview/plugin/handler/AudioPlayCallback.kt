/*
 * Forwards playback events for one page callback to that page's JavaScript, as single-quoted
 * object literal strings sent through callJsById with the stored hybridId. Values from the audio
 * layer pass through jsStr first, so they stay inside their quoted literal.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.audio.QGAudioTrackCallback

class AudioPlayCallback(private val callback: String, private val hybridId: String) : QGAudioTrackCallback {

    override fun onPlayStart(playId: String?) {
        callJsById(hybridId, callback, "{'ret':'onPlayStart','playId':'${jsStr(playId)}'}")
    }

    override fun onPlayComplete(playId: String?) {
        callJsById(hybridId, callback, "{'ret':'onPlayComplete','playId':'${jsStr(playId)}'}")
    }

    override fun onError(what: Int, extra: Int, errorMsg: String?, playId: String?) {
        GLog.e("TestWidgetModel", "what = $what  extra = $extra errorMsg = $errorMsg")
        callJsById(hybridId, callback, "{'ret':'play error','playId':'${jsStr(playId)}','errorMsg':'${jsStr(errorMsg)}'}")
    }

    /**
     * Escapes quotes, backslashes, line breaks and '<' for a JS string literal; null becomes
     * "null" via toString, and it's becomes it\'s.
     */
    private fun jsStr(value: String?): String {
        val s = value.toString()
        val sb = StringBuilder(s.length)
        for (c in s) {
            when (c) {
                '\\' -> sb.append("\\\\")
                '\'' -> sb.append("\\'")
                '"' -> sb.append("\\\"")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\u2028' -> sb.append("\\u2028")
                '\u2029' -> sb.append("\\u2029")
                '<' -> sb.append("\\u003c")
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }
}
