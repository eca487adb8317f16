/*
 * Forwards the first argument, parsed as JSON, to the inherited setActionButton with null as its
 * third argument, and returns false only when no argument arrives.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONObject

class SetActionButtonHandler : UIJsPluginHandler() {

  override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
    if (args.isNullOrEmpty()) {
      GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
      return false
    }

    val json = JSONObject(args[0])
    setActionButton(hybridView, json, null)
    return true
  }

  override fun fetchMethodName(): String {
    return "setActionButton"
  }
}
