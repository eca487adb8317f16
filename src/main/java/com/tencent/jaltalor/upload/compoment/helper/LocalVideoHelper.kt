/*
 * Reads local videos and pictures from MediaStore and fills in each video's thumbnail path and
 * rotation in the background. preLoad scans all videos once into a cache, newest _ID first, and
 * queues thumbnail and rotation work for each one. getVideoList later rescans only the rows above
 * the cached newest id and puts them at the head of the cache. mLock guards the cache and
 * mFirstVideo, so preloading, refreshing and picture queries run one at a time. Per-video flags on
 * LocalVideo stop the same thumbnail or rotation work from running twice.
 */
package com.tencent.jaltalor.upload.compoment.helper

import android.Manifest
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.text.TextUtils
import androidx.core.content.PermissionChecker
import com.tencent.component.release.permission.Permission
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.upload.compoment.UploadContext
import com.tencent.jaltalor.upload.compoment.data.LocalPicture
import com.tencent.jaltalor.upload.compoment.data.LocalVideo
import java.io.File

object LocalVideoHelper {
    private const val TAG = "LocalVideoHelper"
    /**
     * Started when the object is first used. Its looper runs the ThumbnailRunnable posts from
     * doPreLoad until TerminateQueryRunnable quits it.
     */
    private val mPreloadThumbnailThread = HandlerThread("queryThumbnail").apply {
        start()
    }
    /**
     * Internal so that TerminateQueryRunnable can quit its looper. Once the looper has quit, later
     * posts to this handler are not run.
     */
    internal val mPreloadThumbnailHandler = Handler(mPreloadThumbnailThread.looper)

    private val mPreloadRotationThread = HandlerThread("queryRotation").apply {
        start()
    }
    /**
     * Works like the thumbnail handler, but for RotationRunnable posts, so rotation work never
     * waits behind thumbnail queries.
     */
    internal val mPreloadRotationHandler = Handler(mPreloadRotationThread.looper)

    /**
     * The newest valid video seen so far, which has the highest _ID because queries sort by _ID
     * descending. getVideoList treats rows at or below its id as already cached. When it is null
     * there is no baseline, so every valid row counts as new.
     */
    private var mFirstVideo: LocalVideo? = null
    private val mLock = Object()
    /**
     * Cached videos in descending _ID order. It is only read or changed while mLock is held.
     */
    private val mCacheVideoList = ArrayList<LocalVideo>()

    // 只查询视频的基本信息
    private val mVideoBasicColumns = arrayOf(
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.DURATION,
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.VideoColumns.DATE_MODIFIED,
    )

