/*
 * Handles "closeNewcomerRewardsMapView" by calling pullInput(1, a new ChatEditPanelInputInfo,
 * null) on the view's business extension.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.HybridUiUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.helper.webview.data.ChatEditPanelInputInfo

class CloseNewcomerRewardsMapViewHandler : UIJsPluginHandler() {

    override fun fetchMethodName(): String = "closeNewcomerRewardsMapView"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        val methodInterface = hybridView.businessProxyImpl?.businessExtensionImpl
        // Any other or missing extension makes the call a no-op, yet true is still returned.
        if (methodInterface is HybridUiUtils.HybridUiMethodInterface) {
            methodInterface.pullInput(1, ChatEditPanelInputInfo(), null)
        }
        return true
    }
}
