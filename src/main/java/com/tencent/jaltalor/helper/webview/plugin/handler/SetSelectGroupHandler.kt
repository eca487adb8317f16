/*
 * Passes a chosen group back through BindGroupManager and then closes the page. It checks that the
 * view sits in a live Activity, reads the group fields from the first argument, hands them to
 * consumeCallback and then finishes the Activity.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.group.BindGroupManager

import org.json.JSONException
import org.json.JSONObject

class SetSelectGroupHandler : UIJsPluginHandler() {
    override fun fetchMethodName() = "setSelectGroup"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        // This check runs before any parsing, so nothing reaches BindGroupManager when the context
        // is not an Activity or is already finishing.
        if (hybridView.realContext !is Activity || (hybridView.realContext as Activity).isFinishing) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, activity is finishing")
            return false
        }
        try {
            val jasonObject = JSONObject(args[0])
            // Missing keys fall back to 0 or an empty string, so {} still reaches consumeCallback
            // with guin 0, gname "" and flag 0.
            val guin = jasonObject.optLong("guin", 0)
            val gName = jasonObject.optString("gname", "")
            // Read as a Long, like guin.
            val oldUin = jasonObject.optLong("oldUin", 0)
            val flag = jasonObject.optInt("flag", 0)
            val pos = jasonObject.optString("pos", "")
            // The argument order differs from the read order: pos comes first, then guin, gName
            // and flag, with oldUin last.
            BindGroupManager.getInstance().consumeCallback(pos, guin, gName, flag, oldUin)
        } catch (e: JSONException) {
            GLog.e(TAG, "pullInput error : " + e.message)
        }
        (hybridView.realContext as Activity).finish()
        return true
    }
}
