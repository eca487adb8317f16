/*
 * Turns a loaded Fresco image reference into a bitmap and hands it to the danmaku resource
 * callback.
 */
package com.tencent.jaltalor.component.danmaku

import android.net.Uri

import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.image.CloseableImage
import com.tencent.egame.gldanmaku.fetch.IResourceCallBack
import com.tencent.jaltalor.helper.util.FrescoImageUtil

import io.reactivex.functions.Consumer

internal class BitmapSuccessCallback(private val uri: Uri, private val callBack: IResourceCallBack) : Consumer<CloseableReference<CloseableImage>> {
    override fun accept(t: CloseableReference<CloseableImage>) {
        onBitmapLoaded(t)
    }

    private fun onBitmapLoaded(image: CloseableReference<CloseableImage>) {
        val bitmap = FrescoImageUtil.getBitmap(image)
        // Throwing here instead of calling onFailed works because RxJava's subscribe(onNext,
        // onError) sends an onNext exception to the error consumer, so a null bitmap ends in
        // BitmapErrorCallback.
        if (bitmap == null) {
            throw RuntimeException("get bitmap is null")
        }
        callBack.onSuccess(bitmap)
    }
}
