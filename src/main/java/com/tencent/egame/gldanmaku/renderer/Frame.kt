/*
 * Turns one GLBatch into vertex data ready for the GPU. buildFrame writes each danmaku's screen
 * quad into vertexArray on every call. It also fills texture coordinates, a matrix that scales
 * pixels to normalized texture space, and the texture id, plus per-vertex colors for GRAY batches.
 * Each GlFloatArray uploads its floats to its own vertex buffer through GLES20, so buildFrame has
 * to run on a thread with a current GL context.
 */
package com.tencent.egame.gldanmaku.renderer

import android.opengl.Matrix
import com.tencent.egame.gldanmaku.DanmakuContext
import com.tencent.egame.gldanmaku.danmaku.GLDanmaku
import com.tencent.egame.gldanmaku.danmaku.internal.batch.GLBatch
import com.tencent.egame.gldraw.DrawGlInfo

class Frame {

    var colorArray: GlFloatArray? = null

    var vertexArray: GlFloatArray? = null

    var texArray: GlFloatArray? = null

    var textureId: Int = 0

    /**
     * Texture-space scale matrix, left as identity until buildFrame sets it from the batch's
     * texture size.
     */
    val texMatrix = FloatArray(16) {
        0F
    }

    /**
     * Number of danmakus in the last built batch; each one needs six vertices.
     */
    var drawCount: Int = 0

    private var width = 0
    private var height = 0

    init {
        Matrix.setIdentityM(texMatrix, 0)
    }

    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun buildFrame(danmakuBatch: GLBatch, glInfo: DrawGlInfo? = null) {
        drawCount = danmakuBatch.danmakus.size
        // Allocated on the first call and again whenever drawCount changes. Other calls write into
        // the same array.
        if (vertexArray == null || vertexArray?.count != drawCount) {
            vertexArray?.clear()
            vertexArray = GlFloatArray(drawCount, IDrawer.COMMON_POINT_SIZE)
        }
        vertexArray?.run {
            danmakuBatch.danmakus.forEachIndexed { index, danmaku ->
                VertexUtil.create(danmaku.inScreenPoint, array, index * GlFloatArray.MODE_POINT_SIZE * IDrawer.COMMON_POINT_SIZE, IDrawer.COMMON_POINT_SIZE, glInfo?.clipLeft?.toFloat() ?: 0F, glInfo?.clipTop?.toFloat() ?: 0F)
            }
            setArray(array)

            // Texture coordinates and colors are only rebuilt while one of them is still missing
            if (texArray == null || colorArray == null) {
                val drawTexWidth = danmakuBatch.texture.width
                val drawTexHeight = danmakuBatch.texture.height
                Matrix.setIdentityM(texMatrix, 0)
                // Scales by the reciprocal texture size, so with a 512x256 texture a point at
                // pixel (256, 128) becomes (0.5, 0.5).
                Matrix.scaleM(texMatrix, 0, 1.0F / drawTexWidth, 1.0F / drawTexHeight, 0f)

                textureId = danmakuBatch.texture.textureId
                if (texArray == null || texArray?.count != drawCount) {
                    texArray?.clear()
                    texArray = GlFloatArray(drawCount, IDrawer.COMMON_POINT_SIZE)
                }
                if (danmakuBatch.texture.batchType == DanmakuContext.BatchType.GRAY && (colorArray == null || colorArray?.count != drawCount)) {
                    colorArray = GlFloatArray(drawCount, 4)
                }
                texArray?.run {
                    danmakuBatch.danmakus.forEachIndexed { index, danmaku ->
                        val bitmapPoint = danmaku.inBitmapPoint
                        VertexUtil.create(bitmapPoint, this.array, index * GlFloatArray.MODE_POINT_SIZE * IDrawer.COMMON_POINT_SIZE, IDrawer.COMMON_POINT_SIZE)

                        colorArray?.run {
                            ColorUtil.create(danmaku, array, 4, index * GlFloatArray.MODE_POINT_SIZE)
                        }
                    }

                    colorArray?.run {
                        setArray(array)
                    }
                    setArray(this.array)
                }
            }
        }
    }
}
