/*
 * An inline text span that shows a label drawn over a background image loaded from a URL. It
 * exposes one stable ForwardingDrawable: a transparent placeholder until the image arrives, then
 * swapped for the image with the text drawn on it. onAttach binds one view as the drawable
 * callback, cancels any pending release and starts the image request. The result is handled on the
 * UI handler. getSize reports the width and rewrites the line's font metrics, and draw centres the
 * drawable on the text. onDetach schedules a deferred release() that drops the view,
 * subscriptions, drawable and image reference.
 */
package com.tencent.jaltalor.component.danmaku.business.span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View

import com.facebook.common.references.CloseableReference
import com.facebook.drawee.components.DeferredReleaser
import com.facebook.drawee.drawable.ForwardingDrawable
import com.facebook.imagepipeline.image.CloseableImage
import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.model.span.BaseDynamicSpan
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.presentation.widget.fresco.util.JaltaLorFrescoImageUtil

import io.reactivex.disposables.CompositeDisposable

/**
 * 带背景图的文字span
 */
class TextWithImgBgDraweeSpan : BaseDynamicSpan(), Drawable.Callback, DeferredReleaser.Releasable {

    companion object {
        const val TAG = "TextWithImgBgDraweeSpan"
        const val ALIGN_BOTTOM = 0
        const val ALIGN_BASELINE = 1
        const val ALIGN_CENTER = 2
    }

    private var isAttached = false
    /**
     * A value of 0 means the width or height is derived from the drawable's own size, keeping its
     * aspect ratio.
     */
    var draweeHeight = 0 //背景图片绘制的区域
    var draweeWidth = 0 //背景图片绘制的区域

    private var height = 0 // 垂直方向宽度的绘制区域
    private var width = 0 // x轴方向的宽度绘制区域
    private var alignment = ALIGN_CENTER //上下对齐方式
    /**
     * Given in dp; it is converted to pixels only when the text drawable is built in
     * createDrawable.
     */
    var textLeftPadding = 0f

    private var textContent: String = ""
    /**
     * The colour and size are read only in createDrawable, so changing them after the image has
     * loaded has no effect until the next request.
     */
    var textContentColor = Color.WHITE
    var textContentSize = 12.0f

    private var backgroundUrl = ""

    private var attachedView: View? = null   //设置span的view
    private var backgroundDrawable: Drawable? = null //背景图

    private var backgroundRef: CloseableReference<CloseableImage>? = null //背景图的引用

    private val subscriptions: CompositeDisposable = CompositeDisposable() //订阅管理

    /**
     * The 20x10 transparent placeholder gives the span a size before the image loads. Callers keep
     * this instance while its current drawable is replaced underneath.
     */
    private val actualDrawable: ForwardingDrawable = ForwardingDrawable(createEmptyDrawable(20, 10)) //panel背景图，需要返回给spanable的

    private val deferredReleaser = DeferredReleaser.getInstance() //drawable释放管理

    private var bounds: Rect? = null

    init {
        SubscriptionEvictor.getInstance().register2Evictor(subscriptions)
    }

    private fun createEmptyDrawable(width: Int, height: Int): Drawable {
        //创建空图片
        val drawable = ColorDrawable(Color.TRANSPARENT)
        drawable.setBounds(0, 0, width, height)
        return drawable
    }

    /**
     * The URL is used by the request in onAttach, so this must be called before attaching.
     * Alignment is only stored here.
     */
    fun generateSpan(bgUrl: String, text: String, align: Int): TextWithImgBgDraweeSpan {
        backgroundUrl = bgUrl
        textContent = text
        alignment = align
        return this
    }

