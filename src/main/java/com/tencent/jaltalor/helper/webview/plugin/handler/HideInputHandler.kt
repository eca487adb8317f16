/*
 * Handles hideInput by calling pullInput with code -3 and an empty ChatEditPanelInputInfo; args
 * and callback are ignored.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.HybridUiUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.helper.webview.data.ChatEditPanelInputInfo

class HideInputHandler :UIJsPluginHandler(){
    override fun fetchMethodName(): String {
       return "hideInput"
    }

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        // With no UI interface nothing happens, yet true is still returned.
        HybridUiUtils.uiMethodInterface(hybridView)?.pullInput(-3, ChatEditPanelInputInfo(),null)
        return true
    }
}
