/*
 * Serves local mini-game files as WebResourceResponse objects and reports how long each one took
 * to read. loadResource first rejects paths whose ".." segments climb above the starting depth. It
 * then takes a content type from the file name and an encoding from the suffix, and wraps the file
 * in StatProxyInputStream. That wrapper forwards calls to a buffered file stream and starts a
 * timer on the first read that returns data. When a later read hits end of stream, it sends a
 * minigame_res_load event with path, cost, byte count and unicode.
 */
package com.tencent.jaltalor.data.repository

import android.os.SystemClock
import android.text.TextUtils
import com.tencent.mobileqq.vas.VasQuickUpdateManager
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.domain.repository.IMiniGameResRepository
import com.tencent.jaltalor.helper.util.ReportUtil
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.net.URLConnection
import java.util.HashMap
import java.util.Properties

object MiniGameResRepositoryImpl : IMiniGameResRepository {

    private const val TAG = "MiniGameResRepositoryImpl"

    private const val ENCODE_TYPE = "utf-8"

    /**
     * Maps a file name to a MIME type; for names it does not know the lookup gives null, and that
     * null goes into the response as is.
     */
    private val mimeTypeMap by lazy {
        URLConnection.getFileNameMap()
    }

    private val encodingMap by lazy {
        // 特殊的文件后缀列表，enCoding 没有统一的标准，不要乱改
        val table = HashMap<String, String>()
        table[".html"] = ENCODE_TYPE
        table[".js"] = ENCODE_TYPE
        table[".css"] = ENCODE_TYPE
        table
    }

    override fun loadResource(unicode: Int?, filePath: String): WebResourceResponse? {
        GLog.i(TAG, "loadResource path=$filePath")
        if (!pathCheck(filePath)) {
            GLog.e(TAG, "loadResource path invalid")
            return null
        }
        val uri = "file://$filePath"
        val contentType: String? = mimeTypeMap.getContentTypeFor(uri)
        // Stays utf-8 only when the path has no dot after its first character; otherwise the
        // suffix is looked up, so "/a/b.js" gives utf-8 and "/a/b.png" gives null.
        var encoding: String? = ENCODE_TYPE
        // 先拿到索引下标
        val index = filePath.lastIndexOf(".")
        if (index > 0) {
            // 再去指定的下标进行截取
            val postFix = filePath.substring(index)
            encoding = encodingMap[postFix]
        }
        // Stays null if the file cannot be opened or the buffer cannot be allocated; the response
        // is still built, with a null stream.
        var inputStream: InputStream? = null
        try {
            inputStream = StatProxyInputStream(unicode, filePath, BufferedInputStream(FileInputStream(filePath), 8 * 1024))
        } catch (e: FileNotFoundException) {
            GLog.e(TAG, "loadResource$e")
        } catch (e: OutOfMemoryError) {
            GLog.e(TAG, "loadResource$e")
        }
        return WebResourceResponse(contentType, encoding, inputStream)
    }

    // 校验路径中的 ".." 不会跳出起始目录
    private fun pathCheck(path: String): Boolean {
        // Tracks directory depth: each non-empty segment adds one, each ".." removes one, and
        // dropping below zero fails at once. "a/../../b" fails on the second "..", while
        // "/data/x/../y" ends at depth 2 and passes.
        var level = 0
        path.split("/").forEach { s ->
            if (TextUtils.isEmpty(s)) {
                return@forEach
            }
            if (s == "..") {
                if (--level < 0) {
                    return false
                }
            } else {
                level++
            }
        }
        return level >= 0
    }

    private class StatProxyInputStream(val unicode: Int?, var filePath: String, val inputStream: InputStream) : InputStream() {

        companion object {
            private val dictionaryLength = VasQuickUpdateManager.MGAME_UNZIP_DICTIONARY.length
        }

        private var startTime: Long = 0

        @Volatile
        private var reported = false

        @Volatile
        private var waitingForFirstRead = true
        private var totalBytes = 0

        init {
            try {
                // The reported path drops the unzip directory prefix, so only the part below it is
                // sent.
                if (filePath.startsWith(VasQuickUpdateManager.MGAME_UNZIP_DICTIONARY)) {
                    filePath = filePath.substring(dictionaryLength)
                }
                // The byte count is taken once, from available() at construction, not summed from
                // later reads.
                totalBytes = inputStream.available()
            } catch (e: Exception) {
                GLog.e(TAG, "StatProxyInputStream init filePath=$filePath error:$e")
            }
        }

        override fun available(): Int = inputStream.available()

        override fun mark(readlimit: Int) = inputStream.mark(readlimit)

        override fun markSupported(): Boolean = inputStream.markSupported()

        override fun read(): Int = trackRead(inputStream.read())

        override fun read(b: ByteArray?): Int = trackRead(inputStream.read(b))

        override fun read(b: ByteArray?, off: Int, len: Int): Int = trackRead(inputStream.read(b, off, len))

        override fun reset() = inputStream.reset()

        override fun skip(n: Long): Long = inputStream.skip(n)

        override fun close() {
            inputStream.close()
        }

        /**
         * A -1 read before any data leaves the timer unstarted and reports nothing; the first read
         * returning anything else starts the clock; a -1 after that calls reportLoad.
         */
        private fun trackRead(byteRead: Int): Int = when {
            waitingForFirstRead && byteRead != -1 -> {
                waitingForFirstRead = false
                startTime = SystemClock.elapsedRealtime()
                byteRead
            }
            waitingForFirstRead || byteRead > -1 -> byteRead
            else -> {
                reportLoad()
                byteRead
            }
        }

        private fun reportLoad() {
            // The reported flag blocks repeat reports from later -1 reads, a report needs a
            // started timer and a non-empty path, and close() by itself never reports.
            if (!reported && startTime != 0L && filePath.isNotEmpty()) {
                reported = true
                val properties = Properties().apply {
                    put("filePath", filePath)
                    put("cost", SystemClock.elapsedRealtime() - startTime)
                    put("bytes", totalBytes)
                    put("unicode", unicode ?: -1)
                }
                ReportUtil.mtaEvent("minigame_res_load", properties)
                if (AppSetting.isDebugVersion) {
                    GLog.i(TAG, "reportInputStream: minigame_res_load=$properties")
                }
            }
        }
    }

    // ================================ 下面是一些调试相关 ================================

    var isDebugResFromSdCard = false

}
