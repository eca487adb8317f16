/*
 * Builds a sphere mesh once in the constructor and draws it each frame with a VrProgram. The
 * constructor uses 75 latitude steps and 150 longitude steps at a default radius of 18.
 * generateSphere fills direct, native-order buffers for vertices, texture coordinates and indices.
 * render binds the first two buffers to the program's attribute handles, lets the director set the
 * viewport and MVP matrix, and issues an indexed triangle draw. The GL program is built lazily on
 * the first render, and release destroys it.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.sphere

import android.opengl.GLES20

import com.tencent.qgplayer.rtmpsdk.QGLog
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.delegate.VrConfigChooserDelegate
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.delegate.VrSphereDelegate
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools.VrDirector
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools.VrPosition

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.ShortBuffer

class VrTextureSphereFast(radius:Float= 18f,
                          configChooser: VrConfigChooserDelegate) : VrSphereDelegate() {
    companion object {
        const val TAG = "VR[VrTextureSphereFast]"
    }

    var vertexBuffer: FloatBuffer? = null
    var texCoorBuffer: FloatBuffer? = null
    var indicesBuffer: ShortBuffer? = null
    var radius = radius
    /**
     * Count of shorts passed to glDrawElements; generateSphere sets it once to the full length of
     * the index array.
     */
    private var indicesNum = 0

    /**
     * Guards VrProgram.build so that it runs only once; release clears it again.
     */
    private var initied = false
    private var vrProgram: VrProgram? = null

    init {
        QGLog.i(TAG, "VrTextureSphereFast Construct init " + configChooser.getVrConfig())
        generateSphere(radius, 75, 150)
        initied = false
        // This only creates the program object; its build waits until initVrTextureSphereFast runs
        // during the first render.
        vrProgram = VrProgram(0)
    }

    override fun release() {
        initied = false
        // Once vrProgram is null, the let block in render is skipped, so this object draws nothing
        // after release.
        vrProgram?.destroy()
        vrProgram = null
    }

    private fun initVrTextureSphereFast(): Boolean {
        if (!initied) {
            initied = true
            vrProgram?.build()
        }
        return true
    }

    override fun render(director: VrDirector, textureId: Int, width: Int, height: Int, index: Int) {
        // A non-positive id is treated as no frame yet, and nothing is drawn; the id is only
        // checked here.
        if (textureId <= 0) {
            return
        }

        vrProgram?.let {
            initVrTextureSphereFast()
            director.updateViewPort(width, height)
            it.use()
            val vrPositionHandle = it.vrPositionHandle
            // A stride of 0 means the data is tightly packed, with 3 floats per vertex, matching
            // the x, y, z triples written by generateSphere.
            GLES20.glVertexAttribPointer(vrPositionHandle, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer)
            GLES20.glEnableVertexAttribArray(vrPositionHandle)
            val vrTextureCoordinateHandle = it.vrTextureCoordinateHandle
            GLES20.glVertexAttribPointer(vrTextureCoordinateHandle, 2, GLES20.GL_FLOAT, false, 0, texCoorBuffer)
            GLES20.glEnableVertexAttribArray(vrTextureCoordinateHandle)

            // The program is already in use, so the matrix goes to this program; the sphere is
            // always placed at the fixed original position.
            director.updateMVPMatrix(it, VrPosition.sOriginalPosition)

            GLES20.glDrawElements(GLES20.GL_TRIANGLES, indicesNum, GLES20.GL_UNSIGNED_SHORT, indicesBuffer)
        }
    }

    /**
     * n steps run from pole to pole and m steps run around the sphere, with one extra row and one
     * extra column so that the seam and the bottom pole get their own vertices. With 75 and 150
     * that gives 76*151 = 11476 vertices, which fits in the short indices used below.
     */
    private fun generateSphere(radius: Float, n: Int, m: Int) {
        val frn = 1f / n
        val frm = 1f / m
        val nX = n + 1
        val mX = m + 1
        val vertexCount = nX * mX
        val vertexUVBuffer = FloatArray(vertexCount * 3)
        val ttt = FloatArray(vertexCount * 2)
        val indexUVBuffer = ShortArray(vertexCount * 6)
        var ppp = 0
        var vIndex = 0
        // vertices and texture coordinates, ring by ring
        for (i in 0 until nX) {
            for (j in 0 until mX) {
                // angleX sweeps from 0 to 2π around the vertical axis, and angleY goes from 0 to π
                // from top to bottom.
                val angleX = (2f * Math.PI.toFloat() * j).toDouble() * frm
                val angleY = (Math.PI.toFloat() * i).toDouble() * frn
                val x = (Math.cos(angleX) * Math.sin(angleY)).toFloat()
                // -sin(angleY - π/2) equals cos(angleY), so ring i=0 gets y = radius (18 by
                // default) and ring i=n gets y = -radius.
                val y = (-Math.sin((-Math.PI.toFloat() / 2).toDouble() + angleY)).toFloat()
                val z = (Math.sin(angleX) * Math.sin(angleY)).toFloat()
                // Texture u follows longitude as j/m and v follows latitude as i/n, so the whole
                // image wraps around the sphere exactly once.
                ttt[ppp++] = j * frm
                ttt[ppp++] = i * frn
                vertexUVBuffer[vIndex++] = x * radius
                vertexUVBuffer[vIndex++] = y * radius
                vertexUVBuffer[vIndex++] = z * radius
            }
        }

        // indices, two triangles per quad
        var s = 0
        for (i in 0 until n) {
            for (j in 0 until m) {
                // k is the vertex at ring i, column j, and l is the one directly below it. For
                // i=0, j=0 that gives k=0, l=151, and the triangles (0,151,1) and (1,151,152).
                val k = i * mX + j
                val l = (i + 1) * mX + j
                indexUVBuffer[s++] = k.toShort()
                indexUVBuffer[s++] = l.toShort()
                indexUVBuffer[s++] = (k + 1).toShort()
                indexUVBuffer[s++] = (k + 1).toShort()
                indexUVBuffer[s++] = l.toShort()
                indexUVBuffer[s++] = (l + 1).toShort()
            }
        }

        // GL reads client arrays through direct buffers in native byte order. position(0) rewinds
        // each buffer after put so that the draw reads from the start.
        var byteBufVer = ByteBuffer.allocateDirect(vertexUVBuffer.size * 4)
        byteBufVer.order(ByteOrder.nativeOrder())
        vertexBuffer = byteBufVer.asFloatBuffer()
        vertexBuffer?.put(vertexUVBuffer)
        vertexBuffer?.position(0)

        byteBufVer = ByteBuffer.allocateDirect(ttt.size * 4)
        byteBufVer.order(ByteOrder.nativeOrder())
        texCoorBuffer = byteBufVer.asFloatBuffer()
        texCoorBuffer?.put(ttt)
        texCoorBuffer?.position(0)

        val byteBufIndex = ByteBuffer.allocateDirect(indexUVBuffer.size * 2)
        byteBufIndex.order(ByteOrder.nativeOrder())
        indicesBuffer = byteBufIndex.asShortBuffer()
        indicesBuffer?.put(indexUVBuffer)
        indicesBuffer?.position(0)
        indicesNum = indexUVBuffer.size
    }
}
