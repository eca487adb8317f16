/*
 * Builds a view background from a gradient fill, an optional gradient stroke and an optional
 * right-side bitmap, then installs it on the attached view. onAttach starts an image request for
 * extensionRUrl, or builds at once when the URL is empty. The result arrives on the main thread
 * and goes to generateBgDrawable, which stacks the layers and hands the result to
 * updateBackgroundCopyPadding. onDetach disposes the request and schedules a deferred release, and
 * a later onAttach cancels that release. The span also acts as the drawables' callback and
 * forwards invalidation and scheduling to attachedView.
 */
package com.tencent.jaltalor.component.danmaku.model.span

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.os.SystemClock
import android.view.Gravity
import android.view.View

import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.facebook.common.references.CloseableReference
import com.facebook.drawable.base.DrawableWithCaches
import com.facebook.drawee.components.DeferredReleaser
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.CloseableStaticBitmap
import com.tencent.jaltalor.component.danmaku.util.safeParseColor
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.JaltaLorBitmapUtil
import com.tencent.jaltalor.presentation.widget.fresco.util.JaltaLorFrescoImageUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class ComposedShapeBackgroundSpan(drawData: ComposedShapeBgSpanDrawData) : CustomSpanViewLife(), Drawable.Callback, DeferredReleaser.Releasable {
    companion object {
        const val TAG = "ComposedBackgroundSpan"
    }

    private var simpleBackDrawable: GradientDrawable? = null        //渐变色的内填充区域
    private var strokeGradientDrawable: GradientDrawable? = null    //渐变的描边区域
    private var rightDrawable: RoundedBitmapDrawable? = null    //右侧的图片drawable

    private var actualDrawable: Drawable? = null    //背景的实际drawable，由以上几个drawable组成
    var solidStartColor = Color.RED    //背景色的起始颜色
    /**
     * When null the fill is a single solid color; when set, the fill becomes a left-to-right
     * two-color gradient.
     */
    var solidEndColor: Int? = null    //背景色的终点颜色
    var strokeStartColor = Color.YELLOW //描边的渐变起始颜色
    /**
     * When null the fill's own stroke uses strokeStartColor; when set, a separate gradient
     * drawable is layered beneath the fill.
     */
    var strokeEndColor: Int? = null   //描边的渐变终点颜色
    /**
     * Used both as the stroke width and as the right image's inset from the top, right and bottom
     * edges.
     */
    private var strokeWidth = 1     //描边的宽度
    private var corners = 0f    //背景的圆角值
    var extensionRUrl: String? = null  //扩展区域右侧的图标
    private var paddingRect: Rect? = null //背景向内收缩的四边区域

    /**
     * Release is postponed, so a detach quickly followed by a re-attach can cancel it before the
     * drawables are dropped.
     */
    private var deferredReleaser: DeferredReleaser = DeferredReleaser.getInstance()
    /**
     * Kept so onDetach can dispose an image request that is still running.
     */
    private var subscription: Disposable? = null

    init {

        // Missing start colors fall back to red and yellow, the same colors passed to
        // safeParseColor. Missing end colors stay null, which later selects the solid variants.
        solidStartColor = drawData.solidStart?.safeParseColor(Color.RED) ?: Color.RED
        solidEndColor = drawData.solidEnd?.safeParseColor(Color.RED)
        strokeStartColor = drawData.strokeStart?.safeParseColor(Color.YELLOW) ?: Color.YELLOW
        strokeEndColor = drawData.strokeEnd?.safeParseColor(Color.YELLOW)
        strokeWidth = drawData.strokeWidth ?: 1
        corners = drawData.corners?.toFloat() ?: 0F
        extensionRUrl = drawData.extensionRUrl
        paddingRect = drawData.paddingRect
    }

    // 提交请求，获取 drawable
    private fun submitRequest() {
        if (!extensionRUrl.isNullOrEmpty()) {
            extensionRUrl?.let {
                // Results are observed on the main thread because generateBgDrawable changes the
                // view's background and padding. A failed load still builds a background, just
                // without the right image.
                subscription = JaltaLorFrescoImageUtil.getImageObservable(it)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ bitmapReference ->
                            generateBgDrawable(bitmapReference)
                        }, { throwable ->
                            generateBgDrawable(null)
                            GLog.e(TAG, "get image failed, " + " right -> " + extensionRUrl + "  error-> " + throwable.message)
                        })
            }
        } else {
            // No right image is configured, so the background is built synchronously.
            generateBgDrawable(null)
        }
    }

    private fun generateBgDrawable(bitmapReference: CloseableReference<CloseableImage>?) {
        // The right image is used only once the view has been measured. A view with height 0 gets
        // a background without it.
        if (bitmapReference != null && bitmapReference.isValid() && (attachedView?.measuredHeight
                        ?: 0) > 0) {
            val closeableImage = bitmapReference.get()
            val cStaticBitmap = closeableImage as? CloseableStaticBitmap
            cStaticBitmap?.underlyingBitmap?.let {
                attachedView?.context?.resources?.let { res ->
                    val min = Math.min(attachedView?.measuredHeight ?: 20, it.height)
                    val subBitmap = JaltaLorBitmapUtil.createBitmap(it, 0, 0, it.width, min)
                    rightDrawable = RoundedBitmapDrawableFactory.create(res, subBitmap).apply {
                        cornerRadius = corners
                        // Pins the bitmap to the top-right of its layer bounds instead of
                        // stretching it.
                        setGravity(Gravity.TOP or Gravity.END)
                    }
                }
            }
        }
        // 关闭 bitmapRef
        CloseableReference.closeSafely(bitmapReference)
        // Every layer gets the same corner radius so their outlines line up.
        simpleBackDrawable = if (solidEndColor == null) {
            GradientDrawable().apply {
                setColor(solidStartColor)
                cornerRadius = corners
            }
        } else {
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(solidStartColor, solidEndColor
                    ?: Color.RED
            )).apply {
                cornerRadius = corners
            }
        }
        if (strokeEndColor == null) {
            simpleBackDrawable?.setStroke(strokeWidth, strokeStartColor)
        } else {
            // The fill keeps a stroke of the same width but makes it transparent, and the gradient
            // drawable built next becomes the bottom layer.
            simpleBackDrawable?.setStroke(strokeWidth, Color.TRANSPARENT)
            strokeGradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(strokeStartColor, strokeEndColor
                    ?: Color.RED)).apply {
                cornerRadius = corners
            }
        }

        //最终生成的背景图
        actualDrawable = if (rightDrawable == null) {
            // Layers are drawn bottom first: stroke gradient, then the fill.
            val baseDrawable: Drawable? = if (strokeGradientDrawable == null) simpleBackDrawable else LayerDrawable(arrayOf(strokeGradientDrawable, simpleBackDrawable))
            if (paddingRect == null) {
                baseDrawable
            } else {
                // Shrinks the whole background by paddingRect on each side. For example, left 4
                // starts drawing 4px in from the view's left edge.
                InsetDrawable(baseDrawable, paddingRect?.left ?: 0, paddingRect?.top
                        ?: 0, paddingRect?.right ?: 0, paddingRect?.bottom ?: 0)
            }
        } else {
            if (strokeGradientDrawable == null) {
                val layerDrawable = LayerDrawable(arrayOf(simpleBackDrawable, rightDrawable)).apply {
                    // The right image sits strokeWidth inside the top, right and bottom edges but
                    // stays flush on the left. With width 2, it sits 2px inside the border.
                    setLayerInset(1, 0, strokeWidth, strokeWidth, strokeWidth)
                }
                if (paddingRect == null) {
                    layerDrawable
                } else {
                    InsetDrawable(layerDrawable, paddingRect?.left ?: 0, paddingRect?.top
                            ?: 0, paddingRect?.right ?: 0, paddingRect?.bottom ?: 0)
                }
            } else {
                val layerDrawable = LayerDrawable(arrayOf(strokeGradientDrawable, simpleBackDrawable, rightDrawable)).apply {

                    // Same inset as the two-layer case, applied to the right image, which is now
                    // at index 2 above the stroke and the fill.
                    setLayerInset(2, 0, strokeWidth, strokeWidth, strokeWidth)
                }
                if (paddingRect == null) {
                    layerDrawable
                } else {
                    InsetDrawable(layerDrawable, paddingRect?.left ?: 0, paddingRect?.top
                            ?: 0, paddingRect?.right ?: 0, paddingRect?.bottom ?: 0)
                }
            }
        }
        updateBackgroundCopyPadding()

    }

    /**
     * Setting a background can replace the view's padding with the drawable's padding, and an
     * InsetDrawable reports its insets as padding. So when paddingRect is set, the view padding is
     * read first and restored afterwards.
     */
    private fun updateBackgroundCopyPadding() {
        actualDrawable?.let { backgroundCopy ->
            if (paddingRect == null) {
                attachedView?.background = backgroundCopy
            } else {
                val left = attachedView?.paddingLeft ?: 0
                val right = attachedView?.paddingRight ?: 0
                val top = attachedView?.paddingTop ?: 0
                val bottom = attachedView?.paddingBottom ?: 0
                attachedView?.background = backgroundCopy
                attachedView?.setPadding(left, top, right, bottom)
            }

            backgroundCopy.callback = attachedView
            // The span is assigned last, and it relays invalidation and scheduling from the
            // current drawable to attachedView.
            backgroundCopy.current.callback = this
        }
    }

    override fun onAttach(view: View) {
        // Repeated attaches are ignored. A pending deferred release is cancelled before a new
        // request rebuilds the background.
        if (isAttached) {
            return
        }
        this.isAttached = true
        this.attachedView = view
        deferredReleaser.cancelDeferredRelease(this)
        submitRequest()

    }

    override fun onDetach() {
        if (!isAttached) {
            return
        }
        isAttached = false
        attachedView = null
        // Disposing here stops a late image result from building a background after attachedView
        // has been cleared.
        subscription?.dispose()
        subscription = null
        deferredReleaser.scheduleDeferredRelease(this)
    }

    // for drawable callback
    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        // After detach attachedView is null, so this does nothing.
        attachedView?.removeCallbacks(what)
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        // Drawable passes an absolute uptime, which is turned into a delay. For example, when=5100
        // at uptime 5000 posts the runnable 100 ms later.
        val delay = `when` - SystemClock.uptimeMillis()
        attachedView?.postDelayed(what, delay)
    }

    override fun invalidateDrawable(who: Drawable) {
        attachedView?.invalidate()
    }

    /**
     * Called by DeferredReleaser once a scheduled release was not cancelled by a re-attach.
     */
    override fun release() {
        releaseBgDrawable()
    }

    /**
     * Each layer is released and its field cleared, with the composed actualDrawable handled last.
     * The next attach then rebuilds everything from scratch.
     */
    private fun releaseBgDrawable() {
        releaseDrawable(strokeGradientDrawable)
        strokeGradientDrawable = null
        releaseDrawable(simpleBackDrawable)
        simpleBackDrawable = null
        releaseDrawable(rightDrawable)
        rightDrawable = null
        releaseDrawable(actualDrawable)
        actualDrawable = null
    }


    private fun releaseDrawable(drawable: Drawable?) {
        // Clearing the callback stops the drawable from reaching this span or the view. Fresco
        // caches are dropped where supported, and a running animation is stopped.
        drawable?.callback = null
        (drawable as? DrawableWithCaches)?.dropCaches()
        (drawable as? Animatable)?.let {
            if (it.isRunning) {
                it.stop()
            }
        }
    }

}
