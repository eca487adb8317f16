/*
 * Applies a whole title bar in one setTitleButtons call. After the argument and Activity checks,
 * it sets the title, then the left button and then the right button from the first argument's JSON
 * object.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog

import org.json.JSONObject

class SetTitleButtonHandler : UIJsPluginHandler() {
    override fun fetchMethodName() = "setTitleButtons"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        if (hybridView.realContext !is Activity || (hybridView.realContext as Activity).isFinishing) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, activity is finishing")
            return false
        }

        val jsonObject = JSONObject(args[0])
        // With null as the fallback, an absent title reaches setWebTitle as null rather than as an
        // empty string.
        setWebTitle(hybridView, jsonObject.optString("title", null))
        // optJSONObject gives null when left or right is missing or is not an object, and that
        // null is passed on to the view.
        hybridView.setLeftButton(jsonObject.optJSONObject("left"))
        hybridView.setRightButton(jsonObject.optJSONObject("right"))
        return true
    }
}
