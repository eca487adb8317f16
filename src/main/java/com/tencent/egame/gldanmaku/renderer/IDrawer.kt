/*
 * Base for the drawing stages. It tracks the view rectangle and the latest DrawGlInfo and raises
 * an atomic flag when either changes. Subclasses supply init, destroy and the real drawing.
 */
package com.tencent.egame.gldanmaku.renderer

import android.graphics.Bitmap
import com.tencent.egame.gldraw.DrawGlInfo
import java.util.concurrent.atomic.AtomicBoolean

abstract class IDrawer {

    var viewWidth = 0
    var viewHeight = 0
    var viewPosX = 0
    var viewPosY = 0

    var sizeChanged = AtomicBoolean(false)
    var glInfoChanged = AtomicBoolean(false)
    var glInfo: DrawGlInfo? = null

    abstract fun init()

    abstract fun destroy()

    open fun setSize(width: Int, height: Int, posX: Int, posY: Int) {
        // Only a real change raises sizeChanged, and this class never clears it.
        if (viewWidth != width || viewHeight != height || viewPosX != posX || viewPosY != posY) {
            viewWidth = width
            viewHeight = height
            viewPosX = posX
            viewPosY = posY
            sizeChanged.set(true)
        }
    }

    open fun draw(frames: List<Frame>, param: DrawerParam, step: DrawStep): Long {
        param.glInfo?.run {
            // Compared by equality. The base draw draws nothing and asks for a wait of 0.
            if (glInfo != this) {
                glInfo = copy()
                glInfoChanged.set(true)
            }
        }
        return 0
    }

    open fun setMask(mask: Bitmap?, width: Int, height: Int, posX: Int, posY: Int) {

    }

    companion object {
        /**
         * Floats per vertex (x, y), used as pointSize for the vertex and texture arrays.
         */
        const val COMMON_POINT_SIZE = 2
    }
}
