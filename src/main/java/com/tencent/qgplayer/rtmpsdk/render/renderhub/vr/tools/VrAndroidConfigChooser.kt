package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools

import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLDisplay

/**
 * Picks the EGL config (GL ES 2, window surface) that matches a RenderSetting: 24 bits per pixel
 * is RGB888, anything less RGB565, with the setting's alpha, depth, stencil and sample counts.
 */
class VrAndroidConfigChooser(private val setting: RenderSetting) {

    private var settingConfig: EGLConfig? = null

    /**
     * The config chooseConfigManually picked, or null before it picked one.
     */
    fun getSettingConfig(): EGLConfig? = settingConfig

    /**
     * Asks EGL for the configs that meet the setting and keeps the first; false when there is none.
     */
    fun chooseConfigManually(egl: EGL10, display: EGLDisplay?): Boolean {
        val rgb888 = setting.bitsPerPixel >= 24
        val attrs = mutableListOf(
                EGL10.EGL_RED_SIZE, if (rgb888) 8 else 5,
                EGL10.EGL_GREEN_SIZE, if (rgb888) 8 else 6,
                EGL10.EGL_BLUE_SIZE, if (rgb888) 8 else 5,
                EGL10.EGL_ALPHA_SIZE, setting.alphaBits,
                EGL10.EGL_DEPTH_SIZE, setting.depthBits,
                EGL10.EGL_STENCIL_SIZE, setting.stencilBits,
                EGL10.EGL_RENDERABLE_TYPE, 4, // EGL_OPENGL_ES2_BIT
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_WINDOW_BIT)
        if (setting.samples > 0) {
            attrs.addAll(listOf(EGL10.EGL_SAMPLE_BUFFERS, 1, EGL10.EGL_SAMPLES, setting.samples))
        }
        attrs.add(EGL10.EGL_NONE)
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        if (!egl.eglChooseConfig(display, attrs.toIntArray(), configs, 1, count) || count[0] == 0) {
            return false
        }
        settingConfig = configs[0]
        return settingConfig != null
    }
}
