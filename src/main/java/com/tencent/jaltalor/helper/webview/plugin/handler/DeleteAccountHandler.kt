package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.AccountUtil
import org.json.JSONObject

/**
 * Called by the account deletion page once the account is deleted: signs the user out here, answers
 * {"result":0} and closes the page's activity.
 */
class DeleteAccountHandler : UIJsPluginHandler() {
    override fun fetchMethodName(): String = "deleteAccount"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        GLog.i(TAG, "handle ${fetchMethodName()}")
        AccountUtil.logout()
        if (!args.isNullOrEmpty()) {
            callJsByView(hybridView, JSONObject(args[0]).optString("callback"), """{"result":0}""")
        }
        (hybridView.realContext as? Activity)?.finish()
        return true
    }
}
