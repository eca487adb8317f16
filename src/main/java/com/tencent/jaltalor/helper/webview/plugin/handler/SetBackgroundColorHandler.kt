/*
 * Sets the title bar background of the hybrid view from the "color" number in the first JSON
 * argument, or makes it transparent when the key is missing.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.graphics.Color
import com.tencent.hybrid.interfaces.HybridUiUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONObject

class SetBackgroundColorHandler : UIJsPluginHandler() {

  override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
    if (!args.isNullOrEmpty()) {
      val arg=JSONObject(args[0])
      val colorValue = arg.optInt("color", -1)
      HybridUiUtils.titleInterface(hybridView)?.let {
        // An explicit -1 is treated the same as a missing color.
        if (colorValue == -1) {
          it.setBackgroundColor(Color.TRANSPARENT)
        } else {
          // Forces full alpha: a color of 0x336699 becomes 0xFF336699.
          it.setBackgroundColor(0xff shl 24 or colorValue)
        }
      }
      return true
    }
    GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
    return false
  }

  override fun fetchMethodName(): String {
    return "setBackgroundColor"
  }
}
