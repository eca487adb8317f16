/*
 * Draws graffiti gift effects from one drawable used as a horizontal strip of square frames, each
 * frame as wide as the drawable is tall. setGiftEffectDrawable cuts the strip into frame rects.
 * generateRandomEffect asks SimpleGenerateRandomPoint to create effects and hands out frame
 * indexes in rotation. draw then clips each effect's frame and scales it toward itemSize. Until a
 * drawable is set, frame indexes are 0 and draw returns at once.
 */
package com.tencent.jaltalor.presentation.widget.gift.graffiti

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog

class GraffitiGiftEffectDraw(private val ctx: Context) : GraffitiGift.GiftEffectDraw {

    companion object {
        private const val TAG = "GraffitiGift.GraffitiGiftEffectDraw"
    }

    private var drawable: Drawable? = null
    private var index = 0

    private val generateRandomPoint by lazy { SimpleGenerateRandomPoint() }
    private val drawableAreas = mutableListOf<Rect>()
    /**
     * Half of 51 density units, truncated; density 3 gives 153 / 2 = 76.
     */
    private val itemSize by lazy { (DeviceInfoUtil.getDensity(ctx) * 51 / 2).toInt() }
    /**
     * Starts at itemSize, so rate equals scale until a drawable's height replaces it.
     */
    private var singleAreaSize = itemSize

    override fun setGiftEffectDrawable(drawable: Drawable?) {
        GLog.i(TAG, "set drawable $drawable")
        drawable?.let {
            val drawableWidth= it.intrinsicWidth
            val drawableHeight= it.intrinsicHeight
            singleAreaSize = drawableHeight
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            // A 300x100 strip gives 3 frames starting at x 0, 100 and 200; any leftover width is
            // dropped. A zero height falls back to a single rect of zero size.
            val count = if (drawableHeight != 0) drawableWidth/drawableHeight else 1
            GLog.i(TAG, "GiftEffectDrawable width: $drawableWidth height:$drawableHeight count:$count")
            drawableAreas.clear()
            for (i in 0 until count) {
                drawableAreas.add(Rect(drawableHeight * i, 0, drawableHeight * ( i + 1), drawableHeight))
            }
        }
        // A null drawable leaves the old frames and size in place, but draw then does nothing.
        this.drawable = drawable
    }

    override fun generateRandomEffect(points: List<GraffitiGift.DrawPoint>,
                                      verify: (GraffitiGift.DrawPoint) -> Boolean,
                                      isEnd: Boolean) {
        // Only points with no effects are passed to the generator, plus the last point when isEnd
        // is true. Neighbours are null at either end of the list.
        points.forEachIndexed { index, point ->
            if (point.effects.isEmpty()
                || (index == points.size - 1 && isEnd)) {
                val prev = points.getOrNull(index - 1)
                val next = points.getOrNull(index + 1)
                generateRandomPoint.generate(prev,point, next, isEnd, verify) {
                    // The shared counter keeps advancing across calls and batches, so the frames
                    // keep rotating.
                    if (drawableAreas.isEmpty()) {
                        0
                    } else {
                        // cycles through the drawable's frames
                        this@GraffitiGiftEffectDraw.index++ % drawableAreas.size
                    }
                }
            }
        }
    }

    override fun draw(canvas: Canvas, point: GraffitiGift.DrawPoint, scale: Float) {
        //绘制特效.
        drawable ?: return
        // Frame 100 px, itemSize 76 and scale 1 give a rate of 0.76.
        val rate = scale * itemSize / singleAreaSize
        point.effects.forEach { effect ->
            canvas.save()
            // An effect whose index has no frame is skipped, and restore balances the save.
            val right = drawableAreas.getOrNull(effect.indexDrawable) ?: run {
                canvas.restore()
                return@forEach
            }
            // Centres the frame on the effect point, scales about the frame's centre, shifts the
            // strip so the chosen frame sits at the origin, then clips to that frame.
            canvas.translate(effect.x - right.width() / 2, effect.y - right.height() / 2)
            canvas.scale(rate, rate, (right.width() / 2).toFloat(), (right.height() / 2).toFloat())
            canvas.translate(-(right.left.toFloat()), -right.top.toFloat())
            canvas.clipRect(right)
            drawable?.draw(canvas)
            canvas.restore()

        }
    }
}
