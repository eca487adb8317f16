/*
 * Looks up callDrawGLFunction2 on HardwareCanvas with a long parameter, and DrawCall picks it only
 * for SDK 22.
 */
package com.tencent.egame.gldraw.drawcall

import android.annotation.SuppressLint
import android.graphics.Canvas

open class DrawCallFunctionV22 : DrawCallFunction() {
    @SuppressLint("PrivateApi")
    override fun init() {
        callDrawGLFunction = Class.forName("android.view.HardwareCanvas")
                .getMethod("callDrawGLFunction2", Long::class.java)
    }

    override fun callDrawGLFunction(canvas: Canvas, nPtrFunctor: Long) {
        // The canvas is the receiver and the long handle is the only argument. The call is skipped
        // while the method is null.
        callDrawGLFunction?.invoke(canvas, nPtrFunctor)
    }

    override fun toString(): String {
        return "DrawCallFunctionV22"
    }
}
