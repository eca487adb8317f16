/*
 * Turns an Android Bitmap into an ETC1-compressed texture and uploads it to the given GL texture
 * target. loadTexture runs three steps in order: it packs the pixels into a direct RGB byte
 * buffer, compresses that buffer with ETC1Util, then uploads the result with ETC1Util.loadTexture.
 * ETC1 stores no alpha, so when enableAlpha is set the packed image is twice as tall. The colour
 * goes in the top half, and the bottom half holds each pixel's alpha copied into R, G and B.
 * Bitmap dimensions decide the buffer size, and the heights used by packing and compression must
 * agree.
 */
package com.tencent.egame.gldanmaku.util

import android.graphics.Bitmap
import android.opengl.ETC1
import android.opengl.ETC1Util
import android.opengl.GLES20
import com.tencent.egame.gldanmaku.trace.Trace
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

object EtcUtil {
    private const val TAG = "EtcUtil"

    /**
     * RGB=3
     */
    private const val PIXEL_SIZE = 3

    fun isETCSupported(): Boolean {
        return ETC1Util.isETC1Supported()
    }

    fun loadTexture(target: Int, level: Int, border: Int, bitmap: Bitmap, enableAlpha: Boolean) {
        Trace.getNow()
        val byteBuffer = bitmap2etc1ByteFormat(bitmap, enableAlpha)
        Trace.getNow()
        val texture = compressTexture(byteBuffer, bitmap, enableAlpha)
        Trace.getNow()
        loadETC1Texture(target, level, border, texture)
    }

    private fun bitmap2etc1ByteFormat(
        bitmap: Bitmap,
        enableAlpha: Boolean
    ): ByteBuffer {
        val w = bitmap.width
        val h = bitmap.height
        val d = PIXEL_SIZE
        // With alpha the buffer holds two stacked w*h RGB planes, so a 4x2 bitmap needs 4*2*3*2 =
        // 48 bytes instead of 24.
        val byteBuffer = if (enableAlpha) {
            ByteBuffer.allocateDirect(w * h * d * 2)
        } else {
            ByteBuffer.allocateDirect(w * h * d)
        }
        if (enableAlpha) {
            for (y in 0 until h) {
                for (x in 0 until w) {
                    val pixel = bitmap.getPixel(x, y)
                    // rgb
                    byteBuffer.position((x + y * w) * d)
                    // toByte keeps only the low 8 bits, so shifting the ARGB int by 16, 8 and 0
                    // yields R, G and B.
                    byteBuffer.put((pixel shr 16).toByte())
                    byteBuffer.put((pixel shr 8).toByte())
                    byteBuffer.put(pixel.toByte())
                    // alpha
                    byteBuffer.position((x + y * w + w * h) * d)
                    // Alpha goes into the lower plane, which starts w*h pixels in; for a 4x2
                    // bitmap, pixel (0,0) writes its alpha at byte (0+0+8)*3 = 24.
                    val pixelAlpha = (pixel shr 24).toByte()
                    byteBuffer.put(pixelAlpha)
                    byteBuffer.put(pixelAlpha)
                    byteBuffer.put(pixelAlpha)
                }
            }
        } else {
            // Without alpha, pixels are written one after another in row-major order, so no
            // explicit positioning is needed.
            for (y in 0 until h) {
                for (x in 0 until w) {
                    val pixel = bitmap.getPixel(x, y)
                    byteBuffer.put((pixel shr 16).toByte())
                    byteBuffer.put((pixel shr 8).toByte())
                    byteBuffer.put(pixel.toByte())
                }
            }
        }
        // Rewind resets the position to 0, which compression needs because the fill loops leave it
        // after the last written byte.
        byteBuffer.rewind()
        return byteBuffer
    }

    private fun compressTexture(
        byteBuffer: ByteBuffer,
        bitmap: Bitmap,
        enableAlpha: Boolean
    ): ETC1Util.ETC1Texture {
        val w = bitmap.width
        // The height must match the packed layout, doubled when the alpha plane was stacked below
        // the colour.
        val h = if (enableAlpha) {
            bitmap.height * 2
        } else {
            bitmap.height
        }
        val d = PIXEL_SIZE
        // Rows are unpadded RGB triples, for example 3*100 = 300 bytes for a 100-pixel-wide
        // bitmap.
        val byteStride = d * w
        return ETC1Util.compressTexture(byteBuffer, w, h, d, byteStride)
    }

    private fun loadETC1Texture(target: Int, level: Int, border: Int, texture: ETC1Util.ETC1Texture?) {
        // If the device lacks ETC1, ETC1Util decodes the data and uploads it in the fallback
        // format and type passed here, RGB 565.
        ETC1Util.loadTexture(
            target,
            level,
            border,
            GLES20.GL_RGB,
            GLES20.GL_UNSIGNED_SHORT_5_6_5,
            texture
        )
    }

    private fun debugWriteTexture2File(texture: ETC1Util.ETC1Texture) {
        val imageData = texture.data
        val avPosition = imageData.position()
        try {
            val file = File("/storage/emulated/0/Android/data/com.tencent.egame.danmaku.demo/files/etc.pkm")
            val fos = FileOutputStream(file)
            fos.channel.lock()
            val width = texture.width
            val height = texture.height
            val header =
                ByteBuffer.allocateDirect(ETC1.ETC_PKM_HEADER_SIZE).order(ByteOrder.nativeOrder())
            ETC1.formatHeader(header, width, height)
            val buffer = ByteArray(4096)
            header[buffer, 0, ETC1.ETC_PKM_HEADER_SIZE]
            fos.write(buffer, 0, ETC1.ETC_PKM_HEADER_SIZE)
            val dataLength = ETC1.getEncodedDataSize(width, height)
            var read = 0
            while (read < dataLength) {
                val chunk = buffer.size.coerceAtMost(dataLength - read)
                imageData[buffer, 0, chunk]
                fos.write(buffer, 0, chunk)
                read += chunk
            }
            fos.close()
        } catch (ignore: Throwable) {
        } finally {
            imageData.position(avPosition)
        }
    }
}
