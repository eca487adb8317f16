/*
 * A View that plays queued graffiti gift drawings one at a time. `addDrawResult` posts a
 * `DrawResultRunner` to the view's message queue, and that runner adds a `QueueEntry` and later
 * calls `popRunning`. `popRunning` takes the oldest entry, copies its items into `drawArray` and
 * animates `percent` from 0 to 3 over DURATION. Each frame, `onDraw` asks every item to draw
 * itself at the current percent. When the animation ends, the next entry is started and listeners
 * are told the drawing ended.
 */
package com.tencent.jaltalor.presentation.widget.gift.graffiti

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGift.DrawPoint
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGift.DrawResult
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGift.GiftDraw
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGift.GiftEffectDraw
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGift.GiftShow
import java.util.LinkedList

class GraffitiGiftShowView @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), GiftShow {

    companion object {
        private const val TAG = "GraffitiGift.GraffitiGiftShowView"
        private const val DURATION = 3000L
        private const val BASE_RADIO = 0.1f
        private const val SCALE = 1.2f
    }

    internal var isRunning = false
    /**
     * Animated value in [0, 3]. Items compare it against index / count, which stays below 1, so
     * every item is visible within the first third of the run.
     */
    private var percent = 0f

    data class QueueEntry(val result: DrawResult, val drawItems: List<DrawItem>, val scale: Float)

    internal val queue: LinkedList<QueueEntry> by lazy {
        LinkedList<QueueEntry>()
    }

    private val drawArray: MutableList<DrawItem> by lazy {
        mutableListOf<DrawItem>()
    }

    private val delegateListener: MutableList<GraffitiGift.GraffitiAnimListener> = mutableListOf()

    data class DrawItem(val index: Int,
                        val draw: GiftDraw,
                        val effectDraw: GiftEffectDraw?,
                        val point: DrawPoint,
                        val scale: Float,
                        val size: Int) {
        fun draw(canvas: Canvas, count: Int, percent: Float) {
            if (count == 0) {
                return
            }
            // Item threshold in [0, 1): with 10 items, index 4 gets 0.4 and appears once percent
            // reaches 0.4, about 400 ms into the 3000 ms run.
            val f = (index * 1.0 / count).toFloat()
            if (percent >= f) {
                // Ratio of the entry's item size to the gift draw's own size, e.g. 60 / 40 = 1.5.
                // A zero gift size falls back to 1 instead of dividing by zero.
                val realScale = if (draw.graffitiGiftSize == 0) {
                    1f
                } else {
                    size * 1f / draw.graffitiGiftSize
                }
                effectDraw?.draw(canvas, point, caleRadio(percent, f) * realScale * scale)
                draw.draw(canvas, point, caleRadio(percent, f) * realScale * scale)
            }
        }

        private fun caleRadio(radioCurrent: Float, radio: Float): Float {
            val sub = radioCurrent - radio;
            // For the first BASE_RADIO of percent after an item appears, it shrinks linearly from
            // SCALE to 1: sub 0.05 gives 1.2 - 0.5 * 0.2 = 1.1, while a sub of exactly 0 gives 1.
            return if (sub > 0 && sub <= BASE_RADIO) {
                SCALE - sub / BASE_RADIO * (SCALE - 1f)
            } else {
                1f
            }
        }
    }

    internal fun verify(point: DrawPoint): Boolean {
        val itemSize = 25f.dp()
        val startX = paddingLeft
        val endX = width - paddingRight - itemSize / 2
        val startY = paddingTop + itemSize / 2
        val endY = height - paddingBottom - itemSize / 2
        // Accepts a point only if it lies at least half an item (25 dp) inside the padded area on
        // every side.
        return point.x >= startX + itemSize / 2 && point.x <= endX && point.y >= startY && point.y <= endY
    }

    override fun addDrawResult(result: DrawResult) {
        post(DrawResultRunner(this, result))
    }

    override fun addListener(listener: GraffitiGift.GraffitiAnimListener) {
        delegateListener.add(listener)
    }

    internal fun popRunning() {
        // Returns while an animation plays. Otherwise it pops the oldest entry in FIFO order, and
        // does nothing when the queue is empty.
        if (isRunning) {
            return
        }
        if (!queue.isEmpty()) {
            val entry = queue.pop()
            val start: Float = 0f
            val end: Float = 3f
            drawArray.clear()
            drawArray.addAll(entry.drawItems)
            val va = ValueAnimator.ofFloat(start, end)
            va.duration = DURATION
            va.addUpdateListener {
                percent = it.animatedValue as Float
                invalidate()
            }
            va.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    isRunning = false
                    drawArray.clear()
                    // Starts the next queued entry before listeners get `playEnd` for the finished
                    // one.
                    popRunning()

                    dispatch { it.playEnd(entry.result) }
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                    isRunning = true
                    dispatch { it.playStart(entry.result) }
                }

            })
            va.start()
        }
    }

    private fun dispatch(block: (GraffitiGift.GraffitiAnimListener) -> Unit) {
        delegateListener.forEach(block)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null) {
            drawArray.forEach {
                it.draw(canvas, drawArray.size, percent)
            }
        }
    }

}
