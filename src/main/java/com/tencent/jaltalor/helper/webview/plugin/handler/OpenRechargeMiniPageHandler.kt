/*
 * Opens the recharge dialog over the hosting activity when web content calls openRechargeMiniPage;
 * arguments and callback are ignored.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.presentation.widget.RechargeWeexDialog

class OpenRechargeMiniPageHandler : UIJsPluginHandler() {
    override fun fetchMethodName(): String = "openRechargeMiniPage"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        // A context that is not an Activity ends the call with true and shows nothing.
        val dialog = RechargeWeexDialog.createDialog(hybridView.realContext as? Activity ?: return true)
        dialog.show()
        return true
    }
}
