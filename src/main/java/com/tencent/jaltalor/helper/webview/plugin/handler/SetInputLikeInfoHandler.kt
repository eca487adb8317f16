/*
 * Pushes like state from the page into the chat edit panel: "liked" and "num" fill a
 * ChatEditPanelInputInfo, which goes to the view's UI method interface with the page's callback
 * id.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.HybridUiUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.webview.data.ChatEditPanelInputInfo
import org.json.JSONObject

class SetInputLikeInfoHandler : UIJsPluginHandler() {
  override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
    if (args.isNullOrEmpty()) {
      GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
      return false
    }

    val argsJson = JSONObject(args[0])
    // Missing keys give liked as false and num as "".
    val isLiked = argsJson.optBoolean("liked", false)
    val num = argsJson.optString("num", "")
    val info = ChatEditPanelInputInfo()
    info.liked = isLiked
    info.likedNum = num
    val callbackId = argsJson.optString("callback")
    // -4: like info input type
    HybridUiUtils.uiMethodInterface(hybridView)?.pullInput(-4, info, callbackId)
    return true
  }

  override fun fetchMethodName(): String {
    return "setInputLikeInfo"
  }
}
