/*
 * Handles "closeRechargeMiniPage" by posting a CloseRechargeMiniPageEvent on the global RxBus;
 * arguments and callback are ignored, and no reply is sent.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.helper.rxevent.CloseRechargeMiniPageEvent

class CloseRechargeMiniPageHandler: UIJsPluginHandler() {
    override fun fetchMethodName(): String {
        return "closeRechargeMiniPage"
    }

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        RxBus.getInstance().post(CloseRechargeMiniPageEvent())
        return true
    }
}
