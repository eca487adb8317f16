/*
 * Logs any error from the upload event stream under the tag VideoUploadManager, after casting the
 * argument to Throwable.
 */
package com.tencent.jaltalor.upload.compoment.presentation.adapter

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal object ErrorConsumer : Consumer<Any> {
    fun handleError(throwable: Any?) {
        GLog.e("VideoUploadManager", "VideoUploadEvent throwable " + throwable as Throwable)
    }
    override fun accept(throwable: Any?) {
        handleError(throwable)
    }
}
