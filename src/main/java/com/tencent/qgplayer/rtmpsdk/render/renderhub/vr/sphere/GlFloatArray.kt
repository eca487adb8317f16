/*
 * Keeps four 2D points in a direct, native-order float buffer that setArray refills and
 * setVertexAttribPointer hands to GL.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.sphere

import android.opengl.GLES20
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

class GlFloatArray {

    val array = FloatArray(2 * 4)

    private var floatBuffer: FloatBuffer

    init {
        floatBuffer = ByteBuffer.allocateDirect(array.size * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
            .put(array)
    }


    /**
     * Rewinds first because each put advances the position; passing more than eight floats
     * overflows the buffer.
     */
    fun setArray(array: FloatArray) {

        (floatBuffer as Buffer).position(0)
        floatBuffer.put(array)
    }

    /**
     * Rewinds first since GL reads from the buffer's current position; stride 0 means the pairs
     * are tightly packed.
     */
    fun setVertexAttribPointer(attributeLocation: Int) {

        (floatBuffer as Buffer).position(0)
        GLES20.glVertexAttribPointer(
            attributeLocation,
            2,
            GLES20.GL_FLOAT,
            false,
            0,
            floatBuffer
        )
        GLES20.glEnableVertexAttribArray(attributeLocation)
    }
}
