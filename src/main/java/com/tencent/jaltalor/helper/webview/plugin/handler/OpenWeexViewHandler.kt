/*
 * Handles the openWeexView call by opening a WeexDialog on the hosting Activity. Its arguments
 * come from the JSON fields urlkey, urlparams and istran.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.widget.WeexDialog
import org.json.JSONObject

class OpenWeexViewHandler : UIJsPluginHandler() {

    override fun fetchMethodName(): String {
        return "openWeexView"
    }

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(tag, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val jsonParam = JSONObject(args[0])
        val realContext = hybridView.realContext
        // A null context skips everything. A context that is not an Activity returns true without
        // showing anything.
        realContext?.run {
            if (this !is Activity) {
                return true
            }
            val urlKey = jsonParam.optString("urlkey", "")
            val urlParamsJson = jsonParam.optJSONObject("urlparams")
            // Only istran equal to 1 makes the dialog translucent. A missing value defaults to 0.
            val isTranslucent = jsonParam.optInt("istran", 0) == 1

            if (urlKey.isEmpty()) {
                GLog.e(tag, "openWeexView urlkey is empty")
                return true
            }
            // Each urlparams entry becomes a placeholder and its value: {"id":"7"} pairs "{id}"
            // with "7".
            val urlReplaceList = arrayListOf<WebViewHelper.MatcherPattern>()
            if (urlParamsJson != null) {
                val keys = urlParamsJson.keys()
                if (keys != null) {
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val value = urlParamsJson.optString(key)
                        urlReplaceList.add(WebViewHelper.MatcherPattern("{$key}", value))
                    }
                }
            }
            WeexDialog.create(this, urlKey, urlReplaceList, null, isTranslucent).show()
        }

        return true
    }
}
