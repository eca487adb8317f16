/*
 * Releases the shared QGAudioManager when a page calls submit; at least one argument is required,
 * though its content is never read.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.audio.QGAudioManager

class AudioSubmitHandler : DataJsPluginHandler() {


    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }

        QGAudioManager.getInstance().release()

        return true
    }

    override fun fetchMethodName(): String {
        return "submit"
    }
}
