/*
 * Handles the "pullInput" request from a web page by turning the JSON options in its first
 * argument into a ChatEditPanelInputInfo and asking the hybrid view's UI method interface to open
 * an input panel. If isFirstResponder is "1", a second pullInput call of type -2 is posted to the
 * UI handler. A later activity result with request code 102 and RESULT_CANCELED carries the typed
 * comment and an optional image URL, which are sent back to the view's jsCallback as a JSON
 * string. doHandle returns false only when there are no arguments.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.tencent.hybrid.interfaces.HybridUiUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.webview.data.ChatEditPanelInputInfo
import com.tencent.jaltalor.kotlin.anko.uiHandler
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import org.json.JSONObject

class PullInputHandler : UIJsPluginHandler() {

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        var param: String = args[0]
        // The JSONObject constructor throws JSONException on a malformed argument, so only a
        // missing argument leads to the false return.
        val jsonObject = JSONObject(param)
        val type: Int = jsonObject.optInt("type", 1)
        // With a null fallback a missing placeholder stays null, and it becomes "" when inputInfo
        // is built.
        val placeHolder: String? = jsonObject.optString("placeholder", null)
        val inputMaxLength: Int = jsonObject.optInt("maxLength", 100)
        val danmuNum: String? = jsonObject.optString("commentNum", "")
        val pictureCount: Int = jsonObject.optInt("pictureCount", 1)
        val likeObj: JSONObject? = jsonObject.optJSONObject("likeInfo")
        var isLiked = false
        var likeNumStr = ""
        if (likeObj != null) {
            isLiked = likeObj.optBoolean("liked", false)
            likeNumStr = likeObj.optString("num", "")
        }
        val sceneType: Int = jsonObject.optInt("sceneType", 0)
        // The forbid tips come from the "ext" key, and optString without a fallback gives "" when
        // the key is absent.
        val imForbidTips: String? = jsonObject.optString("ext")
        // These flags are on only when the value reads as "1": a JSON true reads as "true" and
        // leaves the flag off.
        val ignoreBindPhone = TextUtils.equals("1", jsonObject.optString("ignoreBindPhone", "0"))
        val isNumberKeyboard = TextUtils.equals("1", jsonObject.optString("isNumberKeyboard", "0"))
        val isFirstResponder = TextUtils.equals("1", jsonObject.optString("isFirstResponder", "0"))
        val isReply = jsonObject.optBoolean("isReply", false)
        val commentText: String? = jsonObject.optString("commentText", "")
        // ignoreBindPhone and isFirstResponder are not part of inputInfo; ignoreBindPhone reaches
        // the UI only through PullInputRunnable.
        var inputInfo = ChatEditPanelInputInfo(
                placeHolder ?: "",
                commentText ?: "",
                inputMaxLength,
                danmuNum ?: "",
                pictureCount, isLiked, likeNumStr, sceneType, isReply, imForbidTips ?: "", isNumberKeyboard)
        // The reply target comes from the JSON "callback" field, not from the cb parameter.
        val cbStr: String = jsonObject.optString("callback")
        val uiMethodInterface = HybridUiUtils.uiMethodInterface(hybridView)
        // Without a UI method interface nothing opens, yet the method still returns true.
        uiMethodInterface?.pullInput(type, inputInfo, cbStr)
        if (isFirstResponder) {
            // Posting defers the type -2 call to a later pass of the UI loop, so it runs after the
            // first pullInput call has returned.
            uiHandler.post(PullInputRunnable(uiMethodInterface, ignoreBindPhone))
        }
        return true
    }


    private class PullInputRunnable(private val uiMethodInterface: HybridUiUtils.HybridUiMethodInterface?,
                                    private val ignoreBindPhone: Boolean) : Runnable {
        override fun run() {
            // The follow-up call uses type -2 with an info built only from ignoreBindPhone and has
            // no callback.
            uiMethodInterface?.pullInput(-2, ChatEditPanelInputInfo(ignoreBindPhone),
                    null)
        }
    }


    override fun onActivityResult(webView: IHybridView?, data: Intent?, requestCode: Int,
                                  resultCode: Int) {
        // Results with other request codes, or with no view to answer, are ignored.
        if (requestCode == 102
                && webView != null) {
            when (resultCode) {
                // Only RESULT_CANCELED is acted on, and it is treated as a send; any other result
                // code produces no reply.
                Activity.RESULT_CANCELED -> {
                    var content: String? = if (data == null) "" else data.getStringExtra("comment")
                    var imageUrl: String? = if (data == null) "" else data.getStringExtra("imgUrl")
                    try {
                        // URLEncoder turns spaces into "+", and the two replacements turn those
                        // and encoded newlines into %20, so "hi there\n" becomes "hi+there%0A" and
                        // then "hi%20there%20".
                        content = URLEncoder.encode(content, "utf-8")
                        content = content?.replace("\\+".toRegex(), "%20")
                        content = content?.replace("%0A".toRegex(), "%20")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        GLog.e(TAG, "onSent ,encode error ${e.message}")
                    }

                    if (Checker.isEmpty(imageUrl)) {
                        // The encoded content contains only letters, digits, a few marks and %
                        // escapes, which is why it can be placed in the JSON string without
                        // quoting.
                        webView.callJs(webView.jsCallback, "{\"result\":0,\"data\":{\"type\":\"send\", \"content\":\"$content\"}}")
                    } else {
                        // The image URL is escaped with JSONObject.quote and sent as a one-element
                        // pictureUrls array.
                        webView.callJs(webView.jsCallback, "{\"result\":0,\"data\":{\"type\":\"send\", \"content\":\"$content\", \"pictureUrls\":[ ${JSONObject.quote(imageUrl ?: "")}]}}")
                    }
                }
            }
        }
    }

    override fun fetchMethodName(): String {
        return "pullInput"
    }
}
