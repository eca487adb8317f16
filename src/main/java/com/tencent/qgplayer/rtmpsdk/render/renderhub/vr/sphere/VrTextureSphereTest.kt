/*
 * Draws a flat textured rectangle from a bitmap decoded from the drawable icon resource. The first
 * render loads that bitmap into a GL texture and returns without drawing. On later frames, render
 * builds VrProgramTest once, fills position and texture-coordinate arrays for a 600 by 300
 * rectangle, binds the texture to unit 0, and draws four vertices as a triangle strip. release
 * destroys the program.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.sphere

import android.graphics.BitmapFactory
import android.opengl.GLES11Ext
import android.opengl.GLES20

import com.tencent.qgplayer.rtmpsdk.QGLog
import com.tencent.qgplayer.rtmpsdk.R
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.delegate.VrConfigChooserDelegate
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.delegate.VrSphereDelegate
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools.VrDirector

class VrTextureSphereTest(radius: Float,
                          val configChooser: VrConfigChooserDelegate) : VrSphereDelegate() {
    companion object {
        const val TAG = "VR[VrTextureSphereFast]"
    }

    private var vrTexId = 0
    private var vertexArray: GlFloatArray = GlFloatArray()
    private var textureArray: GlFloatArray = GlFloatArray()
    /**
     * These reference sizes of 600 by 300 go to VertexUtil and TexCoordsUtil together with
     * vrPositionRect, which covers the same 600 by 300 area from the origin.
     */
    private var vrPositionRefVec2: RefVec2 = RefVec2(600, 300)
    private var vrTexRefVec2: RefVec2 = RefVec2(600, 300)
    private var vrPositionRect: PointRect = PointRect(0, 0, 600, 300)

    private var initied = false
    private var vrProgram: VrProgramTest? = null

    init {
        QGLog.i(TAG, "VrTextureProcessTest Construct View Type: $configChooser")
        initied = false
        vrProgram = VrProgramTest(0)
    }

    override fun release() {
        initied = false
        vrProgram?.destroy()
        vrProgram = null
    }

    private fun initVrTextureSphereFast(): Boolean {
        if (!initied) {
            initied = true
            // Unlike the sphere variant, building this program needs the player Context.
            vrProgram?.build(configChooser.getPlayerContext())
        }
        return true
    }

    private fun loadBitmapForTex() {
        val bitmap = configChooser.getPlayerContext().resources.run {
            BitmapFactory.decodeResource(this, R.drawable.icon)
        }
        // A result of 0 or less keeps render on the load path, so loading is retried on every
        // frame until it returns a positive id.
        vrTexId = TextureLoadUtil.loadTexture(bitmap)
        QGLog.i(TAG, "loadBitmapForTex result $vrTexId")
    }

    override fun render(director: VrDirector, textureId: Int, width: Int, height: Int, index: Int) {
        // The texture is loaded inside the render call where GL calls are issued, and this frame
        // then draws nothing.
        if (vrTexId <= 0) {
            loadBitmapForTex()
            return
        }

        vrProgram?.let {
            initVrTextureSphereFast()
            director.updateViewPort(width, height)
            it.use()

            //位置数组
            vertexArray.setArray(VertexUtil.create(vrPositionRefVec2.w, vrPositionRefVec2.h, vrPositionRect, vertexArray.array))
            // The array has just been rebuilt from the 600 by 300 reference size and rect, with
            // its previous array passed in; this line binds it to the position attribute.
            vertexArray.setVertexAttribPointer(it.aPositionLocation)
            //纹理数组
            textureArray.setArray(TexCoordsUtil.create(vrTexRefVec2.w, vrTexRefVec2.h, vrPositionRect, textureArray.array))
            textureArray.setVertexAttribPointer(it.aTextureMaskCoordinatesLocation)
            //纹理
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, vrTexId)
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST.toFloat())//缩小过滤
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())//放大过滤
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)//水平平铺
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)//垂直平铺
            // This points the sampler at unit 0, matching the glActiveTexture(GL_TEXTURE0) call
            // above.
            GLES20.glUniform1i(it.uTextureMaskUnitLocation, 0)//纹理采样器位置, GL_TEXTURE0,0
            //矩形,两个三角形,共4个顶点
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)

        }
    }
}
