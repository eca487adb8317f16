/*
 * Shows a native toast with the text of the toast key from a web page's JSON argument. It uses the
 * application context, so it does not depend on the web view's Activity.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.QQToast
import org.json.JSONObject

/**
 * 显示吐司
 */
class ShowToastHandler : UIJsPluginHandler() {
    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val json = JSONObject(args!![0])
        val toast = json.optString("toast")
        // An empty or missing toast key shows nothing, but the method still returns true.
        if(!TextUtils.isEmpty(toast)){
            QQToast.makeText(BaseApplication.getBaseApplication().application.applicationContext, toast, 0)
                    .show()
        }
        return true
    }

    override fun fetchMethodName(): String {
        return "showToast"
    }
}
