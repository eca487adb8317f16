package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONObject

/**
 * Face verification asked by a page. The app holds no face verification SDK, so the page is answered
 * {"result":-1} (not verified) and goes on as for a failed check.
 */
class FaceVerifyHandler : UIJsPluginHandler() {
    override fun fetchMethodName(): String = "faceVerify"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        GLog.w(TAG, "handle ${fetchMethodName()}: no face verification in this app")
        callJsByView(hybridView, JSONObject(args[0]).optString("callback"), """{"result":-1}""")
        return true
    }
}
