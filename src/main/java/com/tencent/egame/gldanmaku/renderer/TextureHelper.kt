/*
 * Uploads bitmaps into GL textures on a shared EGL context and keeps released texture IDs in a
 * pool for reuse until they expire. loadTexture takes an ID from the pool or generates one,
 * uploads the bitmap (as ETC1 when the batch type asks for it) and registers new IDs in
 * allTextureId. recycleTexture returns a registered ID to the pool and schedules releaseTask on
 * workHandler; that task deletes pooled IDs idle longer than textureExpireTime. destroy deletes
 * every registered ID and releases the shared EGL, and without a workHandler nothing is scheduled.
 */
package com.tencent.egame.gldanmaku.renderer

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils
import android.os.SystemClock
import android.util.SparseBooleanArray
import com.tencent.egame.gldanmaku.DanmakuContext
import com.tencent.egame.gldanmaku.thread.ITaskThreadHandler
import com.tencent.egame.gldanmaku.trace.Trace
import com.tencent.egame.gldanmaku.util.DLog
import com.tencent.egame.gldanmaku.util.EtcUtil
import java.util.LinkedList
import javax.microedition.khronos.egl.EGLContext

/**
 * 用于从bitmap转换为gl 纹理;并且在弹幕删除过期时间后删除已经存储bitmap的纹理
 */
class TextureHelper(private val eglContext: EGLContext,
                    private val textureExpireTime: Long, // 纹理过期时间
                    private val batchType: DanmakuContext.BatchType) {
    companion object {
        private const val TAG = "glDanmaku.TextureHelper"
    }

    // 纹理ID，可重用
    private val textureIdArray = LinkedList<TextureParam>()
    // 每帧纹理更新的耗时
    private val spendTimeRecord = HashMap<Int, Long>()
    /**
     * Every ID this helper generated and still owns; recycleTexture ignores IDs not in it, and
     * destroy deletes all of them.
     */
    private val allTextureId = SparseBooleanArray()
    private var lastRecycleTime: Long = 0
    /**
     * Created lazily by initEgl on the first upload and released only in destroy.
     */
    private var shareEgl: EGLHelper? = null
    // 用于分发释放任务
    var workHandler: ITaskThreadHandler? = null
    /**
     * One shared instance, so removeCallbacks in destroy cancels every pending post of it.
     */
    private val releaseTask = Runnable {
        releaseTextureInTime()
    }
    /**
     * Collects expired entries during the scan so the pool list is not changed while it is being
     * iterated.
     */
    private val deleteCache = mutableListOf<TextureParam>()

    private fun initEgl() {
        if (shareEgl == null) {
            val helper = EGLHelper()
            helper.startShareEgl(eglContext)
            shareEgl = helper
        }
    }

    /**
     * The pool is LIFO: push in recycleTexture and peek here both use the head, so the most
     * recently recycled ID is reused first. A reused ID is already registered, so only a freshly
     * generated ID is added to allTextureId. Returns 0 on failure.
     */
    fun loadTexture(bitmap: Bitmap): Int {
        val reUseTexture = textureIdArray.peek()
        val reUseTextureId = if (reUseTexture != null) {
            textureIdArray.remove(reUseTexture)
            DLog.d(TAG, "pop textureId=${reUseTexture.id}")
            reUseTexture.id
        } else {
            0
        }
        val textureId = loadTexture(
            bitmap, reUseTextureId, batchType == DanmakuContext.BatchType.ETC1)
        if (reUseTexture == null) {
            allTextureId.put(textureId, true)
        }
        if (textureId == 0) {
            DLog.e(TAG, "gen texture id = 0")
            return 0
        }
        return textureId
    }

    /**
     * A textureId of 0 makes a new ID; otherwise the existing texture is filled again with this
     * bitmap. Returns 0 if the bitmap is recycled or generation yields 0.
     */
    fun loadTexture(bitmap: Bitmap, textureId: Int, enableETC1: Boolean = false): Int {
        if (bitmap.isRecycled) {
            DLog.e(TAG, "bitmap isRecycled")
            return 0
        }
        initEgl()
        var id = textureId
        if (id == 0) {
            val textures = IntArray(1)
            GLES20.glGenTextures(1, textures, 0)
            id = textures[0]
        }
        spendTimeRecord[id] = System.currentTimeMillis()
        if (id == 0) {
            DLog.e(TAG, "gen texture id = 0")
            return 0
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        Trace.getNow()
        if (enableETC1) {
            EtcUtil.loadTexture(GLES20.GL_TEXTURE_2D, 0, 0, bitmap, true)
        } else {
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        updateTexture()
        return id
    }

    /**
     * Each call posts releaseTask again, 10 ms past the expiry time, so the entry just pooled is
     * strictly older than textureExpireTime when the check runs.
     */
    fun recycleTexture(textureId: Int) {
        DLog.d(TAG, "recycleTexture=$textureId")
        if (!allTextureId[textureId, false]) {
            DLog.d(TAG, "recycleTexture=$textureId is wild")
            return
        }
        textureIdArray.push(TextureParam(textureId))
        spendTimeRecord.remove(textureId)
        lastRecycleTime = SystemClock.elapsedRealtime()
        workHandler?.postDelayed(releaseTask, textureExpireTime + 10)
    }

    fun destroy() {
        workHandler?.removeCallbacks(releaseTask)
        workHandler?.post {
            for (idx in 0 until allTextureId.size()) {
                deleteTexture(allTextureId.keyAt(idx))
            }
            allTextureId.clear()
            textureIdArray.clear()
            shareEgl?.release()
            shareEgl = null
        }
    }

    /**
     * Example: with textureExpireTime 3000 and an ID pooled at 1000 ms, the task runs near 4010
     * ms, sees an age of 3010 > 3000 and deletes it; entries pooled later wait for their own run.
     */
    private fun releaseTextureInTime() {
        val currentTime = SystemClock.elapsedRealtime()
        // 释放过期的纹理
        for (i in 0 until textureIdArray.size) {
            val textureId = textureIdArray[i].id
            if (currentTime - textureIdArray[i].lastUseTime > textureExpireTime && textureId > 0) {
                deleteCache.add(textureIdArray[i])
                allTextureId.delete(textureId)
                DLog.d(TAG, "release texture=$textureId")
                deleteTexture(textureId)
            }
        }
        textureIdArray.removeAll(deleteCache)
        deleteCache.clear()
    }

    fun deleteTexture(textureId: Int) {
        if (textureId > 0) {
            DLog.d(TAG, "delete texture=$textureId")
            GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
            updateTexture()
        }
    }

    /**
     * Errors are logged and not thrown, so an upload or delete still returns normally.
     */
    private fun updateTexture() {
        try {
            shareEgl?.shareEglUpdateTexImage()
            shareEgl?.swapBuffers()
        } catch (t: Throwable) {
            DLog.e(TAG, t.toString(), t)
        }
    }

    /**
     * lastUseTime defaults to construction time, which is the moment the ID is pooled.
     */
    data class TextureParam(val id: Int, var lastUseTime: Long = SystemClock.elapsedRealtime())
}
