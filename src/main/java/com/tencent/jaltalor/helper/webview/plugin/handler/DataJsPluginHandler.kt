package com.tencent.jaltalor.helper.webview.plugin.handler

import android.content.Intent
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONException

/**
 * A JS handler that needs no view: it works from the page's id and answers through callJsById, so a
 * page known only by its id (no view in this process) is served too.
 */
abstract class DataJsPluginHandler : IJsPluginHandler {

    val TAG = "DataJsPluginHandler"

    override fun handle(hybridView: IHybridView, args: Array<out String>?, callback: String): Boolean {
        return handle(hybridView.webId, args, callback)
    }

    /**
     * Only JSONException is turned into false. Any other exception reaches the caller.
     */
    override fun handle(hybridId: String, args: Array<out String>?, callback: String): Boolean {
        return try {
            doHandle(hybridId, args, callback)
        } catch (e: JSONException) {
            GLog.e(TAG, "handle error: $e")
            false
        }
    }

    abstract fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean

    override fun onActivityResult(webView: IHybridView?, intent: Intent?, requestCode: Int, resultCode: Int) {
        // nothing to do
    }

    override fun onDestroy(webView: IHybridView?) {
        // nothing to do
    }
}
