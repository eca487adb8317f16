package com.tencent.jaltalor.helper.util

import android.os.Looper
import com.tencent.jaltalor.app.BaseApplication
import java.lang.ref.WeakReference

/**
 * 确保当前代码在主线程执行
 *
 */
fun ensureMainThread(callback: () -> Unit) {
    // Off the main thread, the callback is posted to the UI handler and held until the post runs.
    val weakAction = WeakReference(callback)
    if (Looper.getMainLooper() != Looper.myLooper()) {
        BaseApplication.sUiHandler.post({ callback() })
    } else {
        // On the main thread it runs synchronously, before this function returns.
        weakAction.get()?.invoke()
    }
}
