/*
 * Sets up EGL through the EGL10 API: display, one RGBA8888 config, a window surface, and an OpenGL
 * ES 2 context made current on the calling thread. startShareEgl wraps a new SurfaceTexture in a
 * Surface as the render target and remembers a context to share with, then calls start. start can
 * also be called directly with a real Surface. swapBuffers and shareEglUpdateTexImage act on the
 * state start leaves behind, and release unbinds and destroys it. The companion's assertNoErrors
 * is a static GL error check that throws.
 */
package com.tencent.egame.gldanmaku.renderer

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.GLES20
import android.view.Surface

import com.tencent.egame.gldanmaku.util.DLog

import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.egl.EGLSurface

internal class EGLHelper {

    /**
     * Read only by createContext: null means the new context shares nothing and EGL_NO_CONTEXT is
     * passed instead.
     */
    private var shareEglContext: EGLContext? = null

    private var egl: EGL10? = null
    private var eglDisplay: EGLDisplay? = EGL10.EGL_NO_DISPLAY
    private var eglConfig: EGLConfig? = null
    private var eglSurface: EGLSurface? = EGL10.EGL_NO_SURFACE

    private var surfaceTexture: SurfaceTexture? = null
    private var placeholderSurface: Surface? = null

    /**
     * Stays EGL_NO_CONTEXT until start runs. It is assigned even when window surface creation then
     * fails, so a non-empty value does not prove the context is current.
     */
    var eglContext: EGLContext? = EGL10.EGL_NO_CONTEXT
        private set

    /**
     * Starts an EGL context that shares resources with [shareEglContext],
     * rendering to a surface backed by a placeholder SurfaceTexture.
     */
    fun startShareEgl(shareEglContext: EGLContext) {
        DLog.i(TAG, "startShareEgl")
        this.shareEglContext = shareEglContext
        // The texture only backs the placeholder window surface; this code creates no GL texture
        // for it.
        val texture = SurfaceTexture(0)
        surfaceTexture = texture
        val surface = Surface(texture)
        placeholderSurface = surface
        start(surface)
    }

    fun start(surface: Surface) {
        try {
            egl = EGLContext.getEGL() as EGL10
            eglDisplay = egl?.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)

            // eglInitialize writes the major and minor EGL version into this array.
            val version = IntArray(2)
            egl?.eglInitialize(eglDisplay, version)
            eglConfig = chooseConfig()

            eglSurface = egl?.eglCreateWindowSurface(eglDisplay, eglConfig, surface, null)
            eglContext = createContext(egl, eglDisplay, eglConfig)
            // This check runs after the context is created. On failure the context exists but is
            // never made current, and release still destroys it.
            if (eglSurface == null || eglSurface == EGL10.EGL_NO_SURFACE) {
                DLog.e(TAG, "error:" + Integer.toHexString(egl?.eglGetError() ?: 0))
                return
            }
            // eglMakeCurrent binds to the calling thread, so later GL and swap calls must run on
            // that same thread.
            if (egl?.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext) == false) {
                DLog.e(TAG, "make current error:" + Integer.toHexString(egl?.eglGetError() ?: 0))
            }
        } catch (t: Throwable) {
            // Any throwable is logged and swallowed, so start never reports failure to its caller.
            DLog.e(TAG, "error:$t", t)
        }
    }

    /**
     * Asks for at most one matching config. Returns null when the call fails or finds no match,
     * because configs[0] stays null when zero configs are written.
     */
    private fun chooseConfig(): EGLConfig? {
        val numConfigs = IntArray(1)
        val configs = arrayOfNulls<EGLConfig>(1)
        val configAttributes = attributes
        val success = egl?.eglChooseConfig(eglDisplay, configAttributes, configs, 1, numConfigs) ?: false
        return if (success) configs[0] else null
    }

    /**
     * A new array is built on each read: GLES2-renderable, 8 bits per RGBA channel, no depth or
     * stencil buffer, and terminated by EGL_NONE.
     */
    private val attributes: IntArray
        get() = intArrayOf(
                EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_DEPTH_SIZE, 0,
                EGL10.EGL_STENCIL_SIZE, 0,
                EGL10.EGL_NONE
        )


    private fun createContext(egl: EGL10?, eglDisplay: EGLDisplay?, eglConfig: EGLConfig?): EGLContext? {
        // Requests an ES 2 client context to match the ES2 renderable bit in attributes.
        val attrs2_list = intArrayOf(
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL10.EGL_NONE
        )
        val realShareEglContext = shareEglContext ?: EGL10.EGL_NO_CONTEXT
        return egl?.eglCreateContext(eglDisplay, eglConfig, realShareEglContext, attrs2_list)
    }

    /**
     * Latches the newest frame into the placeholder SurfaceTexture. Does nothing when start was
     * called directly, and needs a current context on this thread.
     */
    fun shareEglUpdateTexImage() {
        surfaceTexture?.updateTexImage()
    }

    fun swapBuffers() {
        if (eglDisplay == null || eglSurface == null) {
            return
        }
        egl?.eglSwapBuffers(eglDisplay, eglSurface)
    }



    /**
     * The context is unbound first so the surface and context can be destroyed. The display is
     * terminated last.
     */
    fun release() {
        egl?.run {
            eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)
            eglDestroySurface(eglDisplay, eglSurface)
            eglDestroyContext(eglDisplay, eglContext)
            eglTerminate(eglDisplay)
        }
        placeholderSurface?.release()
        placeholderSurface = null
        surfaceTexture?.release()
        surfaceTexture = null
    }

    companion object {
        private const val TAG = "glDanmaku.EGLHelper"

        /**
         * glGetError returns one error flag per call. Four known codes are mapped to names and any
         * other is shown in decimal, then the error is logged and an IllegalStateException is
         * thrown.
         */
        fun assertNoErrors() {
            val error = GLES20.glGetError()
            if (error != GLES20.GL_NO_ERROR) {
                val msg = when (error) {
                    GLES20.GL_INVALID_ENUM -> "GL_INVALID_ENUM"
                    GLES20.GL_INVALID_VALUE -> "GL_INVALID_VALUE"
                    GLES20.GL_INVALID_OPERATION -> "GL_INVALID_OPERATION"
                    GLES20.GL_OUT_OF_MEMORY -> "GL_OUT_OF_MEMORY"
                    else -> error.toString()
                }

                DLog.e(TAG, "glError: $msg")
                throw IllegalStateException("GLDrawable glError: $msg")
            }
        }

    }

}
