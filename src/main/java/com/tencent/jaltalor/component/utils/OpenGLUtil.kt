/*
 * Finds the device's maximum texture side once by setting up a throwaway EGL display, config,
 * pbuffer surface and context, querying GL and tearing them down again. The result is cached in
 * the object.
 */
package com.tencent.jaltalor.component.utils

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20

object OpenGLUtil {
    /**
     * -1 means the size has not been read yet; once set it is at least 1, so the read happens at
     * most once per process.
     */
    private var maxTextureSize = -1

    /**
     * The largest texture side that the device's OpenGL ES allows (GL_MAX_TEXTURE_SIZE), read once
     * through a small off-screen context; 2048, what a device's GL gives at least, when it can't be read.
     */
    @Synchronized
    fun getGLESTextureMaxSize(): Int {
        // @Synchronized makes concurrent first callers wait for one read instead of each creating
        // a context.
        if (maxTextureSize < 0) {
            maxTextureSize = try {
                readMaxTextureSize()
            } catch (t: Throwable) {
                // A throw and a zero result both become 2048, and that fallback is cached too, so
                // it is not retried.
                0
            }.takeIf { it > 0 } ?: 2048
        }
        return maxTextureSize
    }

    private fun readMaxTextureSize(): Int {
        val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        // The two IntArrays receive the EGL major and minor version, which are not used.
        if (display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, IntArray(2), 0, IntArray(2), 1)) {
            return 0
        }
        try {
            val configs = arrayOfNulls<EGLConfig>(1)
            val count = IntArray(1)
            val attribs = intArrayOf(EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE)
            // Asks for a config that supports ES 2 and pbuffers; if none is found the read gives
            // 0.
            if (!EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, count, 0) || count[0] == 0) {
                return 0
            }
            val context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0)
            // The 1x1 pbuffer gives the context a surface to be made current on, since GL queries
            // need a current context.
            val surface = EGL14.eglCreatePbufferSurface(display, configs[0],
                intArrayOf(EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE), 0)
            try {
                // If creating the context or the surface failed, this call fails and the read
                // gives 0.
                if (!EGL14.eglMakeCurrent(display, surface, surface, context)) {
                    return 0
                }
                val size = IntArray(1)
                GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, size, 0)
                return size[0]
            } finally {
                // Unbinding first lets the surface and context be destroyed at once rather than
                // kept alive while current.
                EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
                EGL14.eglDestroySurface(display, surface)
                EGL14.eglDestroyContext(display, context)
            }
        } finally {
            // Terminates only after a successful eglInitialize, because the early return above
            // sits outside this try.
            EGL14.eglTerminate(display)
        }
    }
}
