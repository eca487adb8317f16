/*
 * Keeps a fixed ring of reusable frame slots and converts each incoming decoder frame into three
 * tightly packed planes: Y at full size, U and V at a quarter size each. Each putData fills the
 * slot at the write index and then advances the index modulo BUFFER_LENGTH, so the newest frame
 * overwrites the oldest one. The data getter returns the slot written most recently. A slot
 * allocates new arrays only when the frame geometry changes. Padded rows (stride, sliceHeight) are
 * stripped during the copy.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools

import android.media.MediaCodecInfo
import java.nio.ByteBuffer

class CircleBuffer private constructor(length: Int) {

    /**
     * The ring slots, created once in init; the size of this list is the ring length.
     */
    private val mEmptyBuffer: MutableList<Data> = ArrayList()
    @Volatile
    private var mPos: Int = 0

    /**
     * One frame in planar layout; for 1280x720 that is a 921600-byte Y plane plus U and V planes
     * of 230400 bytes each.
     */
    inner class Data {
        private lateinit var yData: ByteArray
        private lateinit var uData: ByteArray
        private lateinit var vData: ByteArray
        private lateinit var semiPlanarTemp: ByteArray

        /**
         * Set by use() and cleared by every setData, so a slot that was just rewritten always
         * reads as unused.
         */
        var isUsed: Boolean = false
            private set

        var mWidth: Int = 0
        var mHeight: Int = 0
        var mStride: Int = 0
        var mSliceHeight: Int = 0

        @JvmOverloads
        fun initSize(width: Int, height: Int, stride: Int = width, sliceHeight: Int = height) {
            if (mWidth != width || mHeight != height || mStride != stride || mSliceHeight != sliceHeight) {
                mWidth = width
                mHeight = height
                mStride = stride
                mSliceHeight = sliceHeight
                val size = width * height
                yData = ByteArray(size)
                uData = ByteArray(size shr 2)
                vData = ByteArray(size shr 2)
                semiPlanarTemp = ByteArray((stride * sliceHeight) shr 1)
            }
        }

        fun use() {
            isUsed = true
        }

        fun setData(ydatas: ByteArray?, udatas: ByteArray?, vdatas: ByteArray?, width: Int, height: Int, stride: Int, sliceHeight: Int) {
            // Without stride and sliceHeight, initSize takes them as width and height, so
            // semiPlanarTemp is sized from the visible frame here.
            initSize(width, height)
            copyPlanarFromByteArray(ydatas, yData, width, height, stride, sliceHeight)
            // Chroma planes have half the width and half the height, so every dimension is shifted
            // right by one; for example, 1280x720 with stride 1280 becomes 640x360 with stride
            // 640.
            copyPlanarFromByteArray(udatas, uData, width shr 1, height shr 1, stride shr 1, sliceHeight shr 1)
            copyPlanarFromByteArray(vdatas, vData, width shr 1, height shr 1, stride shr 1, sliceHeight shr 1)
            isUsed = false
        }

        /**
         * Each plane comes from its own buffer and is read starting at position 0.
         */
        fun setData(ydatas: ByteBuffer?, udatas: ByteBuffer?, vdatas: ByteBuffer?, colorformat: Int, width: Int, height: Int, stride: Int, sliceHeight: Int) {
            initSize(width, height)
            copyYDataToBuffer(ydatas, 0, width, height, stride, sliceHeight, yData)
            copyYDataToBuffer(udatas, 0, width shr 1, height shr 1, stride shr 1, sliceHeight shr 1, uData)
            copyYDataToBuffer(vdatas, 0, width shr 1, height shr 1, stride shr 1, sliceHeight shr 1, vData)
            isUsed = false
        }

        /**
         * Takes a single decoder buffer that holds all planes; stride and sliceHeight describe its
         * padded layout.
         */
        fun setData(buffer: ByteBuffer, colorFormat: Int, width: Int, height: Int, stride: Int, sliceHeight: Int) {
            initSize(width, height, stride, sliceHeight)
            when (colorFormat) {
                MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar -> {
                    copyYDataToBuffer(buffer, 0, width, height, stride, sliceHeight, yData)
                    // In the planar layout, U starts after the padded Y area and V starts a
                    // quarter of that area later; with stride 1280 and sliceHeight 720, U is at
                    // 921600 and V at 1152000.
                    val offset = stride * sliceHeight
                    buffer.position(offset)
                    copyYDataToBuffer(buffer, offset, width shr 1, height shr 1, stride shr 1, sliceHeight shr 1, uData)
                    copyYDataToBuffer(buffer, offset * 5 shr 2, width shr 1, height shr 1, stride shr 1, sliceHeight shr 1, vData)
                    // Puts the position back at the start so the caller gets the buffer back
                    // unmoved.
                    buffer.position(0)

                }
                // semi-planar layouts: Y plane followed by interleaved UV
                MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar, 2141391876 -> {
                    copyYDataToBuffer(buffer, 0, width, height, stride, sliceHeight, yData)
                    // When height is a multiple of 16, the UV plane is taken to begin after
                    // sliceHeight rows, otherwise after height rows; 720 takes the first branch
                    // and 1080 the second.
                    if (height % 16 == 0) {
                        buffer.position(sliceHeight * stride)
                    } else {
                        buffer.position(height * stride)
                    }
                    // Needs (stride*sliceHeight)/2 bytes left after the position, otherwise get
                    // throws BufferUnderflowException.
                    buffer.get(semiPlanarTemp, 0, (stride * sliceHeight) shr 1)
                    // Passes the full width and stride because each interleaved chroma row holds
                    // width bytes of alternating U and V; only the row count is halved.
                    unzipUVPackaged(semiPlanarTemp, uData, vData, width, height shr 1, stride, sliceHeight shr 1)
                    buffer.position(0)
                }
                // Handled the same way as the semi-planar branch above.
                25 -> {

                    copyYDataToBuffer(buffer, 0, width, height, stride, sliceHeight, yData)
                    if (height % 16 == 0) {
                        buffer.position(sliceHeight * stride)
                    } else {
                        buffer.position(height * stride)
                    }
                    buffer.get(semiPlanarTemp, 0, (stride * sliceHeight) shr 1)
                    unzipUVPackaged(semiPlanarTemp, uData, vData, width, height shr 1, stride, sliceHeight shr 1)
                    buffer.position(0)
                }
                else -> {
                    // The exception propagates before isUsed is reset, so putData does not advance
                    // mPos; initSize may already have resized this slot's arrays.
                    throw RuntimeException("Hardware color format unsupported : " + colorFormat)
                }
            }
            isUsed = false
        }

        /**
         * A null source or destination returns silently and leaves the previous frame's data in
         * place. Unpadded planes are copied in one call; otherwise each row is read at i*stride
         * and written at i*width, which drops the padding.
         */
        private fun copyPlanarFromByteArray(ydatas: ByteArray?, dst: ByteArray?, width: Int, height: Int, stride: Int, sliceHeight: Int) {
            if (ydatas == null || dst == null) {
                return
            }
            if (width == stride && height == sliceHeight) {
                System.arraycopy(ydatas, 0, dst, 0, width * height)
            } else {
                for (i in 0 until height) {
                    System.arraycopy(ydatas, i * stride, dst, i * width, width)
                }
            }
        }

        /**
         * Same row logic as copyPlanarFromByteArray, but with row offsets relative to position. It
         * leaves the buffer's position after the last byte read.
         */
        private fun copyYDataToBuffer(buffer: ByteBuffer?, position: Int, width: Int, height: Int, stride: Int, sliceHeight: Int, desBuffer: ByteArray?) {
            if (buffer == null || desBuffer == null) {
                return
            }
            buffer.position(position)
            if (width == stride && height == sliceHeight) {
                buffer.get(desBuffer, 0, width * height)
            } else {
                val lineData = ByteArray(width)
                for (i in 0 until height) {
                    buffer.position(i * stride + position)
                    buffer.get(lineData, 0, width)
                    System.arraycopy(lineData, 0, desBuffer, i * width, width)
                }
            }
        }

        // Splits interleaved UV data into separate U and V planes
        private fun unzipUVPackaged(semiPlanarData: ByteArray?, uData: ByteArray?, vData: ByteArray?, width: Int, height: Int, stride: Int, sliceHeight: Int) {
            // Throws when any array is null or when the padded dimensions are smaller than the
            // visible ones.
            if (semiPlanarData == null || uData == null || vData == null || stride < width || sliceHeight < height) {
                throw RuntimeException("unzipUVPackaged error, param Exception")
            }
            val fieldLength = semiPlanarData.size
            // Each pass consumes eight bytes and splits them into four U and four V bytes. For
            // 1280 wide and 360 chroma rows, that is 460800 bytes into 230400 U and 230400 V.
            if (width == stride) {
                var itemCount = 0
                var j = 0
                while (j < width * height) {
                    uData[itemCount] = semiPlanarData[j++]
                    vData[itemCount++] = semiPlanarData[j++]
                    uData[itemCount] = semiPlanarData[j++]
                    vData[itemCount++] = semiPlanarData[j++]
                    uData[itemCount] = semiPlanarData[j++]
                    vData[itemCount++] = semiPlanarData[j++]
                    uData[itemCount] = semiPlanarData[j++]
                    vData[itemCount++] = semiPlanarData[j++]
                }
            } else {
                // Reads only width bytes from each row starting at i*stride, which skips the
                // stride-width padding at the row end.
                var itemCount = 0
                for (i in 0 until height) {
                    var j = i * stride
                    while (j < width + i * stride) {
                        uData[itemCount] = semiPlanarData[j++]
                        vData[itemCount++] = semiPlanarData[j++]
                    }
                }
            }
        }
    }

    /**
     * Uses the current shared BUFFER_LENGTH as the ring size.
     */
    constructor() : this(BUFFER_LENGTH)

    /**
     * A non-positive length falls back to BUFFER_LENGTH. The chosen length is written back to the
     * companion field because every put and the data getter take their modulo from it, so it must
     * match the size of mEmptyBuffer.
     */
    init {
        var len = length
        if (len <= 0) {
            len = BUFFER_LENGTH
        }
        for (i in 0 until len) {
            mEmptyBuffer.add(Data())
        }
        BUFFER_LENGTH = len
        mPos = 0
    }

    /**
     * put software decode data
     */
    fun putData(ydatas: ByteArray?, udatas: ByteArray?, vdatas: ByteArray?, width: Int, height: Int, stride: Int, sliceHeight: Int) {
        // With a ring of 2, successive calls write slots 0, 1, 0, 1 and so on.
        val data = mEmptyBuffer[mPos]
        data?.let {
            data.setData(ydatas, udatas, vdatas, width, height, stride, sliceHeight)
            mPos = (mPos + 1) % BUFFER_LENGTH
        }
    }

    /**
     * put hardware decode data
     */
    fun putData(buffer: ByteBuffer, colorFormat: Int, width: Int, height: Int, stride: Int, sliceHeight: Int) {
        // If setData throws for an unsupported color format, mPos stays where it is and the same
        // slot is tried on the next call.
        val data = mEmptyBuffer[mPos]
        data?.let {
            data.setData(buffer, colorFormat, width, height, stride, sliceHeight)
            mPos = (mPos + 1) % BUFFER_LENGTH
        }
    }

    fun putData(y: ByteBuffer?, u: ByteBuffer?, v: ByteBuffer?, colorFormat: Int, width: Int, height: Int, stride: Int, sliceHeight: Int) {
        val data = mEmptyBuffer[mPos]
        data?.let {
            data.setData(y, u, v, colorFormat, width, height, stride, sliceHeight)
            mPos = (mPos + 1) % BUFFER_LENGTH
        }
    }

    /**
     * Adding BUFFER_LENGTH keeps the index non-negative; with a ring of 2 and mPos 0, (0-1+2)%2
     * gives slot 1. Before any put, the returned slot's lateinit arrays are not yet set.
     */
    val data: Data
        get() {
            val index = (mPos - 1 + BUFFER_LENGTH) % BUFFER_LENGTH
            return mEmptyBuffer[index]
        }

    companion object {
        private const val TAG = "CircleBuffer"
        /**
         * Shared by all instances and changed by init.
         */
        var BUFFER_LENGTH = 2
    }
}
