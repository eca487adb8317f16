/*
 * Receives the loaded file's path from an RxJava stream, logs it with soUrl, then runs the
 * optional success callback when one is given.
 */
package com.tencent.jaltalor.helper.util

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal class LoadSuccessConsumer(private val soUrl: String, private val onLoadSuccess: (() -> Unit)?): Consumer<String> {

    override fun accept(t: String) {
        GLog.i("SoDownloadHelper", "load so($soUrl) success, filePath: $t")
        onLoadSuccess?.let { it() }
    }
}
