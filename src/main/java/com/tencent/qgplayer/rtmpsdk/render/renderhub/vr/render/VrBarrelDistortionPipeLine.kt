/*
 * Warps a rendered frame with barrel distortion for split-screen VR viewing. setup builds an 11×11
 * vertex grid once, moves its points with a radial polynomial and builds the shader program.
 * takeover binds the VrRenderingCache target at full output size, so the drawing that follows
 * lands in its texture. commit unbinds it and draws that texture through the warped mesh once per
 * slice, side by side. Every public step checks vrEnableAnti from the config chooser and does
 * nothing when it is false; all GLES20 calls need a current GL context on the calling thread.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.render

import android.graphics.PointF
import android.opengl.GLES20
import android.util.SparseArray
import com.tencent.qgplayer.rtmpsdk.QGLog
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.config.VrConfig
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.delegate.VrConfigChooserDelegate
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.sphere.VrProgram
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools.OrthogonalDirectorFactoryImpl
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools.VrDirector
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools.VrPosition
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.ShortBuffer
import kotlin.math.sqrt

class VrBarrelDistortionPipeLine(private val vrConfigChooser: VrConfigChooserDelegate) {

    /**
     * Offscreen target that collects the frame between takeover and commit; its outputTextureId is
     * what drawIndex samples.
     */
    private var vrRenderingCache: VrRenderingCache
    private var vrDirector: VrDirector
    private var vrProgram: VrProgram
    // 画面分割数量
    private var vrSize = VrConfig.VISION_MONOCULAR
    /**
     * Output size recorded by takeover; commit splits this width into equal slices.
     */
    private var vrScreenWidth = 0
    private var vrScreenHeight = 0
    /**
     * Refreshed from the config in setup and takeover; commit acts on whichever value was stored
     * last.
     */
    private var vrEnableDis = false // 是否开启畸变处理

    /**
     * Set by generateMesh to 10×10 cells × 6 = 600 indices.
     */
    private var vrIndicesNum = 0
    private var vrVertexBuffer: FloatBuffer? = null
    private var vrTexCoordinateSingleBuffer: FloatBuffer? = null
    private var vrTexCoordinateBufferLeft: FloatBuffer? = null
    private var vrTexCoordinateBufferRight: FloatBuffer? = null
    /**
     * Key 0 holds the left-half coordinates and key 1 the right-half ones; drawIndex looks them up
     * by slice index in binocular mode.
     */
    private var vrTexCoordinateBuffers = SparseArray<FloatBuffer>(2)
    private var vrIndicesBuffer: ShortBuffer? = null

    // 是否已初始化渲染管线
    private var vrIsSetup = false
    /**
     * Radial coefficients a, b and c. barrelDistortion derives d = 1 - a - b - c = 0.948, so a
     * point at radius 1 keeps its radius.
     */
    private val vrParamA = -0.068f
    private val vrParamB = 0.32f
    private val vrParamC = -0.2f
    /**
     * Uniform shrink applied after distortion. For example, the edge midpoint (1, 0) ends at
     * (0.95, 0).
     */
    private val vrScale = 0.95f


    companion object {
        const val TAG = "VR[VrBarrelDistortionLinePipe]"
    }

    /**
     * The initial vrSize comes from the config; takeover later overwrites it with its type
     * argument.
     */
    init {
        QGLog.i(
            TAG,
            "VrBarrelDistortionLinePipe Construct, view size ${vrConfigChooser.getVrConfig().vrVisionSize}, anti ${vrConfigChooser.getVrConfig().vrEnableAnti}"
        )
        vrRenderingCache = VrRenderingCache()
        vrDirector = OrthogonalDirectorFactoryImpl.createDirector(0)
        vrProgram = VrProgram(1)
        vrSize = vrConfigChooser.getVrConfig().vrVisionSize
    }

    /**
     * When anti-distortion is off, this returns before vrIsSetup is set, so a later call made
     * after it is enabled still builds the mesh and program. Once built, they are never rebuilt.
     */
    fun setup() {
        vrEnableDis = vrConfigChooser.getVrConfig().vrEnableAnti

        if (!vrEnableDis) {
            return
        }
        if (vrIsSetup) {
            return
        }
        vrIsSetup = true
        generateMesh()
        vrProgram.build()
    }

    /**
     * 启动渲染管线
     * totalWidth: 画面输出渲染合成宽度
     * totalHeight: 画面输出渲染合成高度
     */
    fun takeover(totalWidth: Int, totalHeight: Int, type: Int) {
        // Rereads the flag, so this frame's takeover and commit follow the current config.
        vrEnableDis = vrConfigChooser.getVrConfig().vrEnableAnti

        if (!vrEnableDis) {
            return
        }
        vrScreenWidth = totalWidth
        vrScreenHeight = totalHeight
        // Redirects drawing into the cache at full size and gives the director the same viewport,
        // so the coming frame renders offscreen first.
        vrRenderingCache.bind(totalWidth, totalHeight)
        vrDirector.updateViewPort(totalWidth, totalHeight)
        // drawIndex reads vrSize to choose texture coordinates: the whole texture for monocular,
        // one half per slice for binocular.
        vrSize = type
        // Clears colour and depth in the target just bound.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
    }

    /**
     * 提交画面，并告知内部可进行渲染
     */
    fun commit(size: Int) {
        // Must follow takeover, because unbind and slicing rely on the size and binding that
        // takeover set up.
        if (!vrEnableDis) {
            return
        }
        vrRenderingCache.unbind()
        // Integer division. For example, a width of 1920 with size 2 gives slices 960 wide at x =
        // 0 and x = 960; with an odd width, the last pixel column is left undrawn.
        val sliceWidth = vrScreenWidth / size
        val sliceHeight = vrScreenHeight
        for (index in 0 until size) {
            val startX = sliceWidth * index
            val startY = 0
            GLES20.glViewport(startX, startY, sliceWidth, sliceHeight)
            // The scissor box matches the slice, so the mesh cannot draw into the neighbouring
            // eye's area.
            GLES20.glEnable(GLES20.GL_SCISSOR_TEST)
            GLES20.glScissor(startX, startY, sliceWidth, sliceHeight)
            drawIndex(index)
            GLES20.glDisable(GLES20.GL_SCISSOR_TEST)
        }
    }

    /**
     * 渲染
     */
    private fun drawIndex(index: Int) {
        // Each slice re-binds the program and attributes, so no GL state from another drawer is
        // assumed.
        vrProgram.use()

        // 顶点坐标
        val vPosition = vrProgram.vrPositionHandle
        // Three floats per vertex, tightly packed (stride 0), read from buffer position 0.
        GLES20.glVertexAttribPointer(vPosition, 3, GLES20.GL_FLOAT, false, 0, vrVertexBuffer)
        GLES20.glEnableVertexAttribArray(vPosition)

        // 纹理坐标
        val vcoord = vrProgram.vrTextureCoordinateHandle
        // With any other vrSize, the draw is skipped after logging, and the slice keeps only what
        // takeover cleared.
        if (vrSize == VrConfig.VISION_MONOCULAR || vrSize == VrConfig.VISION_BINOCULAR) {
            GLES20.glVertexAttribPointer(
                vcoord,
                2,
                GLES20.GL_FLOAT,
                false,
                0,
                if (vrSize == VrConfig.VISION_MONOCULAR) vrTexCoordinateSingleBuffer else vrTexCoordinateBuffers.get(
                    index
                )
            )
            GLES20.glEnableVertexAttribArray(vcoord)
        } else {
            QGLog.e(TAG, "vrVertexBuffer is null")
            return
        }

        // Applies the director's matrix for the fixed barrel-distortion position before drawing.
        vrDirector.updateMVPMatrix(vrProgram, VrPosition.sOriginalPositionBarrelDistortion)

        // 渲染纹理
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        // Samples the cache's texture, which holds everything drawn between takeover and commit.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, vrRenderingCache.outputTextureId)

        // 画三角形
        GLES20.glDrawElements(
            GLES20.GL_TRIANGLES,
            vrIndicesNum,
            GLES20.GL_UNSIGNED_SHORT, vrIndicesBuffer
        )
    }

    /**
     * 做顶点数据的初始化
     */
    private fun generateMesh() {
        // A 10-cell grid gives 11×11 = 121 points, 100 cells and 600 indices; 121 fits easily in a
        // short index.
        val gridInterval = 10
        val numPoint = (gridInterval + 1) * (gridInterval + 1)

        val indices = ShortArray(gridInterval * gridInterval * 6)
        val vertexs = FloatArray(numPoint * 3)
        val texCoordsSingular = FloatArray(numPoint * 2)
        val texCoordsLeft = FloatArray(numPoint * 2)
        val texCoordsRight = FloatArray(numPoint * 2)
        var vIndex = 0
        var pIndex = 0
        var lIndex = 0
        var rIndex = 0
        for (row in 0..gridInterval) {
            for (col in 0..gridInterval) {
                // The texture coordinate steps by 0.1. For example, col 3 gives 0.3.
                val texX = col * (1.0f / gridInterval)
                val texY = row * (1.0f / gridInterval)
                texCoordsSingular[vIndex++] = texX
                texCoordsSingular[vIndex++] = texY
                // The left eye squeezes u into 0..0.5 and the right into 0.5..1. For example, 0.3
                // becomes 0.15 on the left and 0.65 on the right.
                texCoordsLeft[lIndex++] = texX * 0.5f + 0.0f
                texCoordsLeft[lIndex++] = texY
                texCoordsRight[rIndex++] = texX * 0.5f + 0.5f
                texCoordsRight[rIndex++] = texY
                // Maps 0..1 onto -1..1 (0.3 becomes -0.4); z stays fixed at -8 for all points.
                vertexs[pIndex++] = (texX * 2) - 1
                vertexs[pIndex++] = (texY * 2) - 1
                vertexs[pIndex++] = -8.0f
            }
        }

        // Only x and y are warped. Texture coordinates stay on the even grid, so the image is
        // stretched by the moved vertices.
        applyBarrelDistortion(numPoint, vertexs)

        var i = 0
        var row: Short = 0
        while (row < gridInterval) {
            var col: Short = 0
            while (col < gridInterval) {
                // Points are stored row-major with 11 per row. For example, row 1, col 2 gives
                // corners 13, 14, 24 and 25.
                val leftTop = (row * (gridInterval + 1) + col).toShort()
                val rightTop = (row * (gridInterval + 1) + col + 1).toShort()
                val leftBottom = ((row + 1) * (gridInterval + 1) + col).toShort()
                val rightBottom = ((row + 1) * (gridInterval + 1) + col + 1).toShort()
                // Each cell becomes two triangles sharing the rightTop–leftBottom diagonal, both
                // listed with the same winding.
                indices[i++] = rightTop
                indices[i++] = leftBottom
                indices[i++] = leftTop
                indices[i++] = rightTop
                indices[i++] = rightBottom
                indices[i++] = leftBottom
                ++col
            }
            ++row
        }
        // Direct buffers in native byte order (4 bytes per float) can be handed to GL. position(0)
        // makes GL read from the first element.
        var byteBuf = ByteBuffer.allocateDirect(vertexs.size * 4)
        byteBuf.order(ByteOrder.nativeOrder())
        vrVertexBuffer = byteBuf.asFloatBuffer()
        vrVertexBuffer?.put(vertexs)
        vrVertexBuffer?.position(0)

        byteBuf = ByteBuffer.allocateDirect(texCoordsSingular.size * 4)
        byteBuf.order(ByteOrder.nativeOrder())
        vrTexCoordinateSingleBuffer = byteBuf.asFloatBuffer()
        vrTexCoordinateSingleBuffer?.put(texCoordsSingular)
        vrTexCoordinateSingleBuffer?.position(0)

        byteBuf = ByteBuffer.allocateDirect(texCoordsLeft.size * 4)
        byteBuf.order(ByteOrder.nativeOrder())
        vrTexCoordinateBufferLeft = byteBuf.asFloatBuffer()
        vrTexCoordinateBufferLeft?.put(texCoordsLeft)
        vrTexCoordinateBufferLeft?.position(0)
        // The index matches the commit slice: slice 0 draws the left half.
        vrTexCoordinateBuffers.put(0, vrTexCoordinateBufferLeft)

        byteBuf = ByteBuffer.allocateDirect(texCoordsRight.size * 4)
        byteBuf.order(ByteOrder.nativeOrder())
        vrTexCoordinateBufferRight = byteBuf.asFloatBuffer()
        vrTexCoordinateBufferRight?.put(texCoordsRight)
        vrTexCoordinateBufferRight?.position(0)
        vrTexCoordinateBuffers.put(1, vrTexCoordinateBufferRight)

        // 2 bytes per short index.
        byteBuf = ByteBuffer.allocateDirect(indices.size * 2)
        byteBuf.order(ByteOrder.nativeOrder())
        vrIndicesBuffer = byteBuf.asShortBuffer()
        vrIndicesBuffer?.put(indices)
        vrIndicesBuffer?.position(0)
        vrIndicesNum = indices.size
    }

    /**
     * 为进行畸变，做数据处理
     */
    private fun applyBarrelDistortion(numPoint: Int, vertexs: FloatArray) {
        // One PointF is reused for every vertex; barrelDistortion overwrites it in place.
        val point = PointF()
        var i = 0
        while (i < numPoint) {
            val x = vertexs[i * 3]
            val y = vertexs[i * 3 + 1]
            // Kotlin's indexed assignment calls PointF.set(x, y), loading both coordinates.
            point[x] = y
            barrelDistortion(vrParamA, vrParamB, vrParamC, point)
            vertexs[i * 3] = point.x * vrScale
            vertexs[i * 3 + 1] = point.y * vrScale
            ++i
        }
    }

    /**
     * 计算畸变后的数据
     */
    private fun barrelDistortion(paramA: Float, paramB: Float, paramC: Float, src: PointF) {
        // With r = |(x, y)|, each point is scaled by |1 / (a·r³ + b·r² + c·r + d)|. For example,
        // corner (1, 1) has r ≈ 1.414 and a polynomial of ≈ 1.113, so it moves to ≈ (0.899, 0.899)
        // and, after vrScale, to ≈ (0.854, 0.854).
        val a = paramA.toDouble()
        val b = paramB.toDouble()
        val c = paramC.toDouble()
        val d = 1 - a - b - c

        // The origin is left unchanged. For r = 0, b1 would be 0 and a3 / b1 would become 0/0.
        if (src.x == 0.0f && src.y == 0.0f) {
            return
        }

        // because we set texture size as 0~1 for all directions
        val tempWidth = 1.0f

        val a1: Double = (0 + src.x - 0).toDouble() / tempWidth
        val a2: Double = (0 + src.y - 0).toDouble() / tempWidth
        val a3 = sqrt(a1 * a1 + a2 * a2)

        val b1: Double = (a * a3 * a3 * a3 + b * a3 * a3 + c * a3 + d) * a3
        var b2 = a3 / b1

        // Taking the absolute value keeps the point on the same side of the origin even if the
        // polynomial turns negative.
        b2 = Math.abs(b2)

        val disX = tempWidth * (a1 * b2) + 0
        val disY = tempWidth * (a2 * b2) + 0

        // Writes the distorted point back through PointF.set, narrowing the doubles to floats.
        src[disX.toFloat()] = disY.toFloat()
    }

    /**
     * The empty body leaves vrIsSetup, the mesh buffers and the program as they are, so a later
     * setup call will not rebuild them.
     */
    fun reset() {

    }
}
