/*
 * For SDK 29 and above, calls WebViewDelegate.callDrawGlFunction, which takes the canvas as an
 * argument. For that reason init also builds a delegate instance, and the call is made on that
 * delegate rather than on the canvas.
 */
package com.tencent.egame.gldraw.drawcall

import android.annotation.SuppressLint
import android.graphics.Canvas

open class DrawCallFunctionV29 : DrawCallFunction() {
    var webviewDelegate: Any? = null

    @SuppressLint("PrivateApi")
    override fun init() {
        // the draw call goes through an instance of WebViewDelegate
        val webViewDelegateClass = Class.forName("android.webkit.WebViewDelegate")
        // This uses the declared no-argument constructor. If it or the method lookup throws,
        // DrawCall logs the error and callDrawGLFunction below does nothing.
        webviewDelegate = webViewDelegateClass.getDeclaredConstructor().newInstance()
        callDrawGLFunction = webViewDelegateClass
                .getMethod("callDrawGlFunction", Canvas::class.java, Long::class.java)
    }

    override fun callDrawGLFunction(canvas: Canvas, nPtrFunctor: Long) {
        // Both the delegate and the method must be non-null. The canvas is passed as the first
        // argument, not as the receiver.
        webviewDelegate?.apply {
            callDrawGLFunction?.invoke(this, canvas, nPtrFunctor)
        }
    }

    override fun toString(): String {
        return "DrawCallFunctionV29"
    }
}
