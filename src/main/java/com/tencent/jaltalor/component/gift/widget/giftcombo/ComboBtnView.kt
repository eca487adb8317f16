package com.tencent.jaltalor.component.gift.widget.giftcombo

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.tencent.jaltalor.component.gift.R

/**
 * The round combo button: it shows the image of the selected combo (one, ten or twenty), the
 * number one click sends, and a ring that counts down the combo window. A click restarts the
 * window; while the button is dragged it is drawn smaller.
 */
class ComboBtnView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    companion object {
        private const val COMBO_WINDOW_MS = 3000L
        private const val DRAG_SCALE = 0.9f
    }

    private var supportComboNums: List<Int> = emptyList()
    private var comboType = 1
    private var drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.gift_combo_one)
    private var ringProgress = 0f
    private var moving = false
    private val ringRect = RectF()
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }
    private var countdown: ValueAnimator? = null

    /** The number of gifts one click sends in the selected combo; 1 until numbers are set. */
    val currentComboCount: Int
        get() = supportComboNums.getOrNull(comboType - 1) ?: 1

    fun setSupportComboNum(list: ArrayList<Int>) {
        supportComboNums = ArrayList(list)
        invalidate()
    }

    /** Type 1, 2 or 3 selects the one, ten or twenty combo. Any other value changes nothing. */
    fun setComboBtnBitmap(type: Int) {
        val res = when (type) {
            1 -> R.drawable.gift_combo_one
            2 -> R.drawable.gift_combo_ten
            3 -> R.drawable.gift_combo_twenty
            else -> return
        }
        comboType = type
        drawable = ContextCompat.getDrawable(context, res)
        invalidate()
    }

    /** Starts the combo window. */
    fun start() {
        countdown?.cancel()
        countdown = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = COMBO_WINDOW_MS
            interpolator = LinearInterpolator()
            addUpdateListener {
                ringProgress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    /** A click restarts the combo window. */
    fun click() {
        start()
    }

    /** Ends the combo window; activeCancel tells whether the user ended it. */
    fun stop(activeCancel: Boolean) {
        countdown?.removeAllUpdateListeners()
        countdown?.cancel()
        countdown = null
        ringProgress = 0f
        invalidate()
    }

    /** Tells whether the button is being dragged. */
    fun btnMove(isMoving: Boolean) {
        moving = isMoving
        invalidate()
    }

    override fun onDetachedFromWindow() {
        stop(false)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val scale = if (moving) DRAG_SCALE else 1f
        canvas.save()
        canvas.scale(scale, scale, width / 2f, height / 2f)
        val stroke = width * 0.05f
        drawable?.apply {
            setBounds(stroke.toInt(), stroke.toInt(), width - stroke.toInt(), height - stroke.toInt())
            draw(canvas)
        }
        if (ringProgress > 0f) {
            ringPaint.strokeWidth = stroke
            ringRect.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
            canvas.drawArc(ringRect, -90f, 360f * ringProgress, false, ringPaint)
        }
        textPaint.textSize = height * 0.25f
        canvas.drawText("x$currentComboCount", width / 2f, height / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
        canvas.restore()
    }
}
