package com.tencent.jaltalor.helper.vod

import com.tencent.jaltalor.app.AppConstants
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.MD5FileUtil
import com.tencent.jaltalor.data.model.video.mask.MaskVideoDataItem
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Preloads the head of the videos that are about to play (feeds and the immersive mask pages) into
 * the vod disk cache (AppConstants.VOD_CACHE_DISK_PATH), one file per url.
 */
object PreloadVodHelper {
    private const val TAG = "PreloadVodHelper"
    /** Bytes fetched from the start of each video. */
    private const val PRELOAD_BYTES = 512 * 1024
    /** How many videos after the current one are preloaded. */
    private const val NEXT_COUNT = 2
    private const val MAX_RECORDED = 50

    private val client by lazy { OkHttpClient() }
    private val pending = CompositeDisposable()
    /** Feed videos handed to preloadFeedsVideo, in order. */
    private val feeds = ArrayList<VodDetailItem>()

    @JvmStatic
    fun preloadFeedsVideo(item: VodDetailItem?) {
        item ?: return
        synchronized(feeds) {
            feeds.removeAll { it.id == item.id }
            feeds.add(item)
            if (feeds.size > MAX_RECORDED) feeds.removeAt(0)
        }
        preload(item)
    }

    /** Preloads the recorded feed videos that follow [current]. */
    @JvmStatic
    fun preloadFeedsNextVideos(current: VodDetailItem?) {
        current ?: return
        val next = synchronized(feeds) {
            val index = feeds.indexOfFirst { it.id == current.id }
            if (index < 0) emptyList() else feeds.subList(index + 1, minOf(feeds.size, index + 1 + NEXT_COUNT)).toList()
        }
        next.forEach { preload(it) }
    }

    /** Preloads the mask page at [position] and the ones after it. */
    @JvmStatic
    fun preloadMaskVideos(list: List<MaskVideoDataItem>?, position: Int) {
        list ?: return
        for (i in position until minOf(list.size, position + 1 + NEXT_COUNT)) {
            if (i >= 0) preload(list[i].videoInfo)
        }
    }

    /** Stops the preloads that are still running. */
    @JvmStatic
    fun cancelPending() {
        pending.clear()
    }

    /** Deletes the preloaded files. */
    @JvmStatic
    fun clearDiskCache() {
        pending.add(Observable.fromCallable { File(AppConstants.VOD_CACHE_DISK_PATH).listFiles()?.forEach { it.delete() } ?: Unit }
                .subscribeOn(Schedulers.io())
                .subscribe({ GLog.i(TAG, "vod cache cleared") }, { GLog.e(TAG, "clear vod cache error: $it") }))
    }

    private fun preload(item: VodDetailItem?) {
        val attr = item?.videoInfo ?: return
        val url = attr.getVideoPlayUrl(attr.defaultLevelType)
        if (url.isNullOrEmpty()) return
        val file = File(AppConstants.VOD_CACHE_DISK_PATH, MD5FileUtil.getMD5String(url))
        if (file.exists()) return
        pending.add(Observable.fromCallable { fetchHead(url, file) }
                .subscribeOn(Schedulers.io())
                .subscribe({ GLog.i(TAG, "preloaded $it bytes of $url") }, { GLog.e(TAG, "preload $url error: $it") }))
    }

    private fun fetchHead(url: String, file: File): Int {
        file.parentFile?.mkdirs()
        val request = Request.Builder().url(url).header("Range", "bytes=0-${PRELOAD_BYTES - 1}").build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return 0
            val body = response.body() ?: return 0
            val tmp = File(file.path + ".tmp")
            var total = 0
            body.byteStream().use { input ->
                tmp.outputStream().use { output ->
                    val buf = ByteArray(16 * 1024)
                    while (total < PRELOAD_BYTES) {
                        val n = input.read(buf, 0, minOf(buf.size, PRELOAD_BYTES - total))
                        if (n < 0) break
                        output.write(buf, 0, n)
                        total += n
                    }
                }
            }
            tmp.renameTo(file)
            return total
        }
    }
}
