/*
 * Marks the end of a page load. It records an uptime timestamp on the hybrid view's trace and logs
 * the event.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.os.SystemClock
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.app.AppConstants
import com.tencent.jaltalor.component.utils.GLog

class PageLoadFinishHandler: UIJsPluginHandler() {
    override fun fetchMethodName(): String {
        return "pageLoadFinished"
    }

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {

        // uptimeMillis counts from boot and excludes deep sleep, so this mark compares only with
        // other uptime marks.
        hybridView.trace("pageEndTime", SystemClock.uptimeMillis())
        GLog.i("WebViewReporter", "pageLoadFinished")
        GLog.i(AppConstants.TAG_PERFORMANCE_MONITOR, "web view page load jsapi finished")
        return true
    }
}
