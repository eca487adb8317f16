/*
 * Shows a custom view inside a popup whose background is a rounded bubble with a small triangular
 * arrow, placed below or above an anchor view with the arrow aimed at the anchor's center. Each
 * constructor wraps the view in a FrameLayout and installs a BubbleBackground as that view's
 * background. show then measures the view, computes x and y from the anchor's window location,
 * clamps x inside the window width, and shifts the arrow by the same amount the bubble moved.
 * Setting BubbleBackground's edge or arrowOffset rebuilds its arrow path, and its padding reserves
 * the arrow's height on the arrow side. An optional delayed dismiss is posted on the anchor and
 * cancelled by AnchorDismissListener when the popup closes.
 */
package com.tencent.jaltalor.kotlin.anko.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.extensions.dp2px
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.presentation.widget.BasePopupWindow

import kotlin.jvm.JvmOverloads

class NormalArrowPopupWindow : BasePopupWindow {

    /**
     * Limits used as AT_MOST measure specs in showAt; windowWidth is also the right-hand limit
     * when clamping x, so change these before calling show.
     */
    var windowWidth: Int = DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()).toInt()
    var windowHeight: Int = DeviceInfoUtil.getHeight(BaseApplication.getApplicationContext()).toInt()
    /**
     * show schedules a dismiss only when this is above zero, so the default BAN_AUTO_DISMISS and
     * zero both turn it off.
     */
    var autoDismissTime: Long = BAN_AUTO_DISMISS

    /**
     * Gap between anchor and bubble in showAt; the init block sets -4.5dp, which pulls the bubble
     * toward the anchor for either arrow edge.
     */
    var bubbleShift: Float = 0f
    /**
     * 箭头所处的边
     */
    var bubbleDirection: Int = 0
    var context: Context
    /**
     * LEFT moves the bubble left by 30% of its measured width, RIGHT moves it right by the same
     * amount, and any other value centers it on the anchor.
     */
    var gravityType: Long
    var customContentView: View

    /**
     * The setter forwards to bubbleDrawable, which both constructors create, but the initializer
     * does not run the setter, so the drawable keeps its own identical default.
     */
    var backgroundColor: Int = 0xcc000000.toInt()
        set(value) {
            bubbleDrawable.backgroundColor = value
            field = value
        }

    /**
     * Runs before either constructor body, so bubbleShift is in dp-converted form before
     * initPopupWindow and showAt read it.
     */
    init {
        bubbleShift = (BaseApplication.getApplicationContext()).dp2px(-4.5f)
    }

    /**
     * Calls initPopupWindow with its defaults, so this form always has a shadow.
     */
    constructor(customContentView: View, gravityType: Long = TYPE_GRAVITY_CENTER) : super(customContentView.context) {
        this.context = customContentView.context
        this.gravityType = gravityType
        this.customContentView = customContentView
        initPopupWindow()
    }

    constructor(customContentView: View,
                gravityType: Long = TYPE_GRAVITY_CENTER,
                hasShadow: Boolean,
                shadowDx: Float = 0f,
                shadowDy: Float = 3f,
                shadowColor: Int = 0xffcccccc.toInt()) : super(customContentView.context) {
        this.context = customContentView.context
        this.gravityType = gravityType
        this.customContentView = customContentView
        initPopupWindow(hasShadow, shadowDx, shadowDy, shadowColor)
    }

    /**
     * Assigned only in initPopupWindow; reading it earlier throws.
     */
    lateinit var bubbleDrawable: BubbleBackground

    /**
     * The FrameLayout becomes the popup content and both dimensions are WRAP_CONTENT; clipping is
     * turned off so the shadow can draw past the child's bounds. With a shadow, the padding is
     * marginPx plus the shadow offset, e.g. marginPx 6px and shadowDy 3 give 9px top and bottom.
     */
    private fun initPopupWindow(hasShadow: Boolean = true, shadowDx: Float = 0f, shadowDy: Float = 3f,
                                shadowColor: Int = 0xffcccccc.toInt()) {
        contentView = FrameLayout(context)
        contentView.layoutParams = ViewGroup.LayoutParams(-2, -2)
        width = -2
        height = -2

        (contentView as FrameLayout).clipToPadding = false
        (contentView as FrameLayout).clipChildren = false
        (contentView as FrameLayout).addView(customContentView)
        if (hasShadow) {
            contentView.setPadding(marginPx + shadowDx.toInt(), marginPx + shadowDy.toInt(),
                    marginPx + shadowDx.toInt(),
                    marginPx + shadowDy.toInt())
        }

        bubbleDrawable = BubbleBackground(context, hasShadow, shadowDx, shadowDy, shadowColor)

        // As the child's background, the drawable's getPadding becomes the view's padding, which
        // leaves room for the arrow.
        ViewCompat.setBackground(customContentView, (bubbleDrawable))
        // The window itself is transparent, so only the bubble shape is visible.
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.isTouchable = true
        this.isOutsideTouchable = false
    }

    @JvmOverloads
    fun show(anchor: View, focus: Boolean = false) {

        isFocusable = focus
        isOutsideTouchable = true

        this.showAt(anchor)

        if (this.autoDismissTime > 0) {
            // The same Runnable is posted on the anchor and handed to the dismiss listener, so both
            // refer to one callback on one handler.
            val dismiss = ActionRunnable { dismissIfShown() }
            setOnDismissListener(AnchorDismissListener(anchor, dismiss))

            // If the popup closes first, AnchorDismissListener removes this same runnable from the
            // anchor.
            anchor.postDelayed(dismiss, autoDismissTime)
        }

    }

    /**
     * Guards the delayed call, which may fire after the window or its content is already gone.
     */
    private fun dismissIfShown() {
        if (isShowing && contentView.isShown) {
            dismiss()
        }
    }

    /**
     * Does nothing if already showing, so position and arrow are computed once per show.
     */
    private fun showAt(anchor: View) {
        if (isShowing) {
            return
        }
        val screenWidth = windowWidth
        val screenHeight = windowHeight
        val screenWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST)
        val screenHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenHeight,
                View.MeasureSpec.AT_MOST)

        // Set before measuring so the arrow padding is counted in the measured height.
        ViewCompat.setBackground(customContentView, bubbleDrawable)
        customContentView.measure(screenWidthMeasureSpec, screenHeightMeasureSpec)

        val anchorLocation = IntArray(2)
        anchor.getLocationInWindow(anchorLocation)

        val anchorLocOnScreen = IntArray(2)
        anchor.getLocationOnScreen(anchorLocOnScreen)

        val measuredWidth = customContentView.measuredWidth
        val measuredHeight = customContentView.measuredHeight

        // Smallest gap allowed between the bubble and the left or right window edge.
        val boundSpace = context.dp2px(4f)
        val shift = bubbleShift

        // Example: measuredWidth 200 with LEFT gives -60.
        val extraOffset = if (gravityType == TYPE_GRAVITY_LEFT) {
            (-measuredWidth * 0.3f)
        } else if (gravityType == TYPE_GRAVITY_RIGHT) {
            (measuredWidth * 0.3f)
        } else {
            0f
        }

        // bubbleDirection 0 puts the arrow on top with the bubble below the anchor; any other
        // value puts the bubble above.
        val edge = if (bubbleDirection == 0) {
            BubbleBackground.EDGE_TOP
        } else {
            BubbleBackground.EDGE_BOTTOM
        }

        // Centers the bubble on the anchor, then adds extraOffset; an anchor at 100 with width 40
        // and a bubble 200 wide gives 20, or -40 with LEFT.
        val x = anchorLocation[0].toFloat() + anchor.width / 2.0f - measuredWidth / 2.0f + extraOffset
        val y = if (edge == BubbleBackground.EDGE_TOP) {
            anchorLocation[1] + anchor.height + shift
        } else {
            anchorLocation[1] - measuredHeight - shift
        }


        var newX = x
        bubbleDrawable.edge = bubbleDirection
        // Moving the bubble by extraOffset moves the arrow back by the same amount, relative to
        // the bubble center.
        bubbleDrawable.arrowOffset = -extraOffset

        // Example: x -40 and boundSpace 8 with LEFT give arrowOffset 60 + (-48) = 12 and newX 8.
        if (newX < boundSpace) {
            bubbleDrawable.arrowOffset = -extraOffset + (newX - boundSpace)
            newX = boundSpace
        }

        // Uses the unclamped x; x 950, width 200, window 1080 and boundSpace 8 overflow by 78, so
        // the arrow moves 78 right and newX becomes 872.
        if (x + measuredWidth > screenWidth - boundSpace) {
            bubbleDrawable.arrowOffset = -extraOffset + (x + measuredWidth - (screenWidth - boundSpace))
            newX = screenWidth - boundSpace - measuredWidth
        }

        showAtLocation(anchor, Gravity.NO_GRAVITY, newX.toInt(), y.toInt())

        // Setting null first makes the view take the same drawable again and reapply its padding
        // after the edge may have changed.
        ViewCompat.setBackground(customContentView, null)
        ViewCompat.setBackground(customContentView, bubbleDrawable)
    }

    /**
     * Draws a rounded rectangle plus a triangular arrow in one paint color; any edge other than
     * EDGE_BOTTOM puts the arrow on top.
     */
    class BubbleBackground(val context: Context,
                           val hasShadow: Boolean,
                           val shadowDx: Float = 0f,
                           val shadowDy: Float = 3f,
                           val shadowColor: Int = 0xffcccccc.toInt()) : Drawable() {

        companion object {
            /**
             * Used in dp for the corners but as a raw value for the shadow blur.
             */
            private const val RADIUS = 5f
            private const val ARROW_SIZE = 6f
            const val EDGE_TOP = 0
            const val EDGE_BOTTOM = 1
        }

        var backgroundColor: Int = 0xcc000000.toInt()
            set(value) {
                paint.color = value
                field = value
            }

        /**
         * Both setters rebuild the path and redraw, but the path is only built once the bounds are
         * non-empty.
         */
        var arrowOffset: Float = 0f
            set(value) {
                field = value
                resetArrowPath(bounds)
                invalidateSelf()
            }

        var edge: Int = EDGE_TOP
            set(value) {
                field = value
                resetArrowPath(bounds)
                invalidateSelf()
            }

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val radius = context.dp2px(RADIUS)

        private val horPad = context.dp2pxInt(0f)
        private val verPad = context.dp2pxInt(0f)
        private val arrowHeight = context.dp2px(ARROW_SIZE)

        private val path = Path()

        /**
         * Sets the color directly because the property initializer does not run the setter.
         */
        init {
            paint.color = backgroundColor
            paint.style = Paint.Style.FILL
            if (hasShadow)
                paint.setShadowLayer(RADIUS, shadowDx, shadowDy, shadowColor)
        }

        override fun onBoundsChange(bounds: Rect) {
            super.onBoundsChange(bounds)
            resetArrowPath(bounds)
        }

        private fun resetArrowPath(bounds: Rect) {
            if (bounds.isEmpty) {
                return
            }
            val size = context.dp2px(12f)

            path.reset()

            // Example: width 200 and a 24px arrow give left 88 plus arrowOffset, with the tip at
            // 100 plus arrowOffset.
            val left = bounds.centerX() - size / 2 + arrowOffset
            // y runs from 0 to bounds height, so a bottom arrow with height 100 and arrowHeight 12
            // has its base at 88 and its tip at 100.
            if (edge == EDGE_BOTTOM) {
                path.moveTo(left, bounds.height().toFloat() - arrowHeight)
                path.lineTo(left + size, bounds.height().toFloat() - arrowHeight)
                path.lineTo(left + size / 2f, bounds.height().toFloat())
            } else {
                path.moveTo(left, arrowHeight)
                path.lineTo(left + size, arrowHeight)
                path.lineTo(left + size / 2f, 0f)
            }

            path.close()
        }

        override fun draw(canvas: Canvas) {

            // Shrinks the body by arrowHeight on the arrow side so the arrow base meets the body
            // edge.
            val bgRect = RectF(bounds)

            if (edge == EDGE_BOTTOM) {
                bgRect.bottom -= arrowHeight
            } else {
                bgRect.top += arrowHeight
            }

            // The shadow is added again on each draw because it is cleared below so the arrow is
            // drawn without one.
            if (hasShadow)
                paint.setShadowLayer(RADIUS, shadowDx, shadowDy, shadowColor)
            canvas.drawRoundRect(bgRect, radius, radius, paint)

            paint.clearShadowLayer()
            canvas.drawPath(path, paint)
        }

        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        /**
         * Translucent because the default color has alpha below full.
         */
        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }

        /**
         * Returning true makes the view use these values; the arrow side gets arrowHeight
         * truncated to whole pixels.
         */
        override fun getPadding(padding: Rect): Boolean {
            if (edge == EDGE_BOTTOM) {
                padding.set(horPad, verPad, horPad, verPad + arrowHeight.toInt())
            } else {
                padding.set(horPad, verPad + arrowHeight.toInt(), horPad, verPad)
            }
            return true
        }
    }

    companion object {
        const val TAG = "TargetPanelPopupWindow"
        const val TYPE_GRAVITY_CENTER = 0L
        const val TYPE_GRAVITY_LEFT = -1L
        const val TYPE_GRAVITY_RIGHT = 1L
        /**
         * Negative, so show's greater-than-zero test skips auto-dismiss.
         */
        const val BAN_AUTO_DISMISS = -1000L
        /**
         * Computed once from the application context when the companion object is first loaded.
         */
        val marginPx = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 3f)
    }
}
