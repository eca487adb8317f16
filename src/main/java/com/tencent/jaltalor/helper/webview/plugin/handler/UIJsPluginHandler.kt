/*
 * Base for handlers that need the hybrid view itself. Both handle entry points resolve to an
 * IHybridView and delegate to doHandle, and a JSON parse error becomes a logged false.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.content.Intent
import com.tencent.hybrid.HybridManager
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONException

abstract class UIJsPluginHandler : IJsPluginHandler {

    /**
     * One tag for every subclass, so all their log lines appear under this name.
     */
    val TAG = "UIJsPluginHandler"

    override fun handle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        // Only JSONException is caught; any other exception from doHandle propagates to the
        // caller.
        return try {
            doHandle(hybridView, args, cb)
        } catch (e: JSONException) {
            GLog.e(TAG, "handle error: $e")
            false
        }
    }

    override fun handle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        return try {
            // An id with no registered view ends the call with false before doHandle runs.
            val hybridView = HybridManager.getInstance().getHybridViewById(hybridId)
                ?: return false
            return doHandle(hybridView, args, cb)
        } catch (e: JSONException) {
            GLog.e(TAG, "handle error: $e")
            false
        }
    }

    /**
     * Subclasses override this; the default reports the call as unhandled.
     */
    open fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        return false
    }

    override fun onActivityResult(webView: IHybridView?, intent: Intent?, requestCode: Int, resultCode: Int) {
        // nothing to do
    }

    override fun onDestroy(webView: IHybridView?) {
        // nothing to do
    }

}
