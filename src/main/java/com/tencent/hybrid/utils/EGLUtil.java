/*
 * Reads a GL limit through a throwaway EGL setup. It gets the display, chooses a config that
 * supports ES 2 and pbuffers, then creates a context and a 1x1 pbuffer surface and makes them
 * current. After the query it tears the setup down and caches the value in a static field, guarded
 * by the method's lock.
 */
package com.tencent.hybrid.utils;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

/**
 * OpenGL ES limits of the device.
 */
public class EGLUtil {

    /**
     * -1 means the limit has not been read yet; any value from 0 up is the cached result.
     */
    private static int sTextureLimit = -1;

    /**
     * The largest texture side GL ES takes (GL_MAX_TEXTURE_SIZE), read once on a small off-screen
     * context; 0 when no context can be made.
     */
    public static synchronized int getGLESTextureLimit() {
        if (sTextureLimit >= 0) return sTextureLimit;
        // Set to 0 before trying, so a failure at any later step is cached and later calls return
        // 0 without retrying.
        sTextureLimit = 0;
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, new int[2], 0, new int[2], 1)) return 0;
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        int[] configAttrs = {EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
        // Asks for at most one config; count[0] holds how many matched, so 0 means none did.
        if (EGL14.eglChooseConfig(display, configAttrs, 0, configs, 0, 1, count, 0) && count[0] > 0) {
            EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
            EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0], new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
            // glGetIntegerv needs a context current on this thread, so the size is read only when
            // the context, the surface and eglMakeCurrent all succeed.
            if (context != EGL14.EGL_NO_CONTEXT && surface != EGL14.EGL_NO_SURFACE && EGL14.eglMakeCurrent(display, surface, surface, context)) {
                int[] size = new int[1];
                GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, size, 0);
                sTextureLimit = size[0];
                // Unbinds first so the context and surface are no longer current on the calling
                // thread when they are destroyed.
                EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            }
            // Each object is destroyed only if it was created, since either create call can fail
            // while the other succeeds.
            if (surface != EGL14.EGL_NO_SURFACE) EGL14.eglDestroySurface(display, surface);
            if (context != EGL14.EGL_NO_CONTEXT) EGL14.eglDestroyContext(display, context);
        }
        EGL14.eglTerminate(display);
        return sTextureLimit;
    }
}