    //背景图片的展示宽高
    fun setBounds(width: Int, height: Int): TextWithImgBgDraweeSpan {
        if (height > 0) {
            draweeHeight = height
            // With no width given, the width is scaled from the span drawable's intrinsic ratio.
            // For example, height 30 with an intrinsic 60x20 gives 90. If the intrinsic size is
            // unknown the width stays 0, and the bounds below fall back to a square of the height.
            draweeWidth = if (width > 0) width else if (drawable.intrinsicHeight > 0 && drawable.intrinsicWidth > 0) ((draweeHeight * 1f / drawable.intrinsicHeight) * drawable.intrinsicWidth).toInt() else 0
            actualDrawable.setBounds(0, 0, if (draweeWidth > 0) draweeWidth else draweeHeight, draweeHeight)
        } else {
            // Without a height, the drawable's intrinsic size is used directly.
            actualDrawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        return this
    }

    private fun submitRequest(): Unit {
        subscriptions.add(JaltaLorFrescoImageUtil.getImageObservable(backgroundUrl)
                .subscribe({ b: CloseableReference<CloseableImage>? ->
                            DanmakuBusinessManager.danmakuBusiness.uiHandler.post {
                                if (backgroundUrl.isNotEmpty()) {
                                    // Each onAttach submits a new request, so the reference held
                                    // from an earlier result is closed before it is replaced.
                                    CloseableReference.closeSafely(backgroundRef)
                                    backgroundRef = b
                                    backgroundDrawable = createDrawable(backgroundRef)
                                    if (backgroundDrawable == null) GLog.e(TAG, "get background sucess, but backgroundDrawable is null, backgroundRef is null: ${backgroundRef == null}")
                                    (backgroundDrawable)?.let { actualDrawable.setCurrent(it) }
                                }
                            }
                        }
                        , { e -> GLog.e(TAG, "get image failed,${backgroundUrl}${e.message}") }
                ))
    }

    private fun createDrawable(imageRef: CloseableReference<CloseableImage>?): Drawable? {
        //先封装成带文字的bg，放到drawable中
        val bmp = JaltaLorFrescoImageUtil.getBitmap(imageRef)         //构造panel背景图片
        // A missing, recycled or zero-height bitmap yields null. The caller then logs this and
        // keeps the current drawable.
        if (bmp == null || bmp.isRecycled || bmp.height <= 0) {
            return null
        }
        val bgDrawable = BitmapDrawable(attachedView?.context?.resources, bmp)
        //构造带文字背景图
        val textBgDrawable = TextWithBgDrawable(bgDrawable, textContent)
        textBgDrawable.textColor = textContentColor
        textBgDrawable.textSize = textContentSize
        textBgDrawable.leftPadding = DensityUtil.dp2px(DanmakuBusinessManager.application.applicationContext, textLeftPadding)

        val resultDrawable = textBgDrawable.generateDrawable()

        if (draweeHeight > 0) {
            // Missing width is derived from the generated drawable's ratio. For example, height 40
            // with intrinsic 100x50 gives (40/50)*100 = 80. The derived width is stored back into
            // draweeWidth.
            draweeWidth = if (draweeWidth > 0) draweeWidth else ((draweeHeight * 1f / resultDrawable.intrinsicHeight) * resultDrawable.intrinsicWidth).toInt()
            resultDrawable.setBounds(0, 0, draweeWidth, draweeHeight)
        } else {
            resultDrawable.setBounds(0, 0, resultDrawable.intrinsicWidth, resultDrawable.intrinsicHeight)
        }
        return resultDrawable
    }

    override fun onAttach(view: View) {
        isAttached = true
        // Re-attaching to the same view skips rebinding, but it still cancels the pending release
        // and requests the image again.
        if (attachedView !== view) {
            // 不能同时被多个view绑定
            if (attachedView != null) {
                if (DanmakuBusinessManager.danmakuBusiness.isDebugVersion) {
                    throw IllegalStateException("has been attached to view:$attachedView")
                }
                return
            }
            // The old callback is cleared before the view is assigned, so the drawable never calls
            // back into a stale target.
            actualDrawable.callback = null
            attachedView = view
            actualDrawable.callback = attachedView
            val result = actualDrawable.current
            // An animated current drawable schedules its frames through this span's callback
            // methods, which forward to the attached view.
            if (result is com.facebook.fresco.animation.drawable.AnimatedDrawable2) {
                result.setCallback(this)
            }
        }
        // Cancelling here lets a quick detach then attach keep its resources instead of having
        // release() run.
        deferredReleaser.cancelDeferredRelease(this)
        submitRequest()
    }

    override fun onDetach() {
        // A detach without a prior attach is ignored.
        if (!isAttached) return
        //解绑后drawable不可操作
        actualDrawable?.callback = null
        attachedView = null
        // release() runs later unless onAttach cancels it first.
        deferredReleaser.scheduleDeferredRelease(this)
    }

    override fun getDrawable(): Drawable {
        return actualDrawable
    }


    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        attachedView?.removeCallbacks(what)
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {
        // Drawable scheduling gives an absolute uptime, while postDelayed takes a delay, so the
        // current uptime is subtracted.
        attachedView?.postDelayed(what,time - SystemClock.uptimeMillis())
    }

    override fun invalidateDrawable(who: Drawable) {
        attachedView?.invalidate()
    }

    override fun release() {
        /**释放drawable
         * 需要做的事情
         * 1.清理持有的view,给空掉
         * 2.清理订阅
         * 3.清理引用
         */
        isAttached = false
        attachedView = null
        subscriptions.clear()

        releaseDrawable(backgroundDrawable)
        backgroundDrawable = null

        CloseableReference.closeSafely(backgroundRef)
    }

    private fun releaseDrawable(drawable: Drawable?) {
        drawable?.callback = null
        // Cached data and running animations are stopped, so a released drawable holds or updates
        // nothing.
        if (drawable is com.facebook.drawable.base.DrawableWithCaches) {
            drawable.dropCaches()
        }
        if (drawable is Animatable) {
            if (drawable.isRunning) {
                (drawable as Animatable).stop()
            }
        }
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int,
                         end: Int, fm: Paint.FontMetricsInt?): Int {
        // span所占区域，默认左右上下居中
        bounds = actualDrawable.bounds
        fm?.let {
            //加人span后，原始上下间距增加为显示区域的高度，用于绘制时的开始位置更新
            val orignalHeight = (paint.fontMetricsInt.bottom - paint.fontMetricsInt.top)
            val bottom = bounds?.bottom ?: 0 - (bounds?.top ?: 0)
            // The drawable height is split around the baseline, shifted by a quarter of the font
            // height. For example, with a bottom of 40 and a font height of 16, top and ascent
            // become -(20+4) = -24 and bottom and descent become 20-4 = 16.
            val paddingTop = -(bottom / 2 + orignalHeight / 4)
            val paddingBottom = bottom / 2 - orignalHeight / 4
            // 需要同步更新fm的top与bottom等属性
            (it).top = paddingTop
            (it).ascent = paddingTop
            (it).bottom = paddingBottom
            (it).descent = paddingBottom
        }
        // The advance is the larger of the drawable's right edge and the configured width, so the
        // space is reserved even while the placeholder is shown.
        return Math.max(bounds?.right ?: 0, draweeWidth)
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // span所占区域左上角位置
        val drawY = paint.fontMetricsInt.let {
            (it.descent + y + it.ascent+ y)/2
        } - (bounds?.bottom ?: 0) / 2
        canvas.save()
        canvas.translate(x, drawY.toFloat())
        // A failing draw is logged rather than thrown, so the rest of the text still renders.
        try {
            actualDrawable.draw(canvas)
        } catch (e: Throwable) {
            GLog.e(TAG, e.toString())
        }
        canvas.restore()
    }
}
