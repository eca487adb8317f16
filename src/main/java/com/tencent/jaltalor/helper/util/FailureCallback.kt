/*
 * Logs the failed URL and its throwable, then runs the optional failure callback, which receives
 * no error details.
 */
package com.tencent.jaltalor.helper.util

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal class FailureCallback(private val url: String, private val onFailed: (() -> Unit)?) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        GLog.e("CommonFileDownloadHelper", "download url: $url fail: $throwable")
        onFailed?.invoke()
    }
}
