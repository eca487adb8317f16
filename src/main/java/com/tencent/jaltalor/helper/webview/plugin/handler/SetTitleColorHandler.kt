/*
 * Sets the title text color from the color integer in the first argument, through the view's title
 * interface. A missing color restores the default color instead.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.HybridUiUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog

import org.json.JSONObject

class SetTitleColorHandler : UIJsPluginHandler() {
    override fun fetchMethodName() = "setTitleColor"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val obj = JSONObject(args[0])
        val colorValue = obj.optInt("color", -1)
        val htbi = HybridUiUtils.titleInterface(hybridView)
        htbi?.apply {
            // optInt returns -1 when color is absent or not a number, and that value selects
            // resetTitleColor.
            if (colorValue == -1) {
                resetTitleColor()
            } else {
                // The OR forces full alpha, so 0x00FF00 becomes 0xFF00FF00 and the text color is
                // opaque.
                val color = colorValue or 0xff000000.toInt()
                setTitleColor(color)
            }
        }
        return true
    }
}
