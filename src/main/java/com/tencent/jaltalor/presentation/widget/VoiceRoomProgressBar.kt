/*
 * Draws a vertical progress fill that rises from the bottom, coloured by a top-to-bottom gradient
 * and cut to the shape of an optional bitmap mask. setColor stores the two colours and rebuilds
 * the shader, and onMeasure rebuilds it again so the gradient spans the measured height. onDraw
 * fills the fraction progress/max in an offscreen layer, then draws the mask with DST_IN so only
 * the fill under the mask's opaque pixels is kept.
 */
package com.tencent.jaltalor.presentation.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ProgressBar

@SuppressLint("AppCompatCustomView")
class VoiceRoomProgressBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ProgressBar(context, attrs, defStyleAttr) {

  private val paint: Paint by lazy {
    val p = Paint()
    p.isAntiAlias = true
    p
  }

  private val xfermode: PorterDuffXfermode by lazy {
    PorterDuffXfermode(PorterDuff.Mode.DST_IN)
  }

  private var fromColor = 0
  private var toColor = 0
  private var drawable: BitmapDrawable? = null

  /**
   * Any drawable that is not a BitmapDrawable, null included, is ignored and the previous mask
   * stays in use.
   */
  fun setMaskDrawable(drawable: Drawable?) {
    if (drawable is BitmapDrawable) {
      this.drawable = drawable
      invalidate()
    }
  }

  fun setColor(from: Int, to: Int) {
    fromColor = from
    toColor = to
    setShader()
    invalidate()
  }

  private fun setShader() {
    val height = measuredHeight
    // The gradient runs from toColor at y=0 to fromColor at the bottom. If setColor runs before
    // the first measure, height is 0 here, and onMeasure later rebuilds the shader with the real
    // height.
    val linearGradient = LinearGradient(0f, 0f, 0f, height.toFloat(), toColor, fromColor, Shader.TileMode.CLAMP)
    paint.shader = linearGradient
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    setShader()
  }

  override fun onDraw(canvas: Canvas?) {
    val height = measuredHeight
    val width = measuredWidth
    // For example, progress 30 and max 100 give 0.3, so with a height of 200 the fill rectangle
    // spans y=140 to y=200.
    val factor = ((progress) * 1.0f) / (max * 1.0f)
    canvas ?: return
    // The separate layer makes DST_IN act only on the fill drawn in this view, not on whatever
    // lies behind it.
    val saveCount = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)
    canvas.drawRect(0F, height * (1 - factor), width.toFloat(), height.toFloat(), paint)
    // The mask drawable keeps only the part of the fill it covers (DST_IN)
    this.drawable?.let {
      it.setBounds(0, 0, width, height)
      it.paint.xfermode = xfermode
      it.draw(canvas)
      // The mask's paint is reset so later draws of the same drawable are not masked.
      it.paint.xfermode = null
    }
    canvas.restoreToCount(saveCount)
  }
}
