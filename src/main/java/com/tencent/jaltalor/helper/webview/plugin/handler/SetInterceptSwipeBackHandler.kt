/*
 * Turns swipe-back interception on or off for the hybrid view from the "swipe" number in the first
 * JSON argument.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.HybridUiUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONObject

class SetInterceptSwipeBackHandler : UIJsPluginHandler() {
  override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
    if (args.isNullOrEmpty()) {
      GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
      return false
    }

    val argsJson = JSONObject(args[0])
    val swipe = argsJson.optInt("swipe", 1)
    // Only 1, which is also the default when the key is missing, gives false; any other value,
    // such as 0 or 2, turns interception on.
    val isIntercept = (swipe != 1)
    HybridUiUtils.swipeBackInterceptInterface(hybridView)?.setNeedIntercept(isIntercept)
    return true
  }

  override fun fetchMethodName(): String {
    return "setInterceptSwipeBack"
  }
}
