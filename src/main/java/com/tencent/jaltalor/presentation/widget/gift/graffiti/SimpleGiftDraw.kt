/*
 * Loads the gift's graffiti image once at construction, cuts it into square cells and draws one
 * chosen cell, scaled, at each stroke point. The constructor prefers the graffiti config image
 * over the PNG URL and, on a successful load, stores the drawable, fills drawableAreas, sets
 * isReady and calls initSuccess. Until then draw does nothing and getRandomIndex returns 0.
 * onDestroy clears the load subscription.
 */
package com.tencent.jaltalor.presentation.widget.gift.graffiti

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.FrescoImageUtil
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.LifeCycle
import io.reactivex.disposables.CompositeDisposable
import kotlin.random.Random

/**
 * GiftDraw 的简单实现：加载涂鸦礼物图片并按区域绘制
 *
 */
class SimpleGiftDraw(private val ctx: Context, val gift: GiftInfo?, private val initSuccess: ((GraffitiGift.GiftDraw) -> Unit)? = null) : LifeCycle, GraffitiGift.GiftDraw {

    private var drawable: Drawable? = null
    private val drawableAreas: MutableList<Rect> by lazy {
        mutableListOf<Rect>()
    }

    final override var isReady = false
        private set

    /**
     * Seeded from this instance's hashCode.
     */
    private val random: Random by lazy {
        Random(hashCode())
    }

    /**
     * On-screen cell size in pixels: 80 × density ÷ 2, e.g. density 3 gives 120.
     */
    private val itemSize: Int by lazy {
        (80 * DeviceInfoUtil.getDensity(ctx) / 2).toInt()
    }

    /**
     * Equals itemSize until the image loads, so realScale is just scale; afterwards it holds the
     * image height.
     */
    private var singleAreaSize = itemSize

    private val compositeDisposable = CompositeDisposable()

    init {
        val url = if (!TextUtils.isEmpty(gift?.getGraffitiGiftConfig()?.image)) {
            gift?.getGraffitiGiftConfig()?.image
        } else {
            gift?.imagePngUrl
        }
        GLog.i(TAG, "get gift[${gift?.giftId}] graffiti: $url ,multicolor: ${gift?.getGraffitiGiftConfig()?.multicolor}")
        val disposable = if (!TextUtils.isEmpty(url)) {
            FrescoImageUtil.getDrawableWithMaxSize(url, MAX_SIZE).subscribe({
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                drawable = it
                GLog.i(TAG, "url: $url width:${it.intrinsicWidth} height:${it.intrinsicHeight}")
                // Integer count of square cells, e.g. 400×100 gives 4; any leftover width is
                // dropped, and a width below the height gives 0 cells.
                val size = it.intrinsicWidth / it.intrinsicHeight
                singleAreaSize = it.intrinsicHeight
                isReady = true
                drawableAreas.clear()
                if (gift?.getGraffitiGiftConfig()?.multicolor == true) {
                    for (i in 0 until size) {
                        // Cell i spans x from i·h to (i+1)·h, e.g. h 100, i 2 gives 200..300.
                        drawableAreas.add(Rect(i * singleAreaSize, 0, (i + 1) * singleAreaSize, it.intrinsicHeight))
                    }
                } else {
                    drawableAreas.add(Rect(0, 0, singleAreaSize, it.intrinsicHeight))
                }
                initSuccess?.invoke(this@SimpleGiftDraw)
            }, {
                GLog.i(TAG, "${it.message}")
            })
        } else {
            null
        }
        disposable?.attach(compositeDisposable)
    }

    override val graffitiGiftSize: Int get() {
        return itemSize
    }

    override fun getRandomIndex(): Int {
        return if (drawableAreas.size == 0) {
            0
        } else {
            random.nextInt(drawableAreas.size)
        }
    }

    override fun draw(canvas: Canvas, point: GraffitiGift.DrawPoint, scale: Float) {
        val cX = point.x
        val cY = point.y
        val multicolorIndex = point.indexDrawable
        // Maps a singleAreaSize cell to itemSize pixels, e.g. itemSize 120, cell 100, scale 1
        // gives 1.2.
        val realScale = scale * itemSize / singleAreaSize

        if (drawable == null || drawableAreas.isEmpty() || multicolorIndex >= drawableAreas.size) return

        val clipBounds = drawableAreas[multicolorIndex]
        canvas.save()
        // Order matters: centre the cell on the point, scale about the cell centre, shift so the
        // chosen cell sits at the origin, then clip in image coordinates so neighbouring cells
        // stay hidden.
        canvas.translate(cX - clipBounds.width() / 2, cY - clipBounds.height() / 2)
        canvas.scale(realScale, realScale, (clipBounds.width() / 2).toFloat(), (clipBounds.height() / 2).toFloat())
        canvas.translate(-clipBounds.left.toFloat(), -clipBounds.top.toFloat())
        canvas.clipRect(clipBounds)
        drawable?.draw(canvas)
        canvas.restore()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes a pending load so its callback no longer runs after destroy.
        compositeDisposable.clear()
    }

    companion object {
        private const val MAX_SIZE = 5000
        private const val TAG = "GraffitiGift.SimpleGiftDraw"
    }
}
