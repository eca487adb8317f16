/*
 * Picks one reflection-based DrawCallFunction by SDK level when the object is first used,
 * initializes it once, and routes every callDrawGLFunction through it.
 */
package com.tencent.egame.gldraw.drawcall

import android.graphics.Canvas
import android.os.Build

import com.tencent.egame.gldraw.Config
import com.tencent.egame.gldraw.util.DLog

object DrawCall {
    private var TAG = "glDraw.DrawCall"

    init {
        TAG = Config.TAG + ".DrawCall"
    }

    /**
     * Example: SDK 26 fails 26 > 28 but passes 26 > 22, so DrawCallFunctionV23 is used. SDK 20
     * falls through to the else branch.
     */
    private val drawCallFunction: DrawCallFunction = when {
        Build.VERSION.SDK_INT > 28 -> { // 29+
            DrawCallFunctionV29()
        }
        Build.VERSION.SDK_INT > 22 -> { // 23-28
            DrawCallFunctionV23()
        }
        Build.VERSION.SDK_INT == 22 -> { // 22
            DrawCallFunctionV22()
        }
        Build.VERSION.SDK_INT == 21 -> { // 21
            DrawCallFunctionV21()
        }
        else -> { // below 21
            DrawCallFunctionV16()
        }
    }

    /**
     * This block runs after the property above is assigned. An init failure is only logged and
     * leaves the reflected method null.
     */
    init {
        try {
            drawCallFunction.init()
        } catch (e: Throwable) {
            DLog.e(TAG, "$drawCallFunction init error $e", e)
        }
    }

    fun callDrawGLFunction(canvas: Canvas, nPtrFunctor: Long) {
        try {
            drawCallFunction.callDrawGLFunction(canvas, nPtrFunctor)
        } catch (e: Throwable) {
            DLog.e(TAG, "$drawCallFunction draw call error $e", e)
        }
    }

}
