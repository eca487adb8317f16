/*
 * Receives a notice sent from the page and turns it into native actions. Anchor-follow and
 * guardian notices are posted on RxBus, and a phone-binding change refreshes the user profile. The
 * three ids are the same strings as the private constants in NoticeHandler.kt, repeated here as
 * literals.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.helper.rxevent.AnchorFollowEvent
import com.tencent.jaltalor.helper.rxevent.GuardianOpenEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import org.json.JSONObject

class NoticeSendHandler : DataJsPluginHandler() {

    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if (args != null && args.isNotEmpty()) {
            val paramsJson = JSONObject(args[0])
            val noticeId = paramsJson.optString("notice_id")
            // A missing or non-object params value is replaced by an empty object before dispatch,
            // so the handlers below never get null.
            val noticeParams = paramsJson.optJSONObject("notice_params");
            GLog.i(TAG, "receive notice send msg noticeId=$noticeId,params=$noticeParams")
            if (!TextUtils.isEmpty(noticeId)) {
                dispatchSend(noticeId, noticeParams ?: JSONObject())
            }
            return true
        } else {
            GLog.w(TAG, "handle " + fetchMethodName() + " failed, args is empty")
            return false
        }
    }

    private fun dispatchSend(noticeId: String, noticeParams: JSONObject) {
        // An unknown id matches no branch and is silently ignored.
        when (noticeId) {
            "anchor_follow" -> dispatchAnchorFollowSend(noticeParams)
            "anchor_guard" -> dispatchGuardianOpen(noticeParams)
            "bind_unbind_phone" -> dispatchUserMobile(noticeParams)
        }
    }

    override fun fetchMethodName(): String {
        return "send"
    }

    private fun dispatchAnchorFollowSend(params: JSONObject) {
        try {
            // A missing anchor_id reads as 0.
            var anchorId = params.optLong("anchor_id")
            // attention： true 关注   false 取消关注
            var attentioned = params.optBoolean("attention", false)
            // true maps to 1 and false or a missing value maps to 2. So
            // {"anchor_id":7,"attention":true} posts AnchorFollowEvent(1, 7).
            RxBus.getInstance().post(AnchorFollowEvent(if (attentioned) 1 else 2, anchorId))
        } catch (e: Exception) {
            GLog.e(TAG, "dispatchAnchorFollowSend error:${e.message}")
            e.printStackTrace()
        }
    }

    private fun dispatchGuardianOpen(params: JSONObject) {
        try {
            // A missing "guard" key posts GuardianOpenEvent(false).
            var outDate = params.optBoolean("guard", false)
            RxBus.getInstance().post(GuardianOpenEvent(outDate))
        } catch (e: Exception) {
            GLog.e(TAG, "dispatchAnchorFollowSend error:${e.message}")
            e.printStackTrace()
        }
    }
    private fun dispatchUserMobile(params: JSONObject) {
        try {
            // The params are not read; any phone-change notice triggers the same refresh.
            AccountUtil.refreshUserProfile(0L)
        } catch (e: Exception) {
            GLog.e(TAG, "dispatchUserMobile error:${e.message}")
            e.printStackTrace()
        }
    }

}
