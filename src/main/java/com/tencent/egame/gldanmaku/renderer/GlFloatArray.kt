/*
 * Holds a float array sized for count quads and uploads it to an OpenGL vertex buffer. setArray
 * copies floats into a native-order direct buffer and creates the buffer object on first use.
 * setVertexAttribPointer then binds that buffer to a shader attribute, and clear deletes it.
 */
package com.tencent.egame.gldanmaku.renderer

import android.opengl.GLES20
import com.tencent.egame.gldanmaku.util.DLog
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

class GlFloatArray(val count: Int, private val pointSize: Int) {

    val array: FloatArray
    private val vboId = intArrayOf(0)
    private var floatBuffer: FloatBuffer

    companion object {
        private const val TAG = "glDanmaku.GlFloatArray"
        const val MODE_POINT_SIZE = 6 //左上右下两个triangle,有6个顶点
        const val SIZE_PER_FLOAT = 4
    }

    init {
        // Six vertices per quad: count 3 with pointSize 2 gives 36 floats and a 144-byte direct
        // buffer.
        array = FloatArray(count * pointSize * MODE_POINT_SIZE)
        floatBuffer = ByteBuffer.allocateDirect(4 * array.size).order(ByteOrder.nativeOrder()).asFloatBuffer()
    }

    /**
     * The passed array must not be longer than this.array, or put overflows the direct buffer.
     */
    fun setArray(array: FloatArray) {
        with(floatBuffer) {
            position(0)
            put(array)
            position(0)
        }
        if (vboId[0] <= 0) {
            GLES20.glGenBuffers(1, vboId, 0)
        }
        if (vboId[0] <= 0) {
            DLog.e(TAG, "vbo create failed")
            return
        }
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vboId[0])
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, array.size * SIZE_PER_FLOAT, floatBuffer, GLES20.GL_STATIC_DRAW) //分配数据
    }

    fun setVertexAttribPointer(attributeLocation: Int) {
        // With no buffer object, because nothing was uploaded yet or creation failed, no attribute
        // is set.
        if (vboId[0] <= 0) {
            return
        }
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vboId[0]) //绑定buffer

        //设置顶点下标指向vbo数据,(就是设置索引attributeLocation对应的顶点向量值）
        //参数:索引, 数据成员个数, 数据类型,标准化, 步长, 偏移
        GLES20.glVertexAttribPointer(attributeLocation, pointSize, GLES20.GL_FLOAT, false, 0, 0)
        GLES20.glEnableVertexAttribArray(attributeLocation) //启用顶点属性
    }

    fun clear() {
        if (vboId[0] > 0) {
            GLES20.glDeleteBuffers(1, vboId, 0)
        }
    }
}
