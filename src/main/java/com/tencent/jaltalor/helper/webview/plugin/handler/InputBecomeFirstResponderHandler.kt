/*
 * Raises the soft keyboard when the page asks. It goes through the hybrid view's UI method
 * interface and always returns true, even when that interface is null and nothing happens.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.HybridUiUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.helper.webview.data.ChatEditPanelInputInfo

class InputBecomeFirstResponderHandler() : UIJsPluginHandler() {

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        // 唤起键盘
        var humi = HybridUiUtils.uiMethodInterface(hybridView)
        humi?.pullInput(-2, ChatEditPanelInputInfo(), null)
        return true
    }



    override fun fetchMethodName(): String {
        return "inputBecomeFirstResponder"
    }
}
