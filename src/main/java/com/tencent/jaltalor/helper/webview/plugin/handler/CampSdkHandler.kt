/*
 * Bridges a page's "campSdk" call to the camp SDK's joinRoom extension on a Context and sends the
 * room result back later. doHandle reads the JSON args, fills a CampGangupReq, starts the join,
 * and answers through callJsByView when the returned LiveData first gives a value.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import androidx.lifecycle.Observer
import com.tencent.campSdk.CampGangupReq
import com.tencent.campSdk.CampSdk.joinRoom
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONObject

/**
 * Joins a team room of the game through the camp SDK: {openId, token, roomId, platform, accType};
 * answers {"result": the SDK's code} (0 when the game was started).
 */
class CampSdkHandler : UIJsPluginHandler() {
    override fun fetchMethodName(): String = "campSdk"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        // Without args there is no callback name, so false is returned and the page gets no reply.
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        // The JSONObject constructor throws JSONException when the text is not a JSON object.
        val params = JSONObject(args[0])
        val callback = params.optString("callback")
        val req = CampGangupReq().apply {
            openId = params.optString("openId")
            token = params.optString("token")
            roomId = params.optString("roomId")
            platform = params.optString("platform")
            accType = params.optString("accType")
        }
        // realContext is preferred, with context used when it is null.
        val result = (hybridView.realContext ?: hybridView.context).joinRoom(req)
        result.observeForever(object : Observer<Int> {
            override fun onChanged(value: Int) {
                // The observer removes itself on its first value, so the page is answered once and
                // the forever observer does not stay registered.
                result.removeObserver(this)
                GLog.i(TAG, "campSdk joinRoom result $value")
                callJsByView(hybridView, callback, """{"result":$value}""")
            }
        })
        return true
    }
}
