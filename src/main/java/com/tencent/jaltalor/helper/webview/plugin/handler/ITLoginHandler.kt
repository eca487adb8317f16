/*
 * Bridges the web page's "login" call to a native IT login screen and reports the outcome back to
 * the page as JSON. doHandle parses the first argument and passes it to openITLoginView, which
 * stores the page's callback name on the hybrid view and starts the screen with request code 2000.
 * When that screen returns, onActivityResult reads the stored callback and answers with a code.
 * The callback must therefore be stored before the jump, because onActivityResult has no other way
 * to find it.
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
import org.json.JSONObject

/**
 * WebView JsPlugin ITLogin handler
 */
class ITLoginHandler : UIJsPluginHandler() {

    /**
     * Only args[0] is read; any further arguments are ignored. A malformed first argument makes
     * the JSONObject constructor throw, and this method does not catch it.
     */
    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args != null && args.isNotEmpty()) {
            val argsJson = JSONObject(args[0])
            openITLoginView(hybridView, argsJson)
            return true
        } else {
            GLog.w(TAG, "handle " + fetchMethodName() + " failed, args is empty")
            return false
        }
    }


    private fun openITLoginView(hybridView: IHybridView, argsJson: JSONObject?) {
        if (argsJson != null) {
            // Kept outside the try block so the catch can still reply. It stays empty if the
            // failure happens before the callback is read, and then no reply is sent.
            var jsCallback = ""
            try {
                val context = hybridView.realContext
                if (context is Activity && !context.isFinishing) {
                    val loginCallback = argsJson.optString("callback")
                    jsCallback = loginCallback
                    // onActivityResult replies through this stored value, not through the local
                    // variable.
                    hybridView.jsCallback = loginCallback
                    // request code 2000 is matched in onActivityResult
                    val success = JumpActivity.doJumpAction(context, "qgameapi://itlogin", 2000)
                    context.overridePendingTransition(R.anim.activity_2_enter_in, R.anim.activity_2_back_in)
                    // A failed jump gets an immediate {"code":-1}, because no activity result will
                    // arrive to answer the page.
                    if (!success) {
                        callJsByView(hybridView, loginCallback, "{\"code\":-1}")
                    }
                    return
                } else {
                    GLog.w(TAG, "handle " + fetchMethodName() + " failed, activity is finishing")
                    return
                }
            } catch (e: Exception) {
                // failed to invoke startActivity
                GLog.e(TAG, "openView startActivity failed:" + Util.getStackTraceString(e))
                if (!TextUtils.isEmpty(jsCallback)) {
                    callJsByView(hybridView, jsCallback, "{\"code\":-1}")
                }
            }
        } else {
            GLog.e(TAG, "UiApiPlugin openView error, json is NULL-----")
        }
    }


    /**
     * The page invokes this handler under this name.
     */
    override fun fetchMethodName(): String {
        return "login"
    }

    /**
     * Any other request code is ignored, as is a view with no stored callback. Result code 0 gives
     * code 0 plus the credetialKey extra, and -2 gives code -2. Any other value, for example 5,
     * gives {"code":-1}.
     */
    override fun onActivityResult(webView: IHybridView?, intent: Intent?, requestCode: Int, resultCode: Int) {
        if (requestCode == 2000) {
            //推出腾讯IT登录页面回调
            if (webView != null && !TextUtils.isEmpty(webView.jsCallback)) {
                when (resultCode) {
                    0 -> {
                        // A null intent yields an empty key rather than skipping the reply.
                        var tempKey = if (intent == null) "" else intent.getStringExtra("credetialKey")
                        var result = "{\"code\":0,\"data\":{\"credetialKey\":\"" + tempKey + "\"}}"
                        webView.callJs(webView.jsCallback, result)
                    }
                    -2 -> webView.callJs(webView.jsCallback, "{\"code\":-2}")
                    else -> webView.callJs(webView.jsCallback, "{\"code\":-1}")
                }
            }
        }
    }

}
