/*
 * Resolves HardwareCanvas.callDrawGLFunction with an int parameter, which DrawCall uses below SDK
 * 21.
 */
package com.tencent.egame.gldraw.drawcall

import android.annotation.SuppressLint
import android.graphics.Canvas

open class DrawCallFunctionV16 : DrawCallFunction() {
    @SuppressLint("PrivateApi")
    override fun init() {
        callDrawGLFunction = Class.forName("android.view.HardwareCanvas")
                .getMethod("callDrawGLFunction", Int::class.java)
    }

    override fun callDrawGLFunction(canvas: Canvas, nPtrFunctor: Long) {
        // The handle is converted with toInt to match the int parameter. The ?. call does nothing
        // while the method is null.
        callDrawGLFunction?.invoke(canvas, nPtrFunctor.toInt())
    }

    override fun toString(): String {
        return "DrawCallFunctionV16"
    }


}
