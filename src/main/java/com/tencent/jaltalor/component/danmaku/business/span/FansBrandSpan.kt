/*
 * A dynamic span that shows a fan badge image. A transparent placeholder sized from the style
 * reserves space until the image arrives. onAttach asks FansBrandImageUtil for the bitmap. The
 * result arrives on the main thread, replaces actualDrawable and calls requestLayout, so getSize
 * measures again with the bitmap's size. onDetach forgets the view and clears pending requests.
 * getSize and draw always work from whichever drawable is current.
 */
package com.tencent.jaltalor.component.danmaku.business.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View

import com.tencent.jaltalor.component.danmaku.business.model.FansBrandInfo
import com.tencent.jaltalor.component.danmaku.business.util.fansbrand.FansBrandImageUtil
import com.tencent.jaltalor.component.danmaku.business.util.fansbrand.FansBrandStyle
import com.tencent.jaltalor.component.danmaku.model.span.BaseDynamicSpan
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.SubscriptionEvictor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class FansBrandSpan(private val context: Context, private val fansBrandInfo: FansBrandInfo, private val style: FansBrandStyle = FansBrandStyle.SMALL) : BaseDynamicSpan() {

    companion object {
        private const val TAG = "FansBrandSpan"
        /**
         * The placeholder has no visible pixels but has the style's w × h pixel bounds, so
         * measuring gives the final size before the bitmap loads.
         */
        private fun createPlaceHolderDrawable(context: Context, style: FansBrandStyle): Drawable {
            val styleParam = style.value.convert2px(context)
            val drawable = ColorDrawable(Color.TRANSPARENT)
            drawable.setBounds(0, 0, styleParam.w, styleParam.h)
            return drawable
        }
    }

    /**
     * 改变该属性以更新界面
     */
    private var actualDrawable = createPlaceHolderDrawable(context, style)

    /**
     * 维护容器监听
     */
    private var attachedView: View? = null

    /**
     * This is cleared rather than disposed on detach, so RxJava lets it accept new requests after
     * the span is attached again.
     */
    private val subscriptions = CompositeDisposable()

    init {
        SubscriptionEvictor.getInstance().register2Evictor(subscriptions)
    }

    override fun onAttach(view: View) {
        this.attachedView = view
        // Each attach starts a new request, so detaching and re-attaching fetches the bitmap
        // again.
        submitRequest()
    }

    override fun onDetach() {
        this.attachedView = null
        subscriptions.clear()
    }

    private fun submitRequest() {
        // Does nothing unless the span is attached.
        val view = attachedView ?: return
        // A missing style entity or missing smallBgUrl is passed as an empty string.
        subscriptions.add(FansBrandImageUtil().getFansBrandBitmap(view.context, fansBrandInfo.anchorFace, fansBrandInfo.fansBrandStyleEntity?.smallBgUrl
                        ?: "", fansBrandInfo.content, style)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val drawable = BitmapDrawable(it)
                    // Bounds equal to the bitmap size make getSize return the bitmap width after
                    // relayout.
                    drawable.setBounds(0, 0, it.width, it.height)
                    this.actualDrawable = drawable
                    // Relayouts the view captured when the request started.
                    view.requestLayout()
                }, {
                    // Failures are only logged, and the placeholder stays in place.
                    GLog.e(TAG, it.message, it)
                })
        )
    }

    override fun getDrawable(): Drawable? {
        return actualDrawable
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val drawable = drawable
        if (drawable != null) {
            val drawableBounds = drawable.bounds
            fm?.apply {
                val metricsInt = paint.fontMetricsInt
                val height = metricsInt.bottom - metricsInt.top
                // Uses the same metrics rewrite as CircleBackgroundSpan. Example: drawable height
                // 30 and font height 20 give middle 15, cell 5, ascent -20, descent 10.
                val middle = (drawableBounds.bottom - drawableBounds.top) / 2
                val cell = height / 4
                val top = middle - cell
                ascent = -(middle + cell)
                this.top = ascent
                bottom = top
                descent = bottom
            }
            // Width is the drawable's right edge, with negative values clamped to 0.
            return Math.max(drawableBounds.right, 0)
        }
        return 0
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val drawable = drawable
        if (drawable != null) {
            // 绘制粉丝勋章
            val metricsInt = paint.fontMetricsInt
            val centerOfCircle = (y + metricsInt.descent + y + metricsInt.ascent) / 2
            // Centres the drawable on the glyph centre computed above.
            val topOfDrawable = centerOfCircle - drawable.bounds.bottom / 2
            canvas.save()
            // Moves the origin so the drawable's (0,0)-based bounds land at x.
            canvas.translate(x, topOfDrawable.toFloat())
            // Throwable is caught, so canvas.restore below still runs when drawing fails.
            try {
                drawable.draw(canvas)
            } catch (e: Throwable) {
                GLog.e("DanmakuDraweeSpan", e.toString())
            }
            canvas.restore()
        }
    }
}
