/*
 * Bridges the web page method showCFMAssistSuccessPanel to a native success dialog: doHandle finds
 * the view's ICFMInterface, reads title, imgUrl and content from the first JSON argument, and
 * passes them to showSuccessDialog.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.webview.extension.ICFMInterface
import com.tencent.jaltalor.helper.webview.extension.cfmInterface
import org.json.JSONObject

class ShowCFMAssistSuccessPanelHandler : UIJsPluginHandler() {

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        val innerInterface: ICFMInterface? = hybridView.cfmInterface()
        // Without this interface there is nothing to show the dialog on, so the call is reported
        // as not handled.
        if(innerInterface == null) {
            GLog.w(TAG, "not found ICFMInterface")
            return false
        }
        if(args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }

        try {
            // Only args[0] is read, and missing keys become empty strings. JSON that fails to
            // parse is only logged, and the method still returns true.
            val json = JSONObject(args!![0])
            val title = json.optString("title")
            val imgUrl = json.optString("imgUrl")
            val content = json.optString("content")
            innerInterface?.showSuccessDialog(imgUrl, title, content)
        } catch (e: Exception){
            GLog.e(TAG, "Exception：$e")
        }
        return true
    }

    override fun fetchMethodName(): String {
        return "showCFMAssistSuccessPanel"
    }
}
