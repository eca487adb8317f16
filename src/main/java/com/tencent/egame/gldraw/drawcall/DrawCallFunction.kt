/*
 * Base for SDK-specific draw calls. init resolves the reflected method into callDrawGLFunction,
 * which stays null if init fails.
 */
package com.tencent.egame.gldraw.drawcall

import android.graphics.Canvas

import java.lang.reflect.Method

abstract class DrawCallFunction {
    var callDrawGLFunction: Method? = null

    abstract fun callDrawGLFunction(canvas: Canvas, nPtrFunctor: Long)

    abstract fun init()
}
