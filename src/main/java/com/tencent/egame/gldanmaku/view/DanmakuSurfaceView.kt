/*
 * Hosts danmaku rendering on a transparent SurfaceView and passes its holder callbacks to the
 * controller. Creation sends the Surface with the view's current size. A change sends the new size
 * and the screen position. Destruction calls onSurfaceDestroyed.
 */
package com.tencent.egame.gldanmaku.view

import android.content.Context
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.tencent.egame.gldanmaku.controller.DanmakuController

class DanmakuSurfaceView @JvmOverloads
constructor(
    private val danmakuController: DanmakuController,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr),
    SurfaceHolder.Callback, DanmakuView {

    init {
        // The transparent format lets content behind the surface show through.
        holder.setFormat(PixelFormat.TRANSPARENT)
        holder.addCallback(this)
    }

    override fun surfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
        val location = IntArray(2)
        getLocationOnScreen(location)
        danmakuController.onSurfaceSizeChanged(width, height, location[0], location[1])
    }

    override fun surfaceDestroyed(holder: SurfaceHolder?) {
        danmakuController.onSurfaceDestroyed()
    }

    override fun surfaceCreated(holder: SurfaceHolder?) {
        // Nothing is reported when the holder or its surface is null.
        holder?.surface?.let {
            danmakuController.onSurfaceAvailable(
                it,
                width,
                height
            )
        }
    }
}
