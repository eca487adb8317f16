/*
 * Answers the JS method "checkplugin" by asking CloudGameManager to load the cloud game plugin and
 * reporting the outcome back to the page. A one-shot listener is registered before loadPlugin is
 * called, so a result delivered during that call still reaches it. On its first answer the
 * listener unregisters itself and clears the handler's field if that field still points to it.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.cloudgame.CloudGameManager
import com.tencent.jaltalor.component.cloudgame.ICloudGameListener
import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONObject

class CheckCloudGamePluginHandler : UIJsPluginHandler() {

    /**
     * Most recent listener created by this handler; it is reset to null when that listener
     * receives its answer.
     */
    private var listener: ICloudGameListener? = null

    override fun fetchMethodName(): String {
        return "checkplugin"
    }

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val obj = JSONObject(args[0])
        val callback = obj.optString("callback")
        // Only a single argument starts a load; with more arguments nothing is registered, yet
        // true is still returned.
        if (args.size == 1) {
            val listener = object : ICloudGameListener {
                private var answered = false

                override fun onLoadPlugin(success: Boolean, reason: String) {
                    // The answered flag stops a repeated onLoadPlugin call from sending a second
                    // callback; for example, a failure with reason "x" sends {'result':-1,
                    // 'msg':"x"}.
                    if (!answered) {
                        answered = true
                        CloudGameManager.removeCloudGameListener(this)
                        if (!TextUtils.isEmpty(callback)) {
                            // 不为空才进行js回调执行
                            callJsByView(hybridView, callback, "{'result':" + (if (success) 0 else -1) + ", 'msg':" + JSONObject.quote(reason) + "}")
                        }
                    }
                    if (this@CheckCloudGamePluginHandler.listener === this) {
                        this@CheckCloudGamePluginHandler.listener = null
                    }
                }
            }
            this.listener = listener
            CloudGameManager.addCloudGameListener(this@CheckCloudGamePluginHandler.listener!!)
            CloudGameManager.loadPlugin()
        }
        return true
    }
}
