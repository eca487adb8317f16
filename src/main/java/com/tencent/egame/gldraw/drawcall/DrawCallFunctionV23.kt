/*
 * Looks up callDrawGLFunction2 on DisplayListCanvas instead of HardwareCanvas, for SDK 23 through
 * 28 as DrawCall chooses.
 */
package com.tencent.egame.gldraw.drawcall

import android.annotation.SuppressLint
import android.graphics.Canvas

open class DrawCallFunctionV23 : DrawCallFunction() {
    @SuppressLint("PrivateApi")
    override fun init() {
        callDrawGLFunction = Class.forName("android.view.DisplayListCanvas")
                .getMethod("callDrawGLFunction2", Long::class.java)
    }

    override fun callDrawGLFunction(canvas: Canvas, nPtrFunctor: Long) {
        // The method is invoked on the canvas itself with the long handle. Nothing happens while
        // the method is null.
        callDrawGLFunction?.invoke(canvas, nPtrFunctor)
    }

    override fun toString(): String {
        return "DrawCallFunctionV23"
    }
}
