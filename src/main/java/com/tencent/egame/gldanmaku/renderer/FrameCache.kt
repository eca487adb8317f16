/*
 * Builds one Frame per batch, either reusing the Frame already stored on the batch or creating a
 * new one and attaching it. It then rebuilds that Frame from the batch's current danmakus.
 */
package com.tencent.egame.gldanmaku.renderer

import com.tencent.egame.gldanmaku.danmaku.internal.batch.GLBatch
import com.tencent.egame.gldraw.DrawGlInfo

internal class FrameCache {

    private var width: Int = 0

    private var height: Int = 0

    private val listCache = ArrayList<Frame>()

    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun getFrames(batches: List<GLBatch>, glInfo: DrawGlInfo? = null): List<Frame> {
        listCache.clear()
        for (index in batches.indices) {
            val batch = batches[index]
            listCache.add(getFrame(batch, glInfo))
        }
        // The same list instance is cleared and refilled on each call, so a returned list only
        // holds until the next getFrames.
        return listCache
    }

    private fun getFrame(batch: GLBatch, glInfo: DrawGlInfo?): Frame {
        val frame = batch.frame ?: Frame()
        batch.frame = frame
        frame.setSize(width, height)
        frame.buildFrame(batch, glInfo)
        return frame
    }

    fun recycleFrames(frames: List<Frame>) {

    }

}
