/*
 * Handles "closeCFMBanner" by calling closeCFMBanner on the CFM interface that the cfmInterface
 * extension finds for the view.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.webview.extension.cfmInterface

class CloseCFMBannerHandler : UIJsPluginHandler() {
    override fun fetchMethodName(): String {
        return "closeCFMBanner"
    }

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        // When cfmInterface() yields null, the run block logs and returns false from doHandle;
        // args and cb are never read.
        hybridView.cfmInterface()?.closeCFMBanner() ?: run {
            GLog.i(TAG, "not found ICFMInterface")
            return false
        }
        return true
    }
}
