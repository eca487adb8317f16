/*
 * Error subscriber for a wns request started by MiniGameWnsPlugin.wnsAgent: it logs the failure
 * and, for synchronous calls only, sends the page a fail callback with the WnsException's code and
 * message, or -1 with a generic message for any other error.
 */
package com.tencent.jaltalor.helper.webview.minigameplugin

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.exception.WnsException
import com.tencent.jaltalor.helper.webview.minigameplugin.MiniGameWnsPlugin.Companion.TAG_M
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference

internal class WnsErrorCallback(
        private val method: String,
        private val async: Boolean,
        private val reference: WeakReference<IHybridView?>,
        private val callback: String
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        onError(error)
    }

    fun onError(e: Throwable) {
        GLog.e(TAG_M, "fail method=$method error=$e")
        // Async callers already received success, so they get no failure reply.
        if (!async) {
            if (e is WnsException) {
                PluginUtil.callbackFail(reference.get(), callback,
                        e.errorCode, e.errorMsg)
            } else {
                PluginUtil.callbackFail(reference.get(), callback, -1, "wns channel fail")
            }
        }
    }
}
