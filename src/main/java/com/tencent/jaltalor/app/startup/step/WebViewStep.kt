/*
 * Runs WebView pre-initialization and registers the attention-path lifecycle reporter as a startup
 * step, on the heavy-task scheduler rather than the calling thread, so the step does not wait for
 * that work.
 */
package com.tencent.jaltalor.app.startup.step

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.helper.report.AttentionPathReporter
import com.tencent.jaltalor.helper.webview.WebViewHelper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * WebView初始化操作
 */
class WebViewStep : Step() {
    /**
     * Returns true at once; the scheduled work may still be pending, and its later failure never
     * changes this result.
     */
    override fun doStep(): Boolean {
        initWebView()
        return true
    }

    private fun initWebView(): Disposable {
        return Observable.just(0)
                .observeOn(RxSchedulers.heavyTask())
                .subscribe({
                    GLog.i(TAG, "doStep")
                    WebViewHelper.getInstance().preInit()
                    // Runs only if preInit returns normally; if preInit throws, this is skipped
                    // and the error callback logs the message.
                    AttentionPathReporter.registerLifecycle()
                }, {
                    GLog.e(TAG, "initWebView error ${it.message}")
                })
    }

    companion object {
        private const val TAG = "WebViewStep"
    }
}
