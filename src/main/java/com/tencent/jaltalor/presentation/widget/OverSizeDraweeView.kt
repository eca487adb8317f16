/*
 * Draws a remotely loaded image at a fixed oversize, centered on the view so it can spill past the
 * view's own bounds. The oversize comes from attributes and defaults to 100dp square. setImageUrl
 * cancels any running load. On success it stops the old animation, starts an animated result with
 * a per-frame invalidate listener, and stores the result for onDraw. stop() and
 * onDetachedFromWindow halt the animation, and the binding adapters route data-binding urls into
 * setImageUrl, one of them only when the url changed.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.databinding.BindingAdapter

import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.BaseAnimationListener
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.FrescoImageUtil
import com.tencent.jaltalor.kotlin.anko.dp
import io.reactivex.disposables.Disposable

class OverSizeDraweeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Size the drawable is drawn at, independent of the measured view size; onDraw centers it over
     * the view.
     */
    private var overSizeWidth: Int = dp(100f)
    private var overSizeHeight: Int = dp(100f)
    //用于调试
    private val paint: Paint by lazy {
        Paint().apply {
            color = Color.RED
            style = Paint.Style.STROKE
        }
    }
    
    /**
     * Current image, read by onDraw and stop(); only a successful load or an empty url changes it.
     */
    internal var drawable:Drawable? = null

    // The load still running; a new url drops it, so its late result cannot replace the newer image.
    private var loadDisposable: Disposable? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.OverSizeDraweeView).run {
            // styleable indices: 1 = width, 0 = height
            overSizeWidth = getDimension(1, dp(100f).toFloat()).toInt()
            overSizeHeight = getDimension(0, dp(100f).toFloat()).toInt()
            recycle()
        }
    }

    fun setImageUrl(url: String) {
        // Done before the empty check, so an empty url also cancels a pending load.
        loadDisposable?.dispose()
        if (TextUtils.isEmpty(url)) {
            stop()
            drawable = null
            invalidate()
            return
        }
        // On failure only a log is written, so the previously shown drawable stays in place.
        loadDisposable = FrescoImageUtil.getDrawable(url).subscribe({ drawable: Drawable ->
            stop()
            if (drawable is AnimatedDrawable2) {
                drawable.start()
                // Each new frame only invalidates; onDraw then paints the drawable's current
                // frame.
                drawable.setAnimationListener(object : BaseAnimationListener() {
                    override fun onAnimationFrame(animatedDrawable: AnimatedDrawable2?, frameNumber: Int) {
                        super.onAnimationFrame(animatedDrawable, frameNumber)
                        invalidate()
                    }
                })
            }
            this.drawable = drawable
            invalidate()
        }, { e: Throwable ->
            GLog.i(TAG, "with exception:$e")
        })
    }

    internal fun stop() {
        drawable.run {
            this as? AnimatedDrawable2
        }?.run {
            setAnimationListener(null)
            stop()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.run {
            // Half the overflow on each side. For example, oversize 300 and width 200 give dx 50,
            // so after translating by -50 the image spans -50..250 and is centered. A smaller
            // oversize gives a negative dx and shifts the image inward.
            val dx = (overSizeWidth - width) / 2
            val dy = (overSizeHeight - height) / 2
            save()
            translate(-dx.toFloat(),-dy.toFloat())
            if (drawable is BitmapDrawable) {
                (drawable as BitmapDrawable).bitmap?.let {
                    // Drawing a recycled bitmap throws, so drawing is skipped; restore is called
                    // first to balance save() before leaving.
                    if (it.isRecycled) {
                        GLog.e(TAG, "bitmap is recycled")
                        restore()
                        return
                    }
                }
            }
            drawable?.setBounds(0, 0, overSizeWidth, overSizeHeight)
            drawable?.draw(this)
            // Debug builds mark the oversize area with its two diagonals.
            if (AppSetting.isDebugVersion) {
                drawLine(0f, 0f, overSizeWidth.toFloat(), overSizeHeight.toFloat(), paint)
                drawLine(0f, overSizeHeight.toFloat(), overSizeWidth.toFloat(), 0f, paint)
            }
            restore()

        }
    }

    companion object {
        private const val TAG = "OverSizeDraweeView"
        @JvmStatic
        @BindingAdapter("over_size_url")
        fun OverSizeDraweeView.bindingUrl(url: String) {
            setImageUrl(url)
        }

        @JvmStatic
        @BindingAdapter("imageUrlOnlyDiff")
        fun OverSizeDraweeView.imageUrlOnlyDiff(url: String) {
            // The last bound url is kept in a view tag, so rebinding the same url does not restart
            // the load or the animation.
            val tag = getTag(R.id.key_of_view_tag_url)
            if (tag == null || tag != url) {
                setTag(R.id.key_of_view_tag_url, url)
                bindingUrl(url)
            }
        }
    }
}
