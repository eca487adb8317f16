/*
 * Declares the contract a renderer implements: view and surface callbacks, size changes and masks
 * have empty default bodies, while onRender(), resume(), pause() and destroy() must be
 * implemented.
 */
package com.tencent.egame.gldanmaku.controller

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.view.Surface

import com.tencent.egame.gldanmaku.danmaku.internal.batch.GLBatch
import com.tencent.egame.gldanmaku.view.DanmakuView

/**
 * 绘制控制器接口
 */
interface IDrawController {

    fun onViewAvailable(view: DanmakuView, width: Int, height: Int, posX: Int, posY: Int) {
    }

    fun onSurfaceAvailable(surface: Surface, width: Int, height: Int) {

    }

    /**
     * Defaults to false, so an implementation that never overrides it reports no surface.
     */
    fun isSurfaceAvailable(): Boolean {
        return false
    }

    fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {

    }

    fun onSurfaceSizeChanged(width: Int, height: Int, posX: Int, posY: Int) {

    }

    fun onSurfaceDestroyed() {

    }

    fun onRender(batches: List<GLBatch>)

    fun setMask(mask: Bitmap?, width: Int, height: Int, posX: Int, posY: Int) {

    }

    fun resume()

    fun pause()

    fun destroy()

}
