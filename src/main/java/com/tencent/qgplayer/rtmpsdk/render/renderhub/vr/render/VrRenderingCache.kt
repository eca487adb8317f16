/*
 * Manages one offscreen render target: a framebuffer with an RGBA texture as its color attachment
 * and a 16-bit depth renderbuffer, sized to the total render area. bind calls setup, which
 * reallocates all three objects only when the requested size differs from the last one. bind then
 * leaves the framebuffer bound, so following draws land in the texture. unbind goes back to the
 * default framebuffer, and outputTextureId exposes the texture for a later pass to sample. All
 * calls need a current GL context on the calling thread.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.render

import android.graphics.Rect
import android.opengl.GLES20

import com.tencent.qgplayer.rtmpsdk.QGLog
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools.VrGLUtil

/**
 * FrameBuffer和RenderBuffer的相关操作
 */
class VrRenderingCache {

    companion object {
        const val TAG = "VR[VrRenderCache]"
    }
    /**
     * Records the last allocated size; it starts at 0x0, so the first non-empty request allocates
     * and a 0x0 request leaves every id at 0.
     */
    private val viewPort = Rect(0, 0, 0, 0)
    private var vrFrameBufferId = 0
    private var vrOutputTextureId = 0
    private var vrRenderBufferId = 0

    /**
     * 创建帧缓存FBO
     */
    private fun createVrFrameBuffer(width: Int, height: Int) {
        // One slot reused for each glGen call in turn.
        val cValue = IntArray(1)

        // Id 0 means not yet created, so only existing objects are deleted before the new set is
        // made.
        if (vrOutputTextureId != 0) {
            GLES20.glDeleteTextures(1, intArrayOf(vrOutputTextureId), 0)
        }

        if (vrRenderBufferId != 0) {
            GLES20.glDeleteRenderbuffers(1, intArrayOf(vrRenderBufferId), 0)
        }

        if (vrFrameBufferId != 0) {
            GLES20.glDeleteFramebuffers(1, intArrayOf(vrFrameBufferId), 0)
        }

        GLES20.glGenFramebuffers(1, cValue, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, cValue[0])
        vrFrameBufferId = cValue[0]
        // Throws on a GL error. Because each id is stored before its check, a partial set is still
        // deleted on the next reallocation.
        VrGLUtil.checkGLErrorAndThrow("Multi Fish eye frame buffer")

        GLES20.glGenRenderbuffers(1, cValue, 0)
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, cValue[0])
        // Depth only, with no stencil, matching the depth attachment below.
        GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, width, height)
        vrRenderBufferId = cValue[0]
        VrGLUtil.checkGLErrorAndThrow("Multi Fish eye render buffer")


        GLES20.glGenTextures(1, cValue, 0)
        // Leaves texture unit 0 active and bound to the new texture after this method returns.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, cValue[0])
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        // A null pixel pointer allocates storage for width x height RGBA without uploading data.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
        vrOutputTextureId = cValue[0]
        VrGLUtil.checkGLErrorAndThrow("Multi Fish eye texture")

        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, vrOutputTextureId, 0)
        GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT, GLES20.GL_RENDERBUFFER, vrRenderBufferId)
        VrGLUtil.checkGLErrorAndThrow("Multi Fish eye attach")

        // Any status other than complete throws with the status code in hex.
        val status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER)
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            throw RuntimeException("Framebuffer is not complete: " + Integer.toHexString(status))
        }
        VrGLUtil.checkGLErrorAndThrow("Multi Fish Eye check")
    }


    /**
     * 根据需要渲染的全局size，判断是否需要重新创建framebuffer，renderbuffer和texture
     */
    fun setup(totalWidth: Int, totalHeight: Int) {
        if (viewPort.width() != totalWidth || viewPort.height() != totalHeight) {
            QGLog.i(TAG, "CreateFrameBuffer before  ${viewPort.width()} x ${viewPort.height()}" +
                    " ,$totalWidth x $totalHeight")
            viewPort.set(0, 0, totalWidth, totalHeight)
            createVrFrameBuffer(totalWidth, totalHeight)
        }

    }

    /**
     * 根据需要渲染的全局size，创建framebuffer，renderbuffer和texture，并绑定framebuffer
     */
    fun bind(totalWidth: Int, totalHeight: Int) {
        // setup only leaves the framebuffer bound when it reallocates, so this bind covers the
        // unchanged-size path.
        setup(totalWidth, totalHeight)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, vrFrameBufferId)
    }

    val outputTextureId: Int
        get() = vrOutputTextureId

    fun unbind() {
        // Framebuffer 0 is the surface that is current in EGL, e.g. the window surface set by
        // makeCurrent.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
    }


}
