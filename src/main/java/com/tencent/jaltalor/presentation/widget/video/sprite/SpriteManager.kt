/*
 * Fetches one video's sprite metadata over WNS, downloads large sprite sheet images over HTTP into
 * a per-instance cache folder, and cuts a single thumbnail out of a sheet for a given time
 * position. The metadata request starts in init and completes into an AsyncSubject, so loadAt and
 * preDownload can subscribe at any time and still receive that one result. Sheet downloads are
 * shared by URL through imageRequests, so each sheet is fetched and measured once per manager and
 * every caller waits on the same subject. The metadata and download subscriptions are collected in
 * one CompositeDisposable, which release disposes before deleting the folder.
 */
package com.tencent.jaltalor.presentation.widget.video.sprite

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.kotlin.extensions.Optional
import com.tencent.jaltalor.okhttp.JaltaLorOkHttpClientManager
import com.tencent.jaltalor.protocol.JaltaLorVodImageSprite.SGetImageSpriteReq
import com.tencent.jaltalor.protocol.JaltaLorVodImageSprite.SGetImageSpriteRsp
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.AsyncSubject
import okhttp3.Request
import okio.Okio
import java.io.File

/**
 * 缩略图管理类，负责元信息或图片的下载/缓存，支持获取某个时间点的缩略图
 */
class SpriteManager(private val vid: String) {

    companion object {
        private const val TAG = "SpriteManager"
        private const val DOWNLOAD_CHUNK_SIZE = 2 * 1024L // 2K
    }

    /**
     * Emits only after the WNS call completes; a late subscriber still gets that final metadata,
     * or the error if the request failed.
     */
    private val metadataSubject = AsyncSubject.create<SpriteMetadata>()
    /**
     * Keyed by sheet URL and guarded by synchronizing on the map; entries stay for the manager's
     * lifetime.
     */
    private val imageRequests = HashMap<String, AsyncSubject<ImageInfo>>()
    private val composite = CompositeDisposable()
    private val dir: File
    var metadata: SpriteMetadata? = null // runtime metadata
    /**
     * Video time covered by one sheet, col*row*interval: a 5x5 grid at interval 10 gives 250.
     */
    var perImageDuration = 0

    init {
        val context = BaseApplication.getApplicationContext()
        // Joins vid with this instance's hashCode, so each manager writes into and later deletes
        // its own folder.
        dir = File(context.cacheDir, "sprites/$vid" + "_${hashCode()}")
        if (!dir.exists()) {
            dir.mkdirs()
            dir.deleteOnExit()
        }
        // Runs after the field initializers above, so the response map step can safely write
        // metadata and perImageDuration.
        loadMetadata()
    }

    /**
     * 释放资源：图片缓存、网络请求
     */
    fun release() {
        composite.dispose()
        dir.deleteRecursively()
    }

    /**
     * 拉取元数据
     */
    private fun loadMetadata() {
        val req = SGetImageSpriteReq().apply {
            this.vid = this@SpriteManager.vid
        }

        val msg = ToServiceMsg.newBuilder()
                .setCmd("pgg.vod_image_sprite_srf_svr.DefObj#get_image_sprite")
                .build()
        msg.setRequestPacket(req)

        // The reply is turned into SpriteMetadata, stored in the fields, then fed to
        // metadataSubject, which releases it to every waiting subscriber on completion.
        WnsClient.getInstance().sendWnsRequest(msg, SGetImageSpriteRsp::class.java)
                .map(ResponseDataExtractor)
                .map { rsp ->
                    val m = SpriteMetadata(
                            rsp.is_enable,
                            rsp.image_sprite_urls,
                            rsp.image_sprite_interval.toInt(),
                            rsp.image_sprite_width_count.toInt(),
                            rsp.image_sprite_height_count.toInt()
                    )
                    val spriteCntPerImage = m.col * m.row
                    perImageDuration = spriteCntPerImage * m.interval
                    metadata = m
                    m
                }
                .doOnSubscribe { d -> composite.add(d) }
                .subscribe(metadataSubject)
    }

    private fun obtainImageRequest(url: String): Observable<ImageInfo> {
        // Set only by the caller that inserts the subject; only that caller starts the download,
        // and later callers get the same pending subject.
        var created = false
        // Lookup and insert share one lock, so two threads asking for the same URL cannot both
        // create a subject.
        val subject = synchronized(imageRequests) {
            imageRequests[url] ?: AsyncSubject.create<ImageInfo>().also {
                imageRequests[url] = it
                created = true
            }
        }
        return subject.also {
            if (!created) return@also
            downloadImage(url)
                    .doOnSubscribe { d -> composite.add(d) }
                    .map { file ->
                        val start = SystemClock.uptimeMillis()
                        val opts = BitmapFactory.Options().apply {
                            // Reads only the width and height, not pixels; decodeRegion later
                            // decodes just the needed cell.
                            inJustDecodeBounds = true
                        }
                        BitmapFactory.decodeFile(file.absolutePath, opts)
                        val cost = SystemClock.uptimeMillis() - start
                        GLog.i(TAG, "decode image bounds: w=${opts.outWidth}, h=${opts.outHeight}, cost=$cost, url=$url")
                        ImageInfo(file, opts.outWidth, opts.outHeight)
                    }
                    .subscribe(it)
        }
    }

