/*
 * Owns the EGL surface and the ordered list of drawers that paint each frame. Construction adds a
 * DanmakuDrawer, plus a MaskDrawer when masking is enabled, starts EGL on the surface and then
 * inits every drawer. setSize and setMask pass their arguments on to every drawer. draw clears the
 * surface and runs the drawers in list order, and destroy releases EGL before destroying the
 * drawers.
 */
package com.tencent.egame.gldanmaku.renderer

import android.graphics.Bitmap
import android.opengl.GLES20
import android.os.SystemClock
import android.view.Surface
import com.tencent.egame.gldanmaku.controller.DanmakuController
import com.tencent.egame.gldanmaku.mask.renderer.MaskDrawer
import javax.microedition.khronos.egl.EGLContext

class Renderer(ctr: DanmakuController, surface: Surface) {

    companion object {
        const val TAG = "glDanmaku.Renderer"
    }

    private var width = 0
    private var height = 0
    private lateinit var egl: EGLHelper

    var textureHelper: TextureHelper? = null

    private val drawerParam = DrawerParam()

    private val drawerList: MutableList<IDrawer> = ArrayList() //list for drawer process

    init {
        init(ctr, surface)
    }

    fun setSize(width: Int, height: Int, posX: Int, posY: Int) {
        this.width = width
        this.height = height
        drawerList.forEach {
            it.setSize(width, height, posX, posY)
        }
    }

    fun setMask(mask: Bitmap?, width: Int, height: Int, posX: Int, posY: Int) {
        drawerList.forEach {
            it.setMask(mask, width, height, posX, posY)
        }
    }

    private fun init(ctr: DanmakuController, surface: Surface) {
        drawerList.add(DanmakuDrawer(ctr))
        // enableMask is compared to true, so null counts as disabled.
        if (ctr.danmakuContext.enableMask == true) {
            drawerList.add(MaskDrawer(ctr.context))
        }
        val eglHelper = EGLHelper()
        // EGL is started before glDisable and the drawers' init, which both make GL calls.
        eglHelper.start(surface)
        egl = eglHelper

        GLES20.glDisable(GLES20.GL_DEPTH_TEST);

        drawerList.forEach {
            it.init()
        }
    }

    fun draw(frames: List<Frame>): Long {
        // Clears to fully transparent black before each frame. The result is the sum of every
        // drawer's requested wait.
        clear()
        var waitMillis: Long = 0
        drawerList.forEach { drawer ->
            waitMillis += drawer.draw(frames, drawerParam, DrawStep.DRAWING)
        }
        return waitMillis
    }

    fun getEglContext(): EGLContext? {
        return egl.eglContext
    }

    fun destroy() {
        egl.release()
        drawerList.forEach { drawer ->
            drawer.destroy()
        }
    }

    fun clear() {
        GLES20.glClearColor(0f, 0f, 0f, 0f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
    }

    fun swapBuffers(): Long {
        val startMillis = SystemClock.elapsedRealtime()
        egl.swapBuffers()
        // Milliseconds spent in the swap, measured on the elapsed-realtime clock.
        return SystemClock.elapsedRealtime() - startMillis
    }
}
