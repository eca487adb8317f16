/*
 * Success subscriber for a wns request started by MiniGameWnsPlugin.wnsAgent: synchronous calls
 * get the response's rsp string as the success payload, while async calls only log it.
 */
package com.tencent.jaltalor.helper.webview.minigameplugin

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.webview.minigameplugin.MiniGameWnsPlugin.Companion.TAG_M
import com.tencent.jaltalor.protocol.JaltaLorMgame.MGameCommJsonRsp
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference

internal class WnsSuccessCallback(
        private val method: String,
        private val async: Boolean,
        private val reference: WeakReference<IHybridView?>,
        private val callback: String) : Consumer<MGameCommJsonRsp> {
    override fun accept(value: MGameCommJsonRsp) {
        onSuccess(value)
    }

    fun onSuccess(rsp: MGameCommJsonRsp) {
        GLog.i(TAG_M, "success method=$method")
        if (!async) {
            PluginUtil.callbackSuccess(reference.get(), callback, rsp.rsp)
        } else {
            GLog.i(TAG_M, "async request rsp=${rsp.rsp}")
        }
        // A nonzero error_no is only logged; in sync mode the success callback has already gone
        // out with the payload.
        if (rsp.error_no != 0) {
            GLog.e(TAG_M, "error_no:${rsp.error_no}")
        }
    }
}
