/*
 * Turns a URL into a Bitmap: ImageDownloadSource subscribes to an image observable on the
 * heavy-task scheduler with a ten-second timeout and emits either the loaded reference or a plain
 * marker object on failure. ImageToBitmapMapper converts a reference through FrescoImageUtil, or
 * draws an empty bitmap for the marker, so a failed or timed-out download yields the empty bitmap
 * instead of an error.
 */
package com.tencent.jaltalor.data.repository

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.image.CloseableImage
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.domain.repository.ILuxAttrMergeRepository
import com.tencent.jaltalor.helper.util.FrescoImageUtil
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

object LuxAttrMergeRepositoryImpl : ILuxAttrMergeRepository {

    private val TAG = "LuxAttrMergeRepositoryImpl"

    @SuppressLint("RxLeakedSubscription")
    override fun downloadImgBitmap(url: String): Observable<Bitmap> {
        GLog.i(TAG, "downloadImgBitmap url=$url")
        return Observable.create<Any>(ImageDownloadSource(url))
                .map(ImageToBitmapMapper)
    }

    // Emits the downloaded image, or a placeholder object when the download fails
    private class ImageDownloadSource(private val url: String): ObservableOnSubscribe<Any> {

        override fun subscribe(subscriber: ObservableEmitter<Any>) {
            // setDisposable ties the inner download to the outer subscription, so disposing
            // downstream also disposes the download.
            subscriber.setDisposable(FrescoImageUtil
                    .getImageObservable(url)
                    .timeout(10, TimeUnit.SECONDS)
                    .subscribeOn(RxSchedulers.heavyTask())
                    .subscribe({
                        GLog.i(TAG, "downloadImgBitmap  download success url=$url")
                        // Nobody will receive the image after disposal, so the reference is closed
                        // to release it.
                        if (subscriber.isDisposed) {
                            (it as? CloseableReference<*>)?.close()
                            return@subscribe
                        }
                        subscriber.onNext(it)
                        subscriber.onComplete()
                    }, {
                        GLog.e(TAG, "downloadImgBitmap  download fail url=$url")
                        // A plain Any marks failure; the mapper detects it because it is not a
                        // CloseableReference.
                        subscriber.onNext(Any())
                        subscriber.onComplete()
                    }))
        }

    }


    private object ImageToBitmapMapper : Function<Any, Bitmap> {

        override fun apply(t: Any): Bitmap {
            return toBitmap(t)
        }

        private fun toBitmap(value: Any): Bitmap {
            return if (value is CloseableReference<*>) {
                // The cast assumes the reference holds a CloseableImage.
                FrescoImageUtil.getBitmap(value as CloseableReference<CloseableImage>)
            } else {
                drawEmptyBitmap()
            }
        }

    }

    override fun drawEmptyBitmap(): Bitmap {
        // The 8x8 ARGB_8888 bitmap is filled with alpha 0, so it is fully transparent.
        val b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(b)
        canvas.drawARGB(0, 0, 0, 0)
        return b
    }


}
