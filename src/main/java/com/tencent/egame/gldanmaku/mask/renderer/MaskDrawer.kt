/*
 * Draws a mask bitmap as a textured quad with OpenGL ES 2.0. Blending leaves the frame below
 * scaled by one minus the mask's alpha. setMask uploads the bitmap into a pending texture and
 * raises flags. The next draw swaps that texture in, deleting the old one, and rebuilds the matrix
 * and vertices when the mask rect or view size changed. GL calls run in init, draw and setMask, so
 * each needs the current GL context.
 */
package com.tencent.egame.gldanmaku.mask.renderer

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils
import android.opengl.Matrix
import android.os.SystemClock

import com.tencent.egame.gldanmaku.renderer.DrawStep
import com.tencent.egame.gldanmaku.renderer.DrawerParam
import com.tencent.egame.gldanmaku.renderer.Frame
import com.tencent.egame.gldanmaku.renderer.GlFloatArray
import com.tencent.egame.gldanmaku.renderer.IDrawer
import com.tencent.egame.gldanmaku.renderer.VertexUtil
import com.tencent.egame.gldanmaku.util.DLog
import com.tencent.egame.gldanmaku.util.PointRect

import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class MaskDrawer(private val context: Context) : IDrawer() {

  companion object {
    private const val TAG = "MaskRenderer"

    /**
     * There are six (x, y) vertices in two triangles, matching the count of 6 drawn in
     * drawTexture.
     */
    private val COORDS = floatArrayOf(
        -1.0f, 1.0f, // 左上角
        -1.0f, -1.0f, // 左下角
        1.0f, 1.0f, // 右上角

        1.0f, 1.0f, // 右上角
        -1.0f, -1.0f, // 左下角
        1.0f, -1.0f// 右下角
    )

    /**
     * Texture y runs opposite to position y, so bitmap row 0 lands on the quad's top edge.
     */
    private val TEX_COORDS = floatArrayOf(
        0.0f, 0.0f, // 左上角
        0.0f, 1.0f, // 左下角
        1.0f, 0.0f,// 右上角

        1.0f, 0.0f, // 右上角
        0.0f, 1.0f, // 左下角
        1.0f, 1.0f // 右下角
    )
  }

  /**
   * This is set in init, and a draw before init throws because the property is lateinit.
   */
  private lateinit var maskShaderHelper: MaskShaderHelper

  private var maskWidth = 0
  private var maskHeight = 0
  private var maskPosX = 0
  private var maskPosY = 0

  private val vertexBuffer = GlFloatArray(1, 2)
  private val textureBuffer = GlFloatArray(1, 2)

  /**
   * maskTextureId is the texture drawn, and tempMaskId holds a loaded texture waiting to replace
   * it. Zero or below means none.
   */
  private val maskTextureId = AtomicInteger(-1)
  private val tempMaskId = AtomicInteger(-1)
  private val maskChange = AtomicBoolean(false)
  private val maskSizeChange = AtomicBoolean(false)
  private val vertexMatrix = FloatArray(16).also {
    Matrix.setIdentityM(it, 0)
  }

  override fun init() {
    maskShaderHelper = MaskShaderHelper(context)

    vertexBuffer.setArray(COORDS)
    textureBuffer.setArray(TEX_COORDS)
  }

  override fun draw(frames: List<Frame>, param: DrawerParam, step: DrawStep): Long {
    // Skips drawing and returns 0 when there is neither a texture nor a pending one, or the mask
    // size is not positive. Otherwise it returns the elapsed milliseconds.
    if ((maskTextureId.get() <= 0 && !maskChange.get()) || maskWidth <= 0 || maskHeight <= 0) {
      return 0L
    }
    val start = SystemClock.elapsedRealtime()
    // A change to either the mask rect or the view size rebuilds the geometry, and both flags are
    // cleared.
    if (maskSizeChange.get() || sizeChanged.get()) {
      calculateCoord()
      maskSizeChange.set(false)
      sizeChanged.set(false)
    }
    // tempMaskId is reset before the swap so one texture is never swapped in twice. The replaced
    // texture is deleted.
    if (maskChange.get() && tempMaskId.get() > 0) {
      val maskId = tempMaskId.get()
      tempMaskId.set(-1)
      val needDeleteId = maskTextureId.get()
      deleteTexture(needDeleteId)
      maskTextureId.set(maskId)
    }

    maskShaderHelper.useProgram()
    GLES20.glEnable(GLES20.GL_BLEND)
    // The result is dst * (1 - mask alpha): alpha 1 erases what is below, 0 keeps it, and 0.5
    // halves it.
    GLES20.glBlendFunc(GLES20.GL_ZERO, GLES20.GL_ONE_MINUS_SRC_ALPHA)
    drawTexture(maskTextureId.get())
    // Unbinding the program and disabling blending keeps later drawing from using this blend mode.
    GLES20.glUseProgram(0)
    GLES20.glDisable(GLES20.GL_BLEND)

    return SystemClock.elapsedRealtime() - start
  }

  private fun drawTexture(textureId: Int) {
    vertexBuffer.setVertexAttribPointer(maskShaderHelper.aPositionLocation)
    textureBuffer.setVertexAttribPointer(maskShaderHelper.aTexCoordinateLocation)

    GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
    GLES20.glUniform1i(maskShaderHelper.uTextureLocation, 0)
    GLES20.glUniformMatrix4fv(maskShaderHelper.uMatrixLocation, 1, false, vertexMatrix, 0)
    GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6)
  }

  private fun calculateCoord() {
    Matrix.setIdentityM(vertexMatrix, 0)
    // The y scale is negative so pixel y grows downward. An offset of 540 in a 1080-wide view
    // becomes clip x 1.0.
    Matrix.scaleM(vertexMatrix, 0, 2f / viewWidth, -2f / viewHeight, 0F)
    val maskRect = PointRect(maskPosX.toFloat(), maskPosY.toFloat(), maskWidth.toFloat(), maskHeight.toFloat())
    val vertex = VertexUtil.create(
        maskRect, vertexBuffer.array, 0, 2, -viewPosX.toFloat(), -viewPosY.toFloat()
    )
    DLog.i(TAG, "calculateCoord maskRect = $maskRect, viewRect = ${PointRect(
        viewPosX.toFloat(), viewPosY.toFloat(), viewWidth.toFloat(), viewHeight.toFloat())}, vertex = ${Arrays.toString(vertex)}")
    vertexBuffer.setArray(vertex)
  }

  /**
   * Deletes any earlier pending texture that was never swapped in, then stores a linear-filtered,
   * edge-clamped texture as pending.
   */
  private fun loadTexture(bitmap: Bitmap) {
    deleteTexture(tempMaskId.get())

    val textureIds = IntArray(1)
    GLES20.glGenTextures(1, textureIds, 0)
    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0])
    GLES20.glTexParameteri(
        GLES20.GL_TEXTURE_2D,
        GLES20.GL_TEXTURE_MIN_FILTER,
        GLES20.GL_LINEAR
    )
    GLES20.glTexParameteri(
        GLES20.GL_TEXTURE_2D,
        GLES20.GL_TEXTURE_MAG_FILTER,
        GLES20.GL_LINEAR
    )
    GLES20.glTexParameterf(
        GLES20.GL_TEXTURE_2D,
        GLES20.GL_TEXTURE_WRAP_S,
        GLES20.GL_CLAMP_TO_EDGE.toFloat()
    )
    GLES20.glTexParameterf(
        GLES20.GL_TEXTURE_2D,
        GLES20.GL_TEXTURE_WRAP_T,
        GLES20.GL_CLAMP_TO_EDGE.toFloat()
    )
    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)

    tempMaskId.set(textureIds[0])
  }

  private fun deleteTexture(textureId: Int) {
    if (textureId > 0) {
      GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
    }
  }

  /**
   * A null mask deletes both textures and sets maskTextureId to 0, so draw skips. Otherwise
   * maskSizeChange is raised only when one of the four rect values differs.
   */
  override fun setMask(mask: Bitmap?, width: Int, height: Int, posX: Int, posY: Int) {
    if (mask == null) {
      // clear exist mask
      deleteTexture(maskTextureId.getAndSet(0))
      deleteTexture(tempMaskId.getAndSet(-1))
      maskChange.set(false)
    } else {
      loadTexture(mask)
      maskChange.set(true)
      if (maskWidth != width || maskHeight != height || maskPosX != posX || maskPosY != posY) {
        maskWidth = width
        maskHeight = height
        maskPosX = posX
        maskPosY = posY
        maskSizeChange.set(true)
      }
    }
  }

  override fun destroy() {}
}
