/*
 * Resolves HardwareCanvas.callDrawGLFunction taking a long, which DrawCall uses only on SDK 21.
 */
package com.tencent.egame.gldraw.drawcall

import android.annotation.SuppressLint
import android.graphics.Canvas

open class DrawCallFunctionV21 : DrawCallFunction() {

    @SuppressLint("PrivateApi")
    override fun init() {
        callDrawGLFunction = Class.forName("android.view.HardwareCanvas")
                .getMethod("callDrawGLFunction", Long::class.java)
    }

    override fun callDrawGLFunction(canvas: Canvas, nPtrFunctor: Long) {
        // The canvas is the receiver and the full long handle is the argument. Nothing runs if
        // init left the method null.
        callDrawGLFunction?.invoke(canvas, nPtrFunctor)
    }

    override fun toString(): String {
        return "DrawCallFunctionV21"
    }

}