    /**
     * Includes ORIENTATION and DISPLAY_NAME, which fromLocalPicture reads by name. Dropping either
     * would make its getColumnIndexOrThrow calls throw.
     */
    private val mPictureBasicColumns = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.ORIENTATION,
            MediaStore.Images.Media.DATE_MODIFIED
    )

    /**
     * VIDEO_ID is matched in queryThumbnail's selection, and DATA gives the thumbnail file path.
     */
    private val mVideoThumbnailColumns = arrayOf(
        MediaStore.Video.Thumbnails.DATA,
        MediaStore.Video.Thumbnails.VIDEO_ID,
    )

    /**
     * Starts a new thread on each call. doPreLoad clears the cache before filling it.
     */
    fun preLoad() {
        // PreloadRunnable is one shared object. Overlapping calls run doPreLoad one after another
        // because it locks mLock.
        Thread(PreloadRunnable).start()
    }

    /**
     * 该操作在后台线程进行
     */
    internal fun doPreLoad() {
        // Holding mLock for the whole scan makes getVideoList and getPictureList wait until the
        // cache is rebuilt.
        synchronized(mLock) {
            mCacheVideoList.clear()
            mFirstVideo = null
            val startTime = System.currentTimeMillis()
            try {
                getVideoBasicInfoCursor()?.let { cursor ->
                    var isFirst = true
                    if (cursor.moveToFirst()) {
                        do {
                            // Rows rejected by formLocalVideo are skipped without stopping the
                            // scan, so the first accepted row, not the first row, becomes
                            // mFirstVideo.
                            formLocalVideo(cursor)?.let { localVideo ->
                                mCacheVideoList.add(localVideo)
                                // 预先加载下图片和旋转角度
                                mPreloadThumbnailHandler.post(ThumbnailRunnable(localVideo))
                                mPreloadRotationHandler.post(RotationRunnable(localVideo))
                                // 记录第一个视频
                                if (isFirst) {
                                    isFirst = false
                                    mFirstVideo = localVideo
                                }
                            }
                        } while (cursor.moveToNext())
                    }
                    cursor.close()
                }
            } catch (e: Throwable) {
                // A failure partway through leaves the videos read so far in the cache, and
                // mFirstVideo as already set.
                GLog.e(TAG, "get local video failed:$e")
            }

            // 2分钟后结束查询线程
            ThreadManager.getSubThreadHandler()
                .postDelayed(TerminateQueryRunnable, 2 * 60 * 1000L)

            // 记录预加载用时
            val costTime = System.currentTimeMillis() - startTime
            // The count covers only the videos that passed formLocalVideo's checks.
            GLog.i(TAG, "get local video counts:${mCacheVideoList.size}, cost:${costTime}ms")
        }
    }

    fun getVideoList(): List<LocalVideo> {
        synchronized(mLock) {
            // 只查询新增的视频并插入到缓存头部
            var newAddCount = 0
            try {
                // Example: the cache holds ids 10 and 8 with mFirstVideo 10, and the DB now
                // returns 13, 12, 10, 8. 13 goes to index 0, 12 to index 1, and the scan stops at
                // 10. The result is 13, 12, 10, 8 with mFirstVideo 13.
                getVideoBasicInfoCursor()?.let { cursor ->
                    if (cursor.moveToFirst()) {
                        var newFirstVideo: LocalVideo? = null
                        newAddCount = 0
                        do {
                            val localVideo = formLocalVideo(cursor)
                            if (localVideo != null) {
                                // mFirstVideo only changes after the loop, so every row is
                                // compared with the same old baseline.
                                val oldFirstVideo = mFirstVideo
                                // 扫描到原第一条或更早的视频，结束扫描
                                if (oldFirstVideo != null
                                    && localVideo.dbId <= oldFirstVideo.dbId
                                ) {
                                    // Rows arrive in descending _ID order, so every later row is
                                    // at or below the baseline too.
                                    break
                                }
                                // 记录新增的第一条视频
                                if (newAddCount == 0) {
                                    newFirstVideo = localVideo
                                }
                                // 发现了新增的video，直接在线程中补充数据
                                newAddCount++
                                localVideo.isNewAddVideo = true
                                // Index newAddCount-1 places each new video after those added
                                // earlier in this call, keeping the head in descending order ahead
                                // of the older entries.
                                mCacheVideoList.add(newAddCount - 1, localVideo)
                                // New videos skip the preload threads and go to the front of the
                                // shared sub and file thread queues instead.
                                getThumbnailAtOnce(localVideo)
                                getRotationAtOnce(localVideo)
                            }
                        } while (cursor.moveToNext())
                        // 更新第一条视频
                        newFirstVideo?.let {
                            // mFirstVideo moves only when something new was found, so a scan that
                            // finds nothing keeps the old baseline.
                            mFirstVideo = it
                        }
                    }
                    cursor.close()
                }
            } catch (e: Throwable) {
                GLog.e(TAG, "add local video failed:$e")
            }

            GLog.i(TAG, "newAddedCount:$newAddCount")

            // Returns a copy, so callers can iterate while later calls change the cache.
            return ArrayList(mCacheVideoList)
        }
    }

    fun getPictureList(): List<LocalPicture> {
        synchronized(mLock) {
            // Pictures are not cached: each call queries the whole table again, newest
            // DATE_MODIFIED first.
            val pictures = mutableListOf<LocalPicture>()
            try {
                // use closes the cursor even if reading a row throws.
                getPictureInfoCursor()?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        do {
                            fromLocalPicture(cursor)?.let { localVideo ->
                                pictures.add(localVideo)
                            }
                        } while (cursor.moveToNext())
                    }
                    cursor.close()
                }
            } catch (e: Throwable) {
                GLog.e(TAG, "get localPicture video failed:$e")
            }

            return ArrayList(pictures)
        }
    }

    fun getThumbnailAtOnce(localVideo: LocalVideo) {
        // Videos already refreshed are ignored. Otherwise the work jumps ahead of anything already
        // queued on the shared sub thread.
        if (localVideo.hasRefreshThumb.get() == false) {
            GLog.i(TAG, "getThumbnailAtOnce")
            ThreadManager.getSubThreadHandler()
                .postAtFrontOfQueue(ThumbnailRunnable(localVideo))
        }
    }

    fun getRotationAtOnce(localVideo: LocalVideo) {
        if (localVideo.hasRefreshRotation.get() == false) {
            GLog.i(TAG, "getRotationAtOnce")
            // Runs on the file thread handler, not on the sub thread used for thumbnails.
            ThreadManager.getFileThreadHandler()
                .postAtFrontOfQueue(RotationRunnable(localVideo))
        }
    }

    private fun getVideoBasicInfoCursor(): Cursor? {
        // The null selection returns every video, highest _ID first. The query may return null,
        // which callers treat as no videos.
        return UploadContext.applicationContext.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            mVideoBasicColumns,
            null,
            null,
            MediaStore.Video.Media._ID + " desc"
        )
    }

    private fun getPictureInfoCursor(): Cursor? {
        // On Android P and above the selection has three placeholders and HEIC is added; below
        // that only JPEG and PNG match. The number of placeholders and the length of the argument
        // array must stay equal.
        return UploadContext.applicationContext.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            mPictureBasicColumns,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) MediaStore.Images.Media.MIME_TYPE + "=? or "
                    + MediaStore.Images.Media.MIME_TYPE + "=? or "
                    + MediaStore.Images.Media.MIME_TYPE + "=?" else MediaStore.Images.Media.MIME_TYPE + "=? or "
                    + MediaStore.Images.Media.MIME_TYPE + "=?",
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) arrayOf(
                    "image/jpeg",
                    "image/png",
                    "image/heic"
            )else arrayOf(
                    "image/jpeg",
                    "image/png"
            ),
            MediaStore.Images.ImageColumns.DATE_MODIFIED + " desc"
    )
    }

    private fun formLocalVideo(cursor: Cursor): LocalVideo? {
        val vid = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID))
        // A null DATA value gives a null url, which the isEmpty check below rejects.
        val url = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
        // duration
        val duration: Int = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
        // size
        val size: Int = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))
        // modify time
        val modifyTime: Int = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_MODIFIED))
        // check url
        if (TextUtils.isEmpty(url) || !File(url).exists()) {
            // File(url).exists() drops rows that MediaStore still lists but whose file is gone
            // from disk.
            GLog.i(TAG, "filter error url")
            return null
        }
        // check duration
        if (duration <= 0) {
            // Rows with a duration of zero or less are rejected.
            GLog.i(TAG, "filter error duration")
            return null
        }
        // No thumbnail path or rotation is set here. ThumbnailRunnable and RotationRunnable fill
        // them in later.
        return LocalVideo(vid, "", modifyTime, url, duration, size, 0)
    }

    private fun fromLocalPicture(cursor: Cursor): LocalPicture? {
        // Unlike videos, there is no file or size check, so every row gives a picture. A null DATA
        // throws here, and getPictureList then stops with the pictures collected
        // so far.
        val vid = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID))
        val url: String = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
        // size
        val size: Int = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.SIZE))
        // title
        val title: String = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)) ?: ""
        // modify time
        val modifyTime: Int = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED))
        // orientation
        val orientation: Int = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.ORIENTATION))
        // DISPLAY_NAME is used as the title, and a null name becomes an empty string.
        return LocalPicture(vid, title, modifyTime, url, size, orientation)
    }

    /**
     * Finds a video's thumbnail path and stores it in dstUrl. It then marks the video done even
     * when nothing was found, so a failed lookup is not retried.
     */
    private class ThumbnailRunnable(private val localVideo: LocalVideo) : Runnable {
        override fun run() {
            // 已赋值了，直接返回
            if (localVideo.hasRefreshThumb.get() == true) {
                return
            }
            val context = UploadContext.applicationContext
            var dstUrl = queryThumbnail(context, localVideo.dbId)
            // 首先尝试DB查询缩略图，查询失败的话再使用安卓API
            if ((dstUrl.isNullOrEmpty() || File(dstUrl).exists().not())
                && PermissionChecker.checkSelfPermission(
                    context, Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PermissionChecker.PERMISSION_GRANTED
            ) {
                // Reached only when the DB has no path or the file at it is missing, and only if
                // storage read permission is granted. getThumbnail asks MediaStore to build a
                // MICRO_KIND thumbnail; its bitmap is discarded and the path is read back from the
                // DB.
                GLog.i(TAG, "thumbnail not exist, db value empty:${dstUrl.isNullOrEmpty()}")
                try {
                    MediaStore.Video.Thumbnails.getThumbnail(
                        context.contentResolver,
                        localVideo.dbId.toLong(),
                        MediaStore.Images.Thumbnails.MICRO_KIND,
                        null
                    )
                    dstUrl = queryThumbnail(context, localVideo.dbId)
                } catch (e: java.lang.Exception) {
                    GLog.e(TAG, "MediaStore getThumbnail exception $e")
                }
            }
            // dstUrl may still be empty here.
            localVideo.dstUrl = dstUrl
            localVideo.hasRefreshThumb.set(true)
        }

        @Permission(Manifest.permission.READ_EXTERNAL_STORAGE)
        private fun queryThumbnail(context: Context, vid: Int): String {
            // Returns an empty string when there is no row, when DATA is null or when the query
            // fails. The cursor is closed in every case.
            var dstUrl = ""
            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver.query(
                    MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                    mVideoThumbnailColumns,
                    MediaStore.Video.Thumbnails.VIDEO_ID + "=" + vid,
                    null,
                    null
                )
                if (cursor != null && cursor.moveToFirst()) {
                    dstUrl = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA)) ?: ""
                }
            } catch (e: java.lang.Exception) {
                GLog.i(TAG, "catch error:" + e.message)
            } finally {
                cursor?.close()
            }
            return dstUrl
        }
    }

    /**
     * Gets the rotation from UploadContext.delegate using the file path, and uses the same done
     * flag as ThumbnailRunnable.
     */
    private class RotationRunnable(private val localVideo: LocalVideo) : Runnable {
        override fun run() {
            // 已赋值了，直接返回
            if (localVideo.hasRefreshRotation.get() == true) {
                return
            }
            localVideo.rotation = UploadContext.delegate.queryVideoRotation(localVideo.path)
            localVideo.hasRefreshRotation.set(true)
        }
    }
}
