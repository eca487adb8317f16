/*
 * Moves request handling onto the main thread. A call from another thread gets an immediate answer
 * from the business-name and result-type test, while the real dispatch in the base class is posted
 * to the main looper. Calls already on the main thread go straight through.
 */
package com.tencent.jaltalor.helper.webview.plugin

import android.os.Handler
import android.os.Looper
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.hybrid.plugin.handler.JsApiParseResult
import java.lang.ref.WeakReference

/**
 * 需要在 UI 线程执行的 JsPlugin 基类
 */
abstract class AppBaseUiJsPlugin : AppBaseJsPlugin() {
    override fun handleJsRequest(webView: IHybridView?, result: JsApiParseResult?): Boolean {
        if (webView == null) return false;
        return if (Looper.myLooper() != Looper.getMainLooper()) {
            // Held weakly so the queued task does not keep the view alive; if the view is
            // collected before the task runs, the request is dropped.
            val webViewRef = WeakReference(webView)
            val handler = Handler(Looper.getMainLooper())
            val canHandleRequestByJsBridge: Boolean = if (isMiniGameRequest(webView.webId))
                canHandleRequestByMiniGame(result)
            else
                canHandleRequestByJsBridge(result)
            handler.post { if (webViewRef.get() != null) super.handleJsRequest(webViewRef.get(), result) }
            // This value only says whether the plugin claims the request; the handler's own result
            // is not returned to the caller.
            canHandleRequestByJsBridge
        } else {
            super.handleJsRequest(webView, result)
        }
    }

    override fun handleJsRequest(webId: String?, result: JsApiParseResult?): Boolean {
        if (webId == null) return false

        return if (Looper.myLooper() != Looper.getMainLooper()) {
            val handler = Handler(Looper.getMainLooper())
            val canHandleRequestByJsBridge: Boolean = if (isMiniGameRequest(webId))
                canHandleRequestByMiniGame(result)
            else
                canHandleRequestByJsBridge(result)
            handler.post {
                super.handleJsRequest(webId, result)
            }
            canHandleRequestByJsBridge
        } else {
            super.handleJsRequest(webId, result)
        }
    }


}
