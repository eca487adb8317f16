/*
 * Handles the setLeftButton call by parsing the first argument as a JSON object and giving it to
 * the hybrid view's left button, but only while the view's context is an Activity that is not
 * finishing.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog

import org.json.JSONObject

class SetLeftButtonHandler : UIJsPluginHandler() {
    override fun fetchMethodName() = "setLeftButton"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        // A context that is not an Activity takes the same failure branch as a finishing one, so
        // the warning text covers both cases.
        if (hybridView.realContext is Activity && !(hybridView.realContext as Activity).isFinishing) {
            hybridView.setLeftButton(JSONObject(args[0]))
        } else {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, activity is finishing")
            return false
        }
        return true
    }
}
