/*
 * Receives a failed load's error from an RxJava stream, logs it under the SoDownloadHelper tag,
 * then runs the optional failure callback.
 */
package com.tencent.jaltalor.helper.util

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal class LoadErrorConsumer(private val onLoadFailed: (() -> Unit)?): Consumer<Throwable> {

    override fun accept(t: Throwable) {
        GLog.i("SoDownloadHelper", "load error($t)")
        onLoadFailed?.let { it() }
    }
}
