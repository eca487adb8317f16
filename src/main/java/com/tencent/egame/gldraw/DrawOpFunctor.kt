/*
 * Wraps a native functor handle so that GL drawing can run inside a hardware-accelerated Canvas.
 * draw passes the handle to DrawCall, and onDraw forwards each DrawGlInfo to the handler given at
 * construction.
 */
package com.tencent.egame.gldraw

import android.graphics.Canvas

import com.tencent.egame.gldraw.drawcall.DrawCall
import com.tencent.egame.gldraw.util.DLog
import com.tencent.egame.gldraw.util.GlDrawNativeUtil

class DrawOpFunctor(private val drawHandler: IGlDrawHandler) {

    private var nPtrFunctor: Long

    init {
        nPtrFunctor = GlDrawNativeUtil.createPtrFunctor(this)
        DLog.i(TAG, "create ptr functor=$nPtrFunctor")
    }

    fun draw(canvas: Canvas?) {
        canvas ?: return

        // A handle of zero or below means createPtrFunctor gave nothing usable, so no draw call is
        // made.
        if (nPtrFunctor <= 0) {
            DLog.e(TAG, "error nPtrFunctor=$nPtrFunctor")
            return
        }

        if(canvas.isHardwareAccelerated){
            DrawCall.callDrawGLFunction(canvas, nPtrFunctor)
        }else{
            DLog.e(TAG, "only run in hardware accelerated")
        }
    }

    protected fun finalize() {
        GlDrawNativeUtil.destroyPtrFunctor(nPtrFunctor);
    }

    /**
     * Passes the frame's GL info to drawHandler unchanged.
     */
    fun onDraw(glInfo: DrawGlInfo) {
        drawHandler.onGlDraw(glInfo)
    }

    companion object {
        private var TAG = "glDraw.DrawOpFunctor"

        init {
            TAG = Config.TAG + ".DrawOpFunctor"
        }
    }
}
