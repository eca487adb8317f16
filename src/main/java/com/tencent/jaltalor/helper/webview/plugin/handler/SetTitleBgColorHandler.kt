/*
 * Sets the title bar background from the color integer in the first argument, through the title
 * interface looked up for the view. A missing color sets the background to 0 instead.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.HybridUiUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog

import org.json.JSONObject

class SetTitleBgColorHandler : UIJsPluginHandler() {
    override fun fetchMethodName() = "setTitleBgColor"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val obj = JSONObject(args[0])
        val colorValue = obj.optInt("color", -1)
        val htbi = HybridUiUtils.titleInterface(hybridView)
        htbi?.apply {
            // -1 is the optInt default, so an absent or non-numeric color lands here.
            if (colorValue == -1) {
                setTitleBgColor(0)
            } else {
                // The OR forces a full alpha byte, so a color of 0x336699 becomes the opaque
                // 0xFF336699.
                val color = colorValue or 0xff000000.toInt()
                setTitleBgColor(color)
            }
        }
        return true
    }
}
