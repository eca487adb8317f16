/*
 * Registers the page for a named notice. It reads the id, the event, the callback and optional
 * params from the first argument and hands them, with the hybrid view, to WebViewNoticeManager.
 * Actual delivery of notices happens in that manager, not here.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.webview.notice.WebViewNoticeManager
import org.json.JSONObject

class NoticeRegisterHandler : UIJsPluginHandler() {
    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args != null && args.isNotEmpty()) {
            val paramsJson = JSONObject(args[0])
            val callback = paramsJson.optString("callback")
            val noticeId = paramsJson.optString("notice_id")
            val noticeEvent = paramsJson.optString("notice_event")
            // A missing or non-object notice_params becomes an empty object, so the manager
            // receives "{}" rather than null.
            val noticeParams = paramsJson.optJSONObject("notice_params") ?: JSONObject()
            // Without an id nothing is registered, though the call still returns true.
            if (!TextUtils.isEmpty(noticeId)) {
                dispatchRegister(hybridView, noticeId, noticeEvent, noticeParams, callback)
            }
            return true
        } else {
            GLog.w(TAG, "handle " + fetchMethodName() + " failed, args is empty")
            return false
        }
    }

    private fun dispatchRegister(hybridView: IHybridView, id: String, event: String, params: JSONObject, jsCallback: String) {
        WebViewNoticeManager.getInstance().register(id, event, hybridView, jsCallback, params.toString())
    }

    override fun fetchMethodName(): String {
        return "register"
    }
}
