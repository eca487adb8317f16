/*
 * Preloads the tail images drawn after noble special-danmaku backgrounds and records each one in a
 * shared TreeMap, keyed by the image's width when scaled to a 70dp height and mapped to its URL.
 * preLoadEndBg takes the URL list from entry 7 of the repository cache and makes one image
 * observable per URL. It zips them into one list of references on the heavy-task scheduler, then
 * ImageListConsumer fills the map on the main thread. A non-empty map stops later calls from
 * loading again; errors are only logged.
 */
package com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.itemview.god

import android.graphics.Bitmap

import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.image.CloseableImage
import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.presentation.widget.fresco.util.JaltaLorFrescoImageUtil

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.TreeMap

/**
 * 预加载贵族特殊弹幕背景后面的结尾图片
 * key 为图片按 70dp 高度等比缩放后的宽度
 * value 为 url
 */
class GodPreBgEndUtil {

    companion object {
        private const val TAG = "GodPreBgEndUtil"
        /**
         * Sorted by scaled width; when two images share a width, the URL that comes later in the
         * list replaces the earlier one.
         */
        val bgEndPropertiesMap = TreeMap<Int, String>()
    }

    private class ErrorLogConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            GLog.e(TAG, "get closeable list error ${e.message}")
        }
    }

    private class ImageListConsumer(private val endUrlArray: ArrayList<String>) : Consumer<Any> {
        override fun accept(t: Any) {
            // The cast is unchecked; the zip below always emits an ArrayList.
            val imageRefList = t as ArrayList<CloseableReference<CloseableImage>>
            //需要和原始序列对应起来
            if (imageRefList.size != endUrlArray.size) {
                // Sizes differ only when zip dropped items that were not references, which breaks
                // the index-to-URL pairing, so the whole batch is discarded.
                CloseableReference.closeSafely(imageRefList)
                return
            }
            for ((index, imageRef) in imageRefList.withIndex()) {
                val bitmap: Bitmap? = JaltaLorFrescoImageUtil.getBitmap(imageRef)
                // A null or zero-height bitmap is skipped, which also avoids dividing by zero
                // below.
                if (bitmap == null || bitmap.height <= 0) {
                    continue
                }
                // Width scaled to 70dp height: a 200x50 bitmap at density 3 (70dp = 210px) gives
                // 200 * 210 / 50 = 840.
                val propertyKey = (bitmap.width * DensityUtil.dp2pxInt(DanmakuBusinessManager.application, 70f) * 1f / bitmap.height).toInt()
                bgEndPropertiesMap[propertyKey] = endUrlArray[index]
            }
            // The references are closed once the bitmaps have been read; only widths and URLs are
            // kept.
            CloseableReference.closeSafely(imageRefList)
        }
    }

    /**
     * 预取背景结尾图片
     * 构建 宽度 和 url 的映射对
     */
    fun preLoadEndBg() {
        //已经缓存就不再加载
        if (bgEndPropertiesMap.isNotEmpty()) {
            return
        }
        val bgEndUrlArray = NobleEffectReposityImpl.cacheNobleBarrageInfo[7]?.specialDanmakuBgTailUrlMapLand
        if (bgEndUrlArray.isNullOrEmpty()) {
            return
        }
        val imageRefArray = ArrayList<Observable<out Any>>()
        bgEndUrlArray.forEach {
            imageRefArray.add(JaltaLorFrescoImageUtil.getImageObservable(it))
        }
        // zip emits once, after every URL's observable has emitted, and an error from any one
        // fails the whole load.
        Observable.zip(imageRefArray
        ) { closeableRefArray ->
            val imageRefList = ArrayList<CloseableReference<CloseableImage>>()
            closeableRefArray.forEach {
                try {
                    // as? yields null instead of throwing, and with erased generics it checks only
                    // for CloseableReference.
                    val imageRef = it as? CloseableReference<CloseableImage>
                    if (imageRef != null) {
                        imageRefList.add(imageRef)
                    }
                } catch (e: Exception) {
                    GLog.e(TAG, "cast error")
                }
            }
            imageRefList
        }.subscribeOn(RxSchedulers.heavyTask())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ImageListConsumer(bgEndUrlArray), ErrorLogConsumer())
    }
}
