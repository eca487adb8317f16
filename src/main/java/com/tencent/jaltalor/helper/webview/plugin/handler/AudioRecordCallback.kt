/*
 * Forwards recording events for one page callback to that page's JavaScript, each as a
 * single-quoted object literal with a ret field, sent via callJsById to the stored hybridId.
 * String values are escaped by jsStr before insertion.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.audio.QGAudioRecordCallback

class AudioRecordCallback(private val callback: String, private val hybridId: String) : QGAudioRecordCallback {

    override fun onRecordStart(recordId: String?) {
        callJsById(hybridId, callback, "{'ret':'onRecordStart','recordId':'${jsStr(recordId)}'}")
    }

    override fun onRecordComplete(filePath: String?, recordId: String?, time: Long) {
        // time is a Long inserted without escaping, but inside quotes, so the page receives it as
        // a string, e.g. 'time':'3000'.
        callJsById(
            hybridId,
            callback,
            "{'ret':'onRecordComplete','recordId':'${jsStr(recordId)}','path':'${jsStr(filePath)}' ,'time':'$time'}"
        )
    }

    override fun onError(what: Int, extra: Int, errorMsg: String?, recordId: String?) {
        GLog.e("TestWidgetModel", "what = $what  extra = $extra  errorMsg = $errorMsg")
        callJsById(hybridId, callback, "{'ret':'record error','recordId':'${jsStr(recordId)}','errorMsg':'${jsStr(errorMsg)}'}")
    }

    /**
     * Same escaping as in AudioPlayCallback: null turns into "null", and a path containing a quote
     * or newline stays one literal.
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
