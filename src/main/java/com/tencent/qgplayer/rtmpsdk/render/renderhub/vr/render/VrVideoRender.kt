/*
 * Top-level VR renderer. When the GL surface is created it builds a texture renderer and a
 * barrel-distortion pipeline. Each frame it splits the screen into vrSize side-by-side viewports
 * and draws the shared OES texture into each one, then commits the pipeline. Rotation and zoom go
 * to the base class unless renderMode is RENDER_MODE_TEXTURE; in that mode they go to the texture
 * renderer. reset() deletes the GL texture through GLES20, so it needs a current GL context when
 * textureId is non-zero.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.render

import android.opengl.GLES20
import com.tencent.qgplayer.rtmpsdk.QGLog
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.delegate.VrConfigChooserDelegate
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools.VrDefaultDirectorImpl
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools.VrDirector
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools.VrGLUtil

/**
 * 顶层vr渲染调度
 * 用于普通影片渲染的管理，render
 */
class VrVideoRender(configChooser: VrConfigChooserDelegate) : VrRenderBase(configChooser) {
    companion object {
        const val TAG = "VR[VRVideoRender]"
        const val RENDER_MODE_UNKNOWN = 0
        const val RENDER_MODE_YUV = 1
        const val RENDER_MODE_TEXTURE = 2
    }

    var renderMode = RENDER_MODE_UNKNOWN
        set(value) {
            QGLog.i(TAG, "renderMode -> $value")
            field = value
        }

    var vrTextureRender: VrTextureRender? = null
    var vrBarrelDistortionPipeLine: VrBarrelDistortionPipeLine? = null
    var vrDirector: VrDirector
    var vrSize: Int

    var textureId = 0


    init{
        QGLog.i(TAG, "VrVideoRender construct init")
        // At this point textureId is 0 and vrTextureRender is null, so only the base reset and the
        // log take effect.
        reset()
        vrDirector = VrDefaultDirectorImpl.createDirector(0)
        vrSize = configChooser.getVrConfig().vrVisionSize
    }

    override fun doRotate(angleX: Float, angleY: Float, angleZ: Float) {
        if (RENDER_MODE_TEXTURE != renderMode) {
            super.doRotate(angleX, angleY, angleZ)
        } else {
            // In texture mode the threshold is set to 0.5 and the X angle is negated before it is
            // forwarded.
            vrTextureRender?.updateThreshHold(0.5F)
            vrTextureRender?.doRotate(-angleX, angleY, angleZ)
        }
    }

    override fun doZoom(zoomRate: Float) {
        if (RENDER_MODE_TEXTURE != renderMode) {
            super.doZoom(zoomRate)
        } else {
            vrTextureRender?.doZoom(zoomRate)
        }
    }

    override fun reset() {
        super.reset()
        QGLog.i(TAG, "reset")
        if (textureId != 0) {
            val textures = IntArray(1)
            textures[0] = textureId
            GLES20.glDeleteTextures(1, textures, 0)
            textureId = 0
        }
        vrTextureRender?.reset()
    }

    override fun onSurfaceCreated() {
        QGLog.i(TAG, "onSurfaceCreated")
        super.onSurfaceCreated()
        vrTextureRender = VrTextureRender(vrConfigChooser)
        vrBarrelDistortionPipeLine = VrBarrelDistortionPipeLine(vrConfigChooser)
    }

    override fun onSurfaceChanged(width: Int, height: Int) {
        super.onSurfaceChanged(width, height)
        vrTextureRender?.onSurfaceChanged(width, height)
    }

    override fun onDrawFrame() {
        // Frames are skipped until onSurfaceCreated has built both the pipeline and the texture
        // renderer.
        vrBarrelDistortionPipeLine?:let{
            return
        }
        val tempVrTextureRender = vrTextureRender
        if (tempVrTextureRender == null){
            return
        }
        // vrSize is read again on every frame, so a config change applies on the next frame. Each
        // viewport is the screen width divided by vrSize: 1920 wide with vrSize 2 gives two
        // 960-pixel viewports at x=0 and x=960, and integer division drops any remainder.
        vrSize = vrConfigChooser.getVrConfig().vrVisionSize
        val width = vrScreenWidth / vrSize
        val height = vrScreenHeight
        // 清屏
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        vrBarrelDistortionPipeLine?.setup()
        vrBarrelDistortionPipeLine?.takeover(vrScreenWidth, vrScreenHeight, vrSize)

        for (i in 0 until vrSize) {
            val viewX = width * i
            val viewY = 0
            GLES20.glViewport(viewX, viewY, width, height)
            // The scissor box matches the viewport, so drawing for view i stays inside its own
            // strip.
            GLES20.glEnable(GLES20.GL_SCISSOR_TEST)
            GLES20.glScissor(viewX, viewY, width, height)
            tempVrTextureRender.render(vrDirector, textureId, width, height, i)
            GLES20.glDisable(GLES20.GL_SCISSOR_TEST)
        }
        vrBarrelDistortionPipeLine?.commit(vrSize)
    }

    fun genRenderTextureId(): Int {
        // The OES texture is created lazily once and reused until reset() deletes it and sets
        // textureId back to 0.
        if (textureId <= 0) {
            textureId = VrGLUtil.generateOESTexture()
        }
        return textureId
    }
}
