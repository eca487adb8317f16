/*
 * Handles pkCardDetail by showing a PkCardDetailDialog on the view's context and sending a report
 * event. Arguments are ignored.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.widget.pkcard.PkCardDetailDialog

class PkCardDetailHandler : UIJsPluginHandler() {

    override fun fetchMethodName() : String {
        return "pkCardDetail"
    }

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        val realContext = hybridView.realContext

        // The context is passed as is, whatever its type.
        PkCardDetailDialog(realContext).show()
        // 上报
        ReportConfig.newBuilder("120140401")
                .setPosition("2")
                .report()
        return true
    }
}
