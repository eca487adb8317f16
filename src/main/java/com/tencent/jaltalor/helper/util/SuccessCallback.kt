/*
 * Logs the path emitted by the download stream and runs the optional success callback, which does
 * not receive that path.
 */
package com.tencent.jaltalor.helper.util

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal class SuccessCallback(private val onSuccess: (() -> Unit)?) : Consumer<String> {
    override fun accept(filePath: String) {
        GLog.i("CommonFileDownloadHelper", "download success filePath: $filePath")
        onSuccess?.invoke()
    }
}