    private fun downloadImage(url: String): Observable<File> {
        // The OkHttp call blocks on the subscribing thread; an unsuccessful response or a missing
        // body is closed and reported as an error.
        return Observable.create<File> {
            val start = SystemClock.uptimeMillis()
            val response = Request.Builder().url(url).build().let { request ->
                JaltaLorOkHttpClientManager.getInstance().newLightCall(request).execute()
            }
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                response.close()
                it.onError(IllegalStateException("download image failed: url=$url"))
                return@create
            }
            val file = createImageDownloadFile(url)
            val sink = Okio.buffer(Okio.sink(file))
            body.source().use { input ->
                sink.use { output ->
                    output.writeAll(input)
                    output.flush()
                }
            }
            val end = SystemClock.uptimeMillis()
            it.onNext(file)
            it.onComplete()
        }
    }

    private fun createImageDownloadFile(url: String): File {
        // The file is named after the URL's last path segment inside this manager's folder; an
        // existing file is reused and overwritten by the download.
        val f = File(dir, Uri.parse(url).lastPathSegment)
        if (!f.exists()) {
            f.createNewFile()
        }
        f.deleteOnExit()
        return f
    }

    /**
     * 如何将一张完整的缩略图切割为多张？
     * 因为 spriteCntPerImage 可确定单张缩略图覆盖的视频时长
     * @param metadata 缩略图元信息
     * @param info 单张缩略图
     * @param spriteIndex 缩略图的全局索引
     * @param spriteCntPerImage 单张缩略图覆盖一定视频时长内的缩略图个数
     */
    private fun decodeRegion(metadata: SpriteMetadata, info: ImageInfo, spriteIndex: Int, spriteCntPerImage: Int): Bitmap {
        // Example: a 500x500 sheet with col=5 and row=5 gives 100x100 cells; spriteIndex 37 with
        // 25 per sheet gives local index 12, hence col 2, row 2 and the rectangle 200,200 to
        // 300,300.
        val colWidth = info.width / metadata.col
        val rowHeight = info.height / metadata.row
        val index = spriteIndex % spriteCntPerImage
        val col = index % metadata.col
        val row = index / metadata.col
        // cal region for sprite
        val region = Rect().apply {
            left = col * colWidth
            top = row * rowHeight
            right = left + colWidth
            bottom = top + rowHeight
        }
        val start = SystemClock.uptimeMillis()
        val options = BitmapFactory.Options()
        // A new decoder is made for each call and recycled in finally, so its native resources are
        // freed even if decoding throws.
        val decoder = BitmapRegionDecoder.newInstance(info.file.absolutePath, false)
        val img = try {
            decoder.decodeRegion(region, options)
        } finally {
            decoder.recycle()
        }
        val end = SystemClock.uptimeMillis()
        return img
    }

    /**
     * 获取某个时间位置的缩略图
     * @param index 拖拽到的时间位置
     */
    fun loadAt(index: Int): Observable<Optional<Bitmap>> {
        return metadataSubject.flatMap {
            if (!it.enable) return@flatMap Observable.just(Optional.None)

            val spriteCntPerImage = it.col * it.row
            // index is in the same time unit as interval: with interval 10 and index 375,
            // spriteIndex is 37, which falls on sheet 1 (37/25) as cell 12.
            val spriteIndex = index / it.interval
            val imageUrl = findImageAt(it, index)
            obtainImageRequest(imageUrl)
                    .map { info ->
                        Optional.Some(decodeRegion(it, info, spriteIndex, spriteCntPerImage))
                    }
        }
    }

    /**
     * 根据当前拖拽到的时间索引，找出当前完整缩略图的位置
     */
    private fun findImageAt(metadata: SpriteMetadata, position: Int): String {
        val spriteCntPerImage = metadata.col * metadata.row
        // With interval 10 and 25 cells per sheet, position 375 gives sheet 1; negative or
        // too-large results fall back to the last URL, and an empty urlList makes last() throw.
        val index = position / metadata.interval / spriteCntPerImage
        return if (index in 0..metadata.urlList.lastIndex) metadata.urlList[index] else
            metadata.urlList.last()
    }

    /**
     * 预先下载某个时间位置所在的完整缩略图
     */
    fun preDownload(index: Int) {
        // Only warms the shared per-URL subject, so a later loadAt for the same sheet reuses this
        // download; None from disabled metadata is filtered out before the no-op consumer.
        metadataSubject.flatMap {
            if (!it.enable) {
                return@flatMap Observable.just(Optional.None)
            }
            val imgUrl = findImageAt(it, index)
            obtainImageRequest(imgUrl).map(OptionalImageWrapper)
        }.subscribeOn(RxSchedulers.heavyTask())
                .filter(IsSomePredicate)
                .subscribe(NoOpResultConsumer(index), PreDownloadErrorLogger)
    }
}
