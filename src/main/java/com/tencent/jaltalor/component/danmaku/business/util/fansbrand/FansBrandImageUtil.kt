/*
 * Loads the anchor face and background images by URL and turns them into a rendered fans-brand
 * badge, emitted as a single-item Observable. A missing or unconvertible image ends the stream
 * with an error instead of a bitmap.
 */
package com.tencent.jaltalor.component.danmaku.business.util.fansbrand

import android.content.Context
import android.graphics.Bitmap

import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.presentation.widget.fresco.util.JaltaLorFrescoImageUtil

import io.reactivex.Observable

class FansBrandImageUtil {

    fun getFansBrandBitmap(context: Context, anchorFaceUrl: String, backgroundUrl: String, content: String, style: FansBrandStyle = FansBrandStyle.SMALL): Observable<Bitmap> {
        return Observable
                .just(true)
                .flatMap {
                    JaltaLorFrescoImageUtil.getImagesObservable(arrayListOf(anchorFaceUrl, backgroundUrl), true)
                }
                .map {
                    val imgMap = it!!
                    // Each lookup throws on a missing entry; inside map, the RuntimeException
                    // reaches the subscriber as onError.
                    val anchorFaceImage = imgMap[anchorFaceUrl] ?: throw RuntimeException("empty anchor face")
                    val backgroundImage = imgMap[backgroundUrl] ?: throw RuntimeException("empty background")
                    val anchorFaceBitmap = JaltaLorFrescoImageUtil.getBitmap(anchorFaceImage)
                            ?: throw RuntimeException("error generate anchor face bitmap")
                    val backgroundBitmap = JaltaLorFrescoImageUtil.getBitmap(backgroundImage)
                            ?: throw RuntimeException("error generate background bitmap")
                    FansBrandBitmapUtil(anchorFaceBitmap, backgroundBitmap, content, style).generate(context)
                }
                .subscribeOn(RxSchedulers.heavyTask())
    }

}
