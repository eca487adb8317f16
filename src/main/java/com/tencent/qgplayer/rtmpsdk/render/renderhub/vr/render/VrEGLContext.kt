/*
 * Sets up an OpenGL ES 2 rendering context through EGL10, first bound to a 100x100 offscreen
 * pbuffer, and later lets callers swap in a window or pbuffer surface, present frames, query the
 * surface size and tear everything down. initEGLContext must succeed first, because it stores
 * vrEgl only at its very end. Until then makeCurrent returns true, swapBuffer and destroyGL do
 * nothing except thread release, and width and height read 0. The display, context, current
 * surface and the single chosen config in vrEglConfigs are shared by every method. Each surface is
 * created from that one config.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.render

import android.opengl.EGL14
import android.opengl.GLUtils
import android.view.Surface

import com.tencent.qgplayer.rtmpsdk.QGLog
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools.RenderSetting
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools.VrAndroidConfigChooser

import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.egl.EGLSurface

class VrEGLContext {

    companion object {
        const val TAG = "VR[VrEGLContext]"
    }

    private var vrEgl: EGL10? = null
    private var vrEglDisplay: EGLDisplay = EGL10.EGL_NO_DISPLAY
    private var vrEglContext: EGLContext = EGL10.EGL_NO_CONTEXT
    private var vrEglSurface: EGLSurface = EGL10.EGL_NO_SURFACE
    private var vrOffScreenWidth = 100
    private var vrOffScreenHeight = 100
    private var vrEglConfigs = arrayOfNulls<EGLConfig>(1)

    init {
        QGLog.i(TAG, "--------VrEGLContext--------")
    }

    fun initEGLContext(): Boolean {
        QGLog.i(TAG, "--------initEGLContext start--------")
        // Uses the javax EGL10 binding; EGL14 is only used for constants and eglReleaseThread.
        val egl = EGLContext.getEGL() as EGL10
        vrEglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)

        if (vrEglDisplay == EGL10.EGL_NO_DISPLAY) {
            QGLog.e(TAG, "--------initEGLContext, eglGetDisplay failed: "
                    + GLUtils.getEGLErrorString(egl.eglGetError()) + "-------")
            return false
        }

        /*
         * We can now initialize EGL for that display
         */
        if (!egl.eglInitialize(vrEglDisplay, IntArray(2))) {
            QGLog.e(TAG, "--------initEGLContext, eglInitialize failed: "
                    + GLUtils.getEGLErrorString(egl.eglGetError()) + "-------")
            return false
        }

        //设置eglConfig属性
        val attrs = intArrayOf(
                EGL10.EGL_BUFFER_SIZE, EGL10.EGL_DONT_CARE,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 0,
                EGL10.EGL_STENCIL_SIZE, 0,
                EGL10.EGL_RENDERABLE_TYPE, 4,    // EGL_OPENGL_ES2_BIT
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_WINDOW_BIT,
                EGL10.EGL_NONE)

        // Manual selection through VrAndroidConfigChooser with the "FASTEST" setting is tried
        // first. If it fails, eglChooseConfig fills slot 0 using attrs. Slot 0 is the config for
        // the context, the initial pbuffer and every surface makeCurrent creates later.
        var vrEglConfigChooser = VrAndroidConfigChooser(RenderSetting("FASTEST"))
        if (vrEglConfigChooser.chooseConfigManually(egl, vrEglDisplay)) {
            vrEglConfigs[0] = vrEglConfigChooser.getSettingConfig()
        } else {
            QGLog.e(TAG, "chooseConfigManually, unable to find best EGL config, need not set chooser")
            vrEglConfigChooser = VrAndroidConfigChooser(RenderSetting("BEST"))
            // At most one matching config is written into vrEglConfigs; the match count array is
            // not read.
            if (!egl.eglChooseConfig(vrEglDisplay, attrs, vrEglConfigs, 1, IntArray(1))) {
                QGLog.e(TAG, "eglChooseConfig failed: " + GLUtils.getEGLErrorString(egl.eglGetError()))
                return false
            }
        }

        // Requests client version 2 so GLES20 calls work, with no shared context.
        vrEglContext = egl.eglCreateContext(vrEglDisplay, vrEglConfigs.get(0), EGL10.EGL_NO_CONTEXT, intArrayOf(
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
        ))

        if (vrEglContext == EGL10.EGL_NO_CONTEXT) {
            QGLog.e(TAG, "--------initEGLContext, eglCreateContext failed-------")
            releaseOnInitFailure(egl)
            return false
        }

        // The pbuffer lets the context be made current before any window Surface exists. If
        // creation throws, it is tried once more with the same arguments, and a second throw
        // propagates out of initEGLContext.
        vrEglSurface = try {
            egl.eglCreatePbufferSurface(vrEglDisplay, vrEglConfigs.get(0),
                    intArrayOf(EGL10.EGL_WIDTH, vrOffScreenWidth, EGL10.EGL_HEIGHT, vrOffScreenHeight, EGL10.EGL_NONE))
        } catch (e: Throwable) {
            QGLog.e(TAG, "--------initEGLContext, eglCreatePbufferSurface failed and Retry-------")
            egl.eglCreatePbufferSurface(vrEglDisplay, vrEglConfigs.get(0),
                    intArrayOf(EGL10.EGL_WIDTH, vrOffScreenWidth, EGL10.EGL_HEIGHT, vrOffScreenHeight, EGL10.EGL_NONE))
        }

        if (vrEglSurface == EGL10.EGL_NO_SURFACE || vrEglContext == EGL10.EGL_NO_CONTEXT) {
            QGLog.e(TAG, "--------initEGLContext, eglCreateWindowSurface failed : "
                    + GLUtils.getEGLErrorString(egl.eglGetError()) + "-------")
            releaseOnInitFailure(egl)
            return false
        }

        // Binds the context to the calling thread, so all later GL and EGL calls on this object
        // must come from that thread.
        if (!egl.eglMakeCurrent(vrEglDisplay, vrEglSurface, vrEglSurface, vrEglContext)) {
            QGLog.e(TAG, "--------initEGLContext, eglMakeCurrent failed : "
                    + GLUtils.getEGLErrorString(egl.eglGetError()) + "-------")
            releaseOnInitFailure(egl)
            return false
        }

        if (vrEglContext == null || !vrEglContext.equals(egl.eglGetCurrentContext())) {
            QGLog.e(TAG, "--------initEGLContext, not equal current context-------")
            return false
        }

        QGLog.i(TAG, "--------initEGLContext Done-------")

        // Assigning vrEgl last is what makes the other methods act only after a fully successful
        // init.
        vrEgl = egl
        return true
    }

    /**
     * Called only after the display is initialized; it unbinds, destroys whatever surface and
     * context were created, terminates the display and resets the handles while vrEgl stays null.
     */
    private fun releaseOnInitFailure(egl: EGL10) {
        egl.eglMakeCurrent(vrEglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)
        if (vrEglSurface != null && vrEglSurface != EGL10.EGL_NO_SURFACE) {
            egl.eglDestroySurface(vrEglDisplay, vrEglSurface)
        }
        if (vrEglContext != null && vrEglContext != EGL10.EGL_NO_CONTEXT) {
            egl.eglDestroyContext(vrEglDisplay, vrEglContext)
        }
        egl.eglTerminate(vrEglDisplay)
        vrEglContext = EGL10.EGL_NO_CONTEXT
        vrEglSurface = EGL10.EGL_NO_SURFACE
    }

    /**
     * Unbinds before destroying the context and then the surface. Clearing vrEgl makes every later
     * call a no-op until initEGLContext runs again.
     */
    fun destroyGL() {
        QGLog.i(TAG, "--------destroyGL--------")
        vrEgl?.eglMakeCurrent(vrEglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)
        vrEgl?.eglDestroyContext(vrEglDisplay, vrEglContext)
        vrEgl?.eglDestroySurface(vrEglDisplay, vrEglSurface)
        // Called through EGL14 and not through vrEgl, so it runs even when init never succeeded.
        EGL14.eglReleaseThread()
        vrEgl?.eglTerminate(vrEglDisplay)
        vrEglContext = EGL10.EGL_NO_CONTEXT
        vrEglSurface = EGL10.EGL_NO_SURFACE
        vrEgl = null
    }

    /**
     * Reports the size of the current surface, for example 100 while the initial pbuffer is
     * current. Before init the query is skipped and the zeroed array yields 0.
     */
    val width: Int
        get() {
            val value = IntArray(1)
            vrEgl?.eglQuerySurface(vrEglDisplay, vrEglSurface, EGL10.EGL_WIDTH, value)
            return value[0]
        }

    val height: Int
        get() {
            val value = IntArray(1)
            vrEgl?.eglQuerySurface(vrEglDisplay, vrEglSurface, EGL10.EGL_HEIGHT, value)
            return value[0]
        }

    /**
     * A null surface gives a new 100x100 pbuffer, and a non-null one gives a window surface with
     * the same config. The new surface is created before the old one is touched, so if creation
     * fails the old surface stays current and false is returned. The trailing elvis returns true
     * when init has not succeeded.
     */
    fun makeCurrent(surface: Surface?): Boolean {
        return vrEgl?.run {
            val newSurface = try {
                if (surface == null) {
                    eglCreatePbufferSurface(vrEglDisplay, vrEglConfigs.get(0),
                            intArrayOf(EGL10.EGL_WIDTH, vrOffScreenWidth, EGL10.EGL_HEIGHT, vrOffScreenHeight, EGL10.EGL_NONE))
                } else {
                    eglCreateWindowSurface(vrEglDisplay, vrEglConfigs.get(0), surface, null)
                }
            } catch (e: Throwable) {
                QGLog.e(TAG, "--------initVrGL, CreateWindowSurface Error--------")
                EGL10.EGL_NO_SURFACE
            }

            if (newSurface == EGL10.EGL_NO_SURFACE || vrEglContext == EGL10.EGL_NO_CONTEXT) {
                QGLog.e(TAG, "--------initVrGL, CreateWindowSurface None Error--------")
                // run is inline, so this return exits makeCurrent itself.
                return false
            }
            // Keeps the context but detaches the old surface so it can be destroyed safely.
            eglMakeCurrent(vrEglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, vrEglContext)
            eglDestroySurface(vrEglDisplay, vrEglSurface)
            vrEglSurface = newSurface
            // By this point the old surface is gone and vrEglSurface holds the new one even if
            // binding fails.
            if (!eglMakeCurrent(vrEglDisplay, vrEglSurface, vrEglSurface, vrEglContext)) {
                QGLog.e(TAG, "--------initVrGL, eglMakeCurrent failed--------")
                return false
            }
            true
        } ?: true
    }

    /**
     * Presents the current surface; the boolean result is ignored, and nothing happens before
     * init.
     */
    fun swapBuffer() {
        vrEgl?.eglSwapBuffers(vrEglDisplay, vrEglSurface)
    }


}
