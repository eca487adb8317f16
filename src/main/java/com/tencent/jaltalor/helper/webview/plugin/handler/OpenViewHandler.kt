/*
 * Lets web content start a native screen through JumpActivity and get the outcome back. openView
 * reads viewType, options, onclose, callback and animation from the first JSON argument; only
 * viewType "activity", the default, triggers a jump. The hosting view's jsCallback field carries
 * state between steps: doHandle clears it, openView stores the name to call when the started
 * screen returns, and onActivityResult reads it. A non-Weex view can also get an immediate code 0
 * or -1 through callback.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.hybrid.utils.Util
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.activity.JumpActivity
import com.tencent.vas.weex.view.WeexView
import org.json.JSONObject

class OpenViewHandler : UIJsPluginHandler() {

    override fun fetchMethodName(): String = "openView"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }

        // Clearing first keeps a name left by an earlier call from answering this call's activity
        // result.
        hybridView.jsCallback = ""
        openView(hybridView, JSONObject(args[0]))
        return true
    }

    private fun openView(hybridView: IHybridView, argsJson: JSONObject?) {
        if (argsJson != null) {
            var callback = ""
            try {
                val activity = hybridView.realContext
                if (activity !is Activity || activity.isFinishing) {
                    GLog.w(TAG, "handle ${fetchMethodName()} failed, activity is finishing")
                    return
                }
                val viewTypeStr = argsJson.optString("viewType", "activity")
                val optionsStr = argsJson.optString("options")
                //回调数据的时机
                val onclose = argsJson.optString("onclose")
                //处理好结果后立刻回调
                val callbackStr = argsJson.optString("callback")
                val animation = argsJson.optInt("animation", -1)
                if ("activity" == viewTypeStr) {
                    // A WeexView gets callback as its result name and no immediate reply; other
                    // views get onclose for the result and callback for the immediate reply.
                    if (hybridView is WeexView) {
                        hybridView.jsCallback = callbackStr
                    } else {
                        hybridView.jsCallback = onclose
                        callback = callbackStr
                    }
                    // Request code 4 is the one onActivityResult checks, so the result of this
                    // jump reaches the stored jsCallback.
                    val ret = JumpActivity.doJumpAction(activity, optionsStr, 4)
                    if (!TextUtils.isEmpty(callback)) {
                        if (ret) {
                            callJsByView(hybridView, callback, "{\"code\":0}")
                        } else {
                            callJsByView(hybridView, callback, "{\"code\":-1}")
                        }
                    }
                }
                // Animation 1001 applies even when viewType is not activity; the default -1 leaves
                // the transition alone.
                if (animation == 1001) {
                    activity.overridePendingTransition(R.anim.activity_2_enter_in, R.anim.activity_2_back_in)
                }
            } catch (e: Exception) {
                GLog.e(TAG, "openView startActivity failed:" + Util.getStackTraceString(e))
                // callback is set only in the non-Weex branch, so an exception thrown before that
                // point sends no reply.
                if (!TextUtils.isEmpty(callback)) {
                    callJsByView(hybridView, callback, "{\"code\":-1}")
                }
            }
        } else {
            GLog.e(TAG, "UiApiPlugin openView error, json is NULL-----")
        }
    }

    /**
     * Acts only on request code 4 when a callback name is stored. resultCode 0 forwards the
     * intent's source and resultCode extras; any other code sends code -1.
     */
    override fun onActivityResult(webView: IHybridView?, intent: Intent?, requestCode: Int, resultCode: Int) {
        if (4 == requestCode && null != webView && !TextUtils.isEmpty(webView.jsCallback)) {
            if (resultCode == 0) {
                val data: String
                val source = if (intent == null) "" else intent.getStringExtra("source")
                val retCode = if (intent == null) "" else intent.getStringExtra("resultCode")
                // For example, source "a" and resultCode "1" give
                // {"code":0,"data":{"retcode":"a","resultCode":"1"}}; a missing extra shows up as
                // the text null, and a null intent gives empty strings.
                data = "{\"code\":0,\"data\":{\"retcode\":\"$source\",\"resultCode\":\"$retCode\"}}"
                webView.callJs(webView.jsCallback, data)
            } else {
                webView.callJs(webView.jsCallback, "{\"code\":-1}")
            }
        }
    }
}
