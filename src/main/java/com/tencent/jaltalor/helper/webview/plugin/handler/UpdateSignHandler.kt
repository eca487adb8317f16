/*
 * Answers the "updateSign" page call by posting an UpdateSignEvent on RxBus. The arguments are
 * never read: only their presence decides between posting and returning true, or logging a warning
 * and returning false.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.helper.rxevent.UpdateSignEvent

/**
 * h5发签名改变消息
 */
class UpdateSignHandler :  DataJsPluginHandler() {
    override fun fetchMethodName(): String {
        return "updateSign"
    }

    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if (args != null && args.isNotEmpty()) {
            RxBus.getInstance().post(UpdateSignEvent())
            return true
        } else {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
    }
}
