/*
 * Draws a quarter-dial with three slots, named one, ten and twenty, on a ring of RING_RADIUS dp
 * around a point CIRCLE_RADIUS dp in from the top-left, and moves a 120 dp combo button between
 * them by drag or tap. Touches go through onInterceptTouchEvent and onTouchEvent into a
 * ViewDragHelper. Its callback clamps the button inside the dial and, on release or tap, picks a
 * slot with applyArea. applyArea swaps the shared state onDraw reads: the inner ring and disc
 * rects and one matrix per icon. Icon matrices are built lazily and rescaled in onImageLoaded;
 * rects are built on first measure, and reset returns everything to the one slot.
 */
package com.tencent.jaltalor.giftbanner.widget.giftcombo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import androidx.customview.widget.ViewDragHelper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.ImageLoader
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.giftbanner.R
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class GiftComboView : ComboBaseView, ImageLoader.LoadCallback {
    companion object {
        private const val TAG = "GiftComboViewKt"
        /**
         * Stroke width in dp; besides the ring stroke it insets every slot image and rect so drawn
         * edges stay inside the dial.
         */
        private const val STROKE_WIDTH_DP = 2.5f
        /**
         * Slot radii in dp: the selected slot is drawn at ONE_RADIUS, the others at TEN_RADIUS or
         * TWENTY_RADIUS depending on position.
         */
        private const val ONE_RADIUS = 40
        private const val TEN_RADIUS = 35
        private const val TWENTY_RADIUS = 25
        /**
         * Half-width in dp of the tap band in clickEnlargeRect, so the band is 80 dp wide.
         */
        private const val CLICK_ENLARGE_OFFSET = 40
        /**
         * Location in dp given to events forwarded into the button: 60 dp is the centre of the 120
         * dp button made in the constructor.
         */
        private const val TOUCH_SIZE = 60
        private const val CIRCLE_RADIUS = 135
        /**
         * Equals CIRCLE_RADIUS - ONE_RADIUS, so the one slot's centre at x = 40 dp lies on this
         * ring.
         */
        private const val RING_RADIUS = 95

        /**
         * Used to place middleRect and leftRect on the 45° diagonal: 20 * SQRT2 ≈ 28.28 dp.
         */
        private const val SQRT2 = 1.4142f
    }


    constructor(context: Context) : this(context, null)

    /**
     * density is read first because every stroke width, rect and lazy centre multiplies by it.
     * onImageLoaded only touches bitmaps, scales and matrices, so it works whenever a load reports
     * back, even before comboBtnView is assigned.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        density = context.resources.displayMetrics.density
        strokePaint.style = Paint.Style.STROKE
        strokePaint.isAntiAlias = true
        strokePaint.strokeWidth = STROKE_WIDTH_DP * density
        strokePaint.color = context.applicationContext.resources.getColor(R.color.combo_back_line_color_non_alpha)

        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true
        fillPaint.color = context.applicationContext.resources.getColor(R.color.combo_back_area_color_non_alpha)

        bitmapPaint.isAntiAlias = true

        // Each load reports back through onImageLoaded or onImageLoadError, and the resource id
        // tells the three bitmaps apart.
        ImageLoader.loadLocalImage(context.resources, R.drawable.gift_combo_one, this, true)
        ImageLoader.loadLocalImage(context.resources, R.drawable.gift_combo_ten, this, true)
        ImageLoader.loadLocalImage(context.resources, R.drawable.gift_combo_twenty, this, true)


        // Square on purpose: several offsets subtract height * 0.5 on both axes.
        comboBtnView = ComboButtonView(context, attributeSet).apply {
            layoutParams = FrameLayout.LayoutParams(
                    DensityUtil.dp2pxInt(context, 120f),
                    DensityUtil.dp2pxInt(context, 120f))
        }
        addView(comboBtnView)
        dragCallback = ComboDragHelperCallback()
        dragHelper = ViewDragHelper.create(this, 1f, dragCallback)

    }

    /**
     * Confines the captured button with the clamp methods and snaps it to a slot on release.
     */
    inner class ComboDragHelperCallback : ViewDragHelper.Callback() {

        /**
         * STATE_SETTLING leaves the flag unchanged, so it stays true while the button settles
         * after a drag.
         */
        override fun onViewDragStateChanged(state: Int) {
            super.onViewDragStateChanged(state)
            when (state) {
                ViewDragHelper.STATE_DRAGGING -> comboBtnView.dragging = true
                ViewDragHelper.STATE_IDLE -> comboBtnView.dragging = false
            }
        }

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return (child == comboBtnView)
        }

        override fun getViewHorizontalDragRange(child: View): Int {
            return measuredWidth - child.measuredWidth
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return measuredHeight - child.measuredHeight
        }

        /**
         * The floor keeps the button centre at or right of the ring at its current centre height:
         * C - sqrt(R² - (C - cy)²) - w/2. The ceiling uses the current top, so left + top + w/2
         * stays under (C - 2 * stroke) * density. Example at density 3 with the 360 px button on
         * the one slot (top 225): floor 405 - 285 - 180 = -60, ceiling 390 - 225 - 180 = -15. If
         * the centre row is more than R from the dial centre, sqrt gives NaN and toInt turns it
         * into 0.
         */
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            val min = (CIRCLE_RADIUS * density).toInt() - sqrt((1.0 * RING_RADIUS * density).pow(2)
                    - (CIRCLE_RADIUS * density - (child.top + child.width * 0.5) * 1.0).pow(2)).toInt() - (0.5 * child.width).toInt()
            val max = ((CIRCLE_RADIUS - 2 * STROKE_WIDTH_DP) * density).toInt() - child.top - (0.5 * child.width).toInt()
            return min(max(left, min), max)
        }

        /**
         * Same bounds as the horizontal clamp with axes swapped: the floor follows the ring at the
         * current centre column, and the ceiling uses the current left.
         */
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            val min = (CIRCLE_RADIUS * density).toInt() - sqrt((1.0 * RING_RADIUS * density).pow(2)
                    - (CIRCLE_RADIUS * density - (child.left + child.width * 0.5) * 1.0).pow(2)).toInt() - (0.5 * child.width).toInt()
            val max = ((CIRCLE_RADIUS - 2 * STROKE_WIDTH_DP) * density).toInt() - child.left - (0.5 * child.width).toInt()
            return min(max(top, min), max)
        }

        /**
         * Chooses a slot from the centre's height alone. Above tenMiddleCenter.y (≈67.8 dp) minus
         * 10 dp selects twenty; above 125 dp (135 - 10) selects ten; anything lower selects one.
         * The helper then settles the button onto that slot through computeScroll.
         */
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            super.onViewReleased(releasedChild, xvel, yvel)
            when {
                releasedChild.top + releasedChild.height * 0.5f < tenMiddleCenter.second - 10 * density -> {
                    Logger.i(TAG, "drag to twenty area")
                    applyArea(3)
                    dragHelper.settleCapturedViewAt((twentyUpperCenter.first - releasedChild.height * 0.5f).toInt(), (twentyUpperCenter.second - releasedChild.height * 0.5f).toInt())
                    // Redraw now so onDraw picks up the rects and matrices applyArea just swapped.
                    this@GiftComboView.invalidate()
                }
                releasedChild.top + releasedChild.height * 0.5f < oneMiddleCenter.second - 10 * density -> {
                    Logger.i(TAG, "drag to ten area")
                    applyArea(2)
                    dragHelper.settleCapturedViewAt((tenMiddleCenter.first - releasedChild.height * 0.5f).toInt(), (tenMiddleCenter.second - releasedChild.height * 0.5f).toInt())
                    this@GiftComboView.invalidate()
                }
                else -> {
                    Logger.i(TAG, "drag to one area")
                    applyArea(1)
                    dragHelper.settleCapturedViewAt((oneDownerCenter.first - releasedChild.height * 0.5f).toInt(), (oneDownerCenter.second - releasedChild.height * 0.5f).toInt())
                    this@GiftComboView.invalidate()
                }
            }
        }


        /**
         * 1, 2 and 3 select the one, ten and twenty slots; any other value changes nothing. Each
         * case sets the button bitmap, picks the inner ring and disc rects whose edge lies just
         * past that slot, and gives the selected icon a matrix built on oneScale. Callers move the
         * button themselves.
         */
        fun applyArea(area: Int) {
            when (area) {
                1 -> {
                    comboBtnView.setComboBtnBitmap(1)
                    innerRingRect = upperRect
                    innerDiscRect = bottomRect
                    oneMatrix = oneDownerMatrix
                    tenMatrix = tenDownerMatrix
                    twentyMatrix = twentyDownerMatrix
                }
                2 -> {
                    comboBtnView.setComboBtnBitmap(2)
                    innerRingRect = middleRect
                    innerDiscRect = leftRect
                    oneMatrix = oneMiddleMatrix
                    tenMatrix = tenMiddleMatrix
                    twentyMatrix = twentyMiddleMatrix
                }
                3 -> {
                    comboBtnView.setComboBtnBitmap(3)
                    innerRingRect = lowerRect
                    innerDiscRect = rightRect
                    oneMatrix = oneUpperMatrix
                    tenMatrix = tenUpperMatrix
                    twentyMatrix = twentyUpperMatrix
                }
            }
        }
    }


    /**
     * Kept so onTouchEvent can call applyArea on taps.
     */
    private var dragCallback: ComboDragHelperCallback

    private val dragHelper: ViewDragHelper

    /**
     * Null until onImageLoaded accepts a non-empty bitmap; onDraw skips a null icon.
     */
    private var oneBitmap: Bitmap? = null
    private var tenBitmap: Bitmap? = null
    private var twentyBitmap: Bitmap? = null

    /**
     * Points at one of the lazy slot matrices; null after reset until initRects or onDraw falls
     * back to the Downer set.
     */
    private var oneMatrix: Matrix? = null

    private var tenMatrix: Matrix? = null

    private var twentyMatrix: Matrix? = null

    /**
     * The outer pair never changes; the inner pair points at the slot rects chosen by applyArea.
     */
    private var outerRingRect: RectF? = null
    private var backgroundDiscRect: RectF? = null
    private var innerRingRect: RectF? = null
    private var innerDiscRect: RectF? = null


    /**
     * False until the first layout centres the button on the one slot; later layouts keep the
     * dragged position. reset clears it.
     */
    private var laidOut = false

    private val bitmapPaint = Paint()
    private val strokePaint = Paint()
    private val fillPaint = Paint()


    /**
     * Width in dp from onMeasure; 190 only until the first measure.
     */
    private var viewSize: Float = 190f

    private var density = 3f

    /**
     * Horizontal ramp from transparent at viewSize - 50 dp to the stroke colour at viewSize - 25
     * dp, clamped beyond. With DST_OUT it fades the rings toward the right edge. It is built on
     * first draw, so a later width change doesn't move it.
     */
    private val innerRightGradient: LinearGradient by lazy {
        LinearGradient((viewSize - 50) * density, 0f, (viewSize - 25) * density, 0f,
                context.applicationContext.resources.getColor(R.color.trans), strokePaint.color, Shader.TileMode.CLAMP)
    }
    /**
     * Stroke colour above viewSize - 50 dp, transparent below viewSize - 25 dp; as the ring shader
     * it fades the rings toward the bottom edge.
     */
    private val innerBottomGradient: LinearGradient by lazy {
        LinearGradient(0f, (viewSize - 50) * density, 0f, (viewSize - 25) * density,
                strokePaint.color, context.applicationContext.resources.getColor(R.color.trans), Shader.TileMode.CLAMP)
    }
    /**
     * Ring candidates (middle, upper, lower) and disc candidates (left, bottom, right), built once
     * in initRects; the bands are the 50 dp right and bottom strips the gradients fade over.
     */
    private var middleRect: RectF? = null
    private var upperRect: RectF? = null
    private var lowerRect: RectF? = null
    private var bottomRect: RectF? = null
    private var leftRect: RectF? = null
    private var rightRect: RectF? = null
    private var rightBandRect: RectF? = null
    private var bottomBandRect: RectF? = null

    /**
     * Same ramps ending in the fill colour; with DST_OUT they erase the background progressively
     * toward the right and bottom edges.
     */
    private val backgroundRightGradient: LinearGradient by lazy {
        LinearGradient((viewSize - 50) * density, 0f, (viewSize - 25) * density, 0f,
                context.applicationContext.resources.getColor(R.color.trans), fillPaint.color, Shader.TileMode.CLAMP)
    }
    private val backgroundBottomGradient: LinearGradient by lazy {
        LinearGradient(0f, (viewSize - 50) * density, 0f, (viewSize - 25) * density,
                context.applicationContext.resources.getColor(R.color.trans), fillPaint.color, Shader.TileMode.CLAMP)
    }

    /**
     * After onTouchEvent rotates the selected slot's direction upward, taps are tested here: x
     * from 95 to 175 dp (the twenty centre ± 40 dp), full height.
     */
    private val clickEnlargeRect: RectF by lazy {
        RectF(twentyUpperCenter.first - CLICK_ENLARGE_OFFSET * density, 0f, twentyUpperCenter.first + CLICK_ENLARGE_OFFSET * density, viewSize * density)
    }

    /**
     * The one icon stays on the dial's centre row with x equal to its radius, so its left edge
     * touches the view edge at every size.
     */
    private val oneUpperCenter: Pair<Float, Float> by lazy {
        Pair(TWENTY_RADIUS * density, CIRCLE_RADIUS * density)
    }
    private val oneMiddleCenter: Pair<Float, Float> by lazy {
        Pair(TEN_RADIUS * density, CIRCLE_RADIUS * density)
    }
    private val oneDownerCenter: Pair<Float, Float> by lazy {
        Pair(ONE_RADIUS * density, CIRCLE_RADIUS * density)
    }


    /**
     * Ten icon centres on diagonals at 40°, 45° and 50°. The middle one is 135 - 95 · cos 45° ≈
     * 67.8 dp on both axes, on the ring; it also serves the ten tap test and release threshold.
     */
    private val tenUpperCenter: Pair<Float, Float> by lazy {
        Pair(((CIRCLE_RADIUS - (CIRCLE_RADIUS - TEN_RADIUS) * cos(40 * Math.PI / 180)) * density).toFloat(),
                ((CIRCLE_RADIUS - (CIRCLE_RADIUS - TEN_RADIUS) * sin(40 * Math.PI / 180)) * density).toFloat())
    }
    private val tenMiddleCenter: Pair<Float, Float> by lazy {
        Pair(((CIRCLE_RADIUS - (CIRCLE_RADIUS - ONE_RADIUS) * cos(45 * Math.PI / 180)) * density).toFloat(),
                ((CIRCLE_RADIUS - (CIRCLE_RADIUS - ONE_RADIUS) * sin(45 * Math.PI / 180)) * density).toFloat())
    }
    private val tenDownerCenter: Pair<Float, Float> by lazy {
        Pair(((CIRCLE_RADIUS - (CIRCLE_RADIUS - TEN_RADIUS) * cos(50 * Math.PI / 180)) * density).toFloat(),
                ((CIRCLE_RADIUS - (CIRCLE_RADIUS - TEN_RADIUS) * sin(50 * Math.PI / 180)) * density).toFloat())
    }

    /**
     * Twenty icon centres on the dial's centre column with y equal to the radius;
     * twentyUpperCenter is where the selected-twenty button settles.
     */
    private val twentyUpperCenter: Pair<Float, Float> by lazy {
        Pair(CIRCLE_RADIUS * density, ONE_RADIUS * density)
    }
    private val twentyMiddleCenter: Pair<Float, Float> by lazy {
        Pair(CIRCLE_RADIUS * density, TEN_RADIUS * density)
    }
    private val twentyDownerCenter: Pair<Float, Float> by lazy {
        Pair(CIRCLE_RADIUS * density, TWENTY_RADIUS * density)
    }

    /**
     * Each lazy matrix configures this and returns a copy, so no lazy matrix aliases it.
     */
    private val scratchMatrix = Matrix()

    /**
     * Start at 1; once a bitmap loads, each becomes the slot diameter 2 * (radius - stroke) *
     * density divided by the bitmap width.
     */
    private var oneScale = 1f
    private var tenScale = 1f
    private var twentyScale = 1f

    /**
     * Every matrix is built once on first access, in the shared scratchMatrix, then copied. The
     * scale it reads is whatever onImageLoaded had set by then, and a later load rescales it.
     */
    private val oneUpperMatrix: Matrix by lazy {
        scratchMatrix.setScale(twentyScale, twentyScale)
        scratchMatrix.postTranslate(oneUpperCenter.first - (TWENTY_RADIUS - STROKE_WIDTH_DP) * density, oneUpperCenter.second - (TWENTY_RADIUS - STROKE_WIDTH_DP) * density)
        Matrix(scratchMatrix)
    }

    private val oneMiddleMatrix: Matrix by lazy {
        scratchMatrix.setScale(twentyScale, twentyScale)
        scratchMatrix.postTranslate(oneMiddleCenter.first - (TWENTY_RADIUS - STROKE_WIDTH_DP) * density, oneMiddleCenter.second - (TWENTY_RADIUS - STROKE_WIDTH_DP) * density)
        Matrix(scratchMatrix)
    }

    /**
     * Scale, then translate the top-left to the centre minus (radius - stroke), centring an image
     * of that diameter. At density 3 it is 225 px wide with its top-left at (7.5, 292.5) px.
     */
    private val oneDownerMatrix: Matrix by lazy {
        Logger.d(TAG, "$oneScale")
        scratchMatrix.setScale(oneScale, oneScale)
        scratchMatrix.postTranslate(oneDownerCenter.first - (ONE_RADIUS - STROKE_WIDTH_DP) * density, oneDownerCenter.second - (ONE_RADIUS - STROKE_WIDTH_DP) * density)
        Matrix(scratchMatrix)
    }

    private val tenUpperMatrix: Matrix by lazy {
        scratchMatrix.setScale(tenScale, tenScale)
        scratchMatrix.postTranslate(tenUpperCenter.first - (TEN_RADIUS - STROKE_WIDTH_DP) * density, tenUpperCenter.second - (TEN_RADIUS - STROKE_WIDTH_DP) * density)
        Matrix(scratchMatrix)
    }
    /**
     * Whichever scale a matrix reads, it must be listed in that scale's rescale call in
     * onImageLoaded; a new matrix has to follow the same rule.
     */
    private val tenMiddleMatrix: Matrix by lazy {
        scratchMatrix.setScale(oneScale, oneScale)
        scratchMatrix.postTranslate(tenMiddleCenter.first - (ONE_RADIUS - STROKE_WIDTH_DP) * density, tenMiddleCenter.second - (ONE_RADIUS - STROKE_WIDTH_DP) * density)
        Matrix(scratchMatrix)
    }
    private val tenDownerMatrix: Matrix by lazy {
        scratchMatrix.setScale(tenScale, tenScale)
        scratchMatrix.postTranslate(tenDownerCenter.first - (TEN_RADIUS - STROKE_WIDTH_DP) * density, tenDownerCenter.second - (TEN_RADIUS - STROKE_WIDTH_DP) * density)
        Matrix(scratchMatrix)
    }

    private val twentyUpperMatrix: Matrix by lazy {
        scratchMatrix.setScale(oneScale, oneScale)
        scratchMatrix.postTranslate(twentyUpperCenter.first - (ONE_RADIUS - STROKE_WIDTH_DP) * density, twentyUpperCenter.second - (ONE_RADIUS - STROKE_WIDTH_DP) * density)
        Matrix(scratchMatrix)
    }
    private val twentyMiddleMatrix: Matrix by lazy {
        scratchMatrix.setScale(twentyScale, twentyScale)
        scratchMatrix.postTranslate(twentyMiddleCenter.first - (TWENTY_RADIUS - STROKE_WIDTH_DP) * density, twentyMiddleCenter.second - (TWENTY_RADIUS - STROKE_WIDTH_DP) * density)
        Matrix(scratchMatrix)
    }
    private val twentyDownerMatrix: Matrix by lazy {
        scratchMatrix.setScale(twentyScale, twentyScale)
        scratchMatrix.postTranslate(twentyDownerCenter.first - (TWENTY_RADIUS - STROKE_WIDTH_DP) * density, twentyDownerCenter.second - (TWENTY_RADIUS - STROKE_WIDTH_DP) * density)
        Matrix(scratchMatrix)
    }

    /**
     * Rotations about the dial centre by 0°, 45° and 90°; with y pointing down they turn
     * clockwise, moving the twenty, ten or one slot direction onto the upward band. Example: the
     * one slot (40, 135) dp maps to (135, 40).
     */
    private val twentyEnlargeMatrix: Matrix by lazy {
        scratchMatrix.setRotate(0f, CIRCLE_RADIUS * density, CIRCLE_RADIUS * density)
        Matrix(scratchMatrix)
    }
    private val tenEnlargeMatrix: Matrix by lazy {
        scratchMatrix.setRotate(45f, CIRCLE_RADIUS * density, CIRCLE_RADIUS * density)
        Matrix(scratchMatrix)
    }
    private val oneEnlargeMatrix: Matrix by lazy {
        scratchMatrix.setRotate(90f, CIRCLE_RADIUS * density, CIRCLE_RADIUS * density)
        Matrix(scratchMatrix)
    }

    /**
     * DST_OUT erases the destination in proportion to the source alpha.
     */
    private var clearXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    private var srcInXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)


    var comboBtnView: ComboButtonView

    /**
     * Nulling the matrices and inner rects lets initRects or onDraw restore the one-slot defaults,
     * laidOut = false makes the next layout recentre the button, and abort stops any settle.
     * isInLayout exists from API 18, so older devices always request layout.
     */
    fun reset() {
        oneMatrix = null
        tenMatrix = null
        twentyMatrix = null
        innerRingRect = null
        innerDiscRect = null
        comboBtnView.setComboBtnBitmap(1)
        laidOut = false
        dragHelper.abort()
        if (Build.VERSION.SDK_INT >= 18) {
            if (!isInLayout) {
                requestLayout()
            }
        } else {
            requestLayout()
        }
    }

    /**
     * Passes the click straight to the button.
     */
    fun onComboClick() {
        Logger.d(TAG, "click")
        comboBtnView.performComboClick()
    }

    /**
     * Null checks build each rect once, from density and the first measured viewSize; later calls
     * refill only the selection fields reset cleared. outerRingRect insets by half the stroke, so
     * its 2.5 dp stroke stays within 0 to 270 dp.
     */
    private fun initRects() {
        if (outerRingRect == null)
            outerRingRect = RectF(
                    0.5f * STROKE_WIDTH_DP * density,
                    0.5f * STROKE_WIDTH_DP * density,
                    (CIRCLE_RADIUS * 2 - 0.5f * STROKE_WIDTH_DP) * density,
                    (CIRCLE_RADIUS * 2 - 0.5f * STROKE_WIDTH_DP) * density)
        if (backgroundDiscRect == null)
            backgroundDiscRect = RectF(
                    1 * STROKE_WIDTH_DP * density,
                    1 * STROKE_WIDTH_DP * density,
                    (CIRCLE_RADIUS * 2 - 1 * STROKE_WIDTH_DP) * density,
                    (CIRCLE_RADIUS * 2 - 1 * STROKE_WIDTH_DP) * density)

        // upperRect (ring) and bottomRect (disc) serve the one slot: the ring's left edge sits at
        // 80 dp minus half a stroke, the slot's right edge being 40 + 40 dp. The disc sits
        // slightly inside it.
        if (upperRect == null)
            upperRect = RectF(
                    (ONE_RADIUS * 2 - 0.5f * STROKE_WIDTH_DP) * density,
                    (ONE_RADIUS + 0.5f * STROKE_WIDTH_DP) * density,
                    (CIRCLE_RADIUS * 2 - 0.5f * STROKE_WIDTH_DP) * density,
                    (CIRCLE_RADIUS * 2 - ONE_RADIUS - STROKE_WIDTH_DP) * density)
        if (bottomRect == null)
            bottomRect = RectF(
                    ONE_RADIUS * 2 * density,
                    (ONE_RADIUS + 1f * STROKE_WIDTH_DP) * density,
                    (CIRCLE_RADIUS * 2 - 1f * STROKE_WIDTH_DP) * density,
                    (CIRCLE_RADIUS * 2 - ONE_RADIUS - 1.5f * STROKE_WIDTH_DP) * density)
        // lowerRect and rightRect do the same for the twenty slot, starting at y = 80 dp below it.
        if (lowerRect == null)
            lowerRect = RectF((ONE_RADIUS + 0.5f * STROKE_WIDTH_DP) * density,
                    (ONE_RADIUS * 2 - 0.5f * STROKE_WIDTH_DP) * density,
                    (CIRCLE_RADIUS * 2 - ONE_RADIUS - STROKE_WIDTH_DP) * density,
                    (CIRCLE_RADIUS * 2 - 0.5f * STROKE_WIDTH_DP) * density)
        if (rightRect == null)
            rightRect = RectF((ONE_RADIUS + 1f * STROKE_WIDTH_DP) * density,
                    (ONE_RADIUS * 2) * density,
                    (CIRCLE_RADIUS * 2 - ONE_RADIUS - 1.5f * STROKE_WIDTH_DP) * density,
                    (CIRCLE_RADIUS * 2 - 1f * STROKE_WIDTH_DP) * density)
        // middleRect and leftRect do the same along the diagonal for the ten slot.
        if (middleRect == null)
            middleRect = RectF((40 + 20 * SQRT2 - 0.5f * STROKE_WIDTH_DP) * density,
                    (40 + 20 * SQRT2 - 0.5f * STROKE_WIDTH_DP) * density,
                    (230 + 20 * SQRT2 - 1f * STROKE_WIDTH_DP) * density,
                    (230 + 20 * SQRT2 - 1f * STROKE_WIDTH_DP) * density)
        if (leftRect == null)
            leftRect = RectF((40 + 20 * SQRT2) * density, (40 + 20 * SQRT2) * density, (230 + 20 * SQRT2 - 1.5f * STROKE_WIDTH_DP) * density, (230 + 20 * SQRT2 - 1.5f * STROKE_WIDTH_DP) * density)

        // With nothing selected, for example after reset, the one slot's rects and matrices apply.
        if (innerDiscRect == null)
            innerDiscRect = bottomRect
        if (innerRingRect == null)
            innerRingRect = upperRect
        if (oneMatrix == null)
            oneMatrix = oneDownerMatrix

        if (tenMatrix == null)
            tenMatrix = tenDownerMatrix

        if (twentyMatrix == null)
            twentyMatrix = twentyDownerMatrix

        if (rightBandRect == null)
            rightBandRect = RectF((viewSize - 50) * density, 0f, viewSize * density, viewSize * density)

        if (bottomBandRect == null)
            bottomBandRect = RectF(0f, (viewSize - 50) * density, viewSize * density, viewSize * density)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Kept in dp, so later maths multiplies by density again.
        viewSize = View.MeasureSpec.getSize(widthMeasureSpec) / density

        initRects()
    }


    /**
     * Ignores the given bounds and places children itself.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (index in 0 until childCount) {
            if (laidOut) {
                // Re-lays the child at its current bounds, keeping where a drag or settle left it.
                getChildAt(index).layout(getChildAt(index).left, getChildAt(index).top, getChildAt(index).right, getChildAt(index).bottom)
            } else {
                // Centres the child on the one slot using its measured size. The flag is set on
                // the first child, so any later child takes the other path.
                laidOut = true
                getChildAt(index).layout(
                        (oneDownerCenter.first - 0.5f * getChildAt(index).measuredWidth).toInt(), (oneDownerCenter.second - 0.5f * getChildAt(index).measuredHeight).toInt(),
                        (oneDownerCenter.first - 0.5f * getChildAt(index).measuredWidth).toInt() + getChildAt(index).measuredWidth,
                        (oneDownerCenter.second - 0.5f * getChildAt(index).measuredHeight).toInt() + getChildAt(index).measuredHeight)
            }
        }
    }

    /**
     * Draws a half-alpha background layer, then a 0xCC ring layer, then the icons, then
     * drawOverlay. Each pass resets the xfermode, shader or style it set because the paints are
     * reused next frame.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Covers a draw that arrives between reset and the next measure.
        if (innerDiscRect == null)
            innerDiscRect = bottomRect
        if (innerRingRect == null)
            innerRingRect = upperRect

        // Alpha 0x80 composites the whole background layer at about half opacity.
        canvas?.saveLayerAlpha(0f, 0f, viewSize * density, viewSize * density, 0x80, Canvas.ALL_SAVE_FLAG)

        canvas?.drawArc(backgroundDiscRect, 0f, 360f, true, fillPaint)
        // DST_OUT with the opaque fill cuts the inner disc out of the background, leaving only the
        // band outside it.
        fillPaint.xfermode = clearXfermode
        canvas?.drawArc(innerDiscRect, 0f, 360f, true, fillPaint)

        fillPaint.shader = backgroundRightGradient
        canvas?.drawRect(rightBandRect, fillPaint)

        fillPaint.shader = backgroundBottomGradient
        canvas?.drawRect(bottomBandRect, fillPaint)

        fillPaint.xfermode = null
        fillPaint.shader = null

        canvas?.restore()


        // The rings are stroked with the vertical ramp, so they fade below the bottom band. The
        // right band is then erased with the horizontal ramp. FILL_AND_STROKE makes that rectangle
        // erase over its full area.
        canvas?.saveLayerAlpha(0f, 0f, viewSize * density, viewSize * density, 0xCC, Canvas.ALL_SAVE_FLAG)
        strokePaint.shader = innerBottomGradient
        canvas?.drawArc(outerRingRect, 0f, 360f, false, strokePaint)
        canvas?.drawArc(innerRingRect, 0f, 360f, false, strokePaint)
        strokePaint.xfermode = clearXfermode
        strokePaint.style = Paint.Style.FILL_AND_STROKE
        strokePaint.shader = innerRightGradient
        canvas?.drawRect(rightBandRect, strokePaint)
        strokePaint.xfermode = null
        strokePaint.shader = null
        // Restored because the next frame strokes the rings with this paint.
        strokePaint.style = Paint.Style.STROKE

        canvas?.restore()

        canvas?.save()
        // Null matrices fall back to the one-slot set, as in initRects.
        if (oneBitmap != null) {
            oneMatrix = oneMatrix ?: oneDownerMatrix
            canvas?.drawBitmap(oneBitmap, oneMatrix, bitmapPaint)
        }
        if (tenBitmap != null) {
            tenMatrix = tenMatrix ?: tenDownerMatrix
            canvas?.drawBitmap(tenBitmap, tenMatrix, bitmapPaint)
        }
        if (twentyBitmap != null) {
            twentyMatrix = twentyMatrix ?: twentyDownerMatrix
            canvas?.drawBitmap(twentyBitmap, twentyMatrix, bitmapPaint)
        }
        canvas?.restore()

        drawOverlay(canvas)
    }

    /**
     * Null or zero-sized bitmaps are ignored, so a scale never divides by zero. Each branch stores
     * the bitmap, computes the target scale (e.g. 225 px / 150 px = 1.5) and rescales every matrix
     * built on that scale. Naming those matrices here forces their lazy creation with the old
     * scale first, which rescale then corrects.
     */
    override fun onImageLoaded(bitmap: Bitmap?, resId: Int) {
        if (bitmap != null && bitmap.width != 0 && bitmap.height != 0) {
            if (resId == R.drawable.gift_combo_one) {
                oneBitmap = bitmap
                oneScale = rescale(oneScale, ((ONE_RADIUS - STROKE_WIDTH_DP) * density * 2) / bitmap.width, oneDownerMatrix, tenMiddleMatrix, twentyUpperMatrix)
            } else if (resId == R.drawable.gift_combo_ten) {
                tenBitmap = bitmap
                tenScale = rescale(tenScale, ((TEN_RADIUS - STROKE_WIDTH_DP) * density * 2) / bitmap.width, tenUpperMatrix, tenDownerMatrix)
            } else if (resId == R.drawable.gift_combo_twenty) {
                twentyBitmap = bitmap
                twentyScale = rescale(twentyScale, ((TWENTY_RADIUS - STROKE_WIDTH_DP) * density * 2) / bitmap.width, oneUpperMatrix, oneMiddleMatrix, twentyMiddleMatrix, twentyDownerMatrix)
            }
        }
    }

    override fun onImageLoadError(e: Throwable?, resId: Int) {
        Logger.e(TAG, "load Image From Local Error")
    }

    /**
     * A matrix holding translate · scale(from) becomes translate · scale(to) after preScale(to /
     * from), and the translation is unchanged. from is never zero: it starts at 1 and later values
     * come from positive sizes.
     */
    private fun rescale(from: Float, to: Float, vararg matrices: Matrix): Float {
        matrices.forEach { it.preScale(to / from, to / from) }
        return to
    }

    /**
     * Advances the animation started by settleCapturedViewAt or smoothSlideViewTo, one step per
     * frame until it finishes.
     */
    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    /**
     * Always returns true so the whole gesture arrives here. Outside a drag, touches in the
     * selected slot's band go to the button, and touches elsewhere send it a CANCEL. ACTION_DOWN
     * then selects a slot or dismisses, and other actions go to the drag helper.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {


        if (dragHelper.viewDragState != ViewDragHelper.STATE_DRAGGING) {
            // The branch is picked by the one-icon matrix applyArea installed, that is, by the
            // selected slot; a null matrix skips all three.
            when (oneMatrix) {
                oneDownerMatrix -> {
                    val point = floatArrayOf(event.x, event.y)
                    // Rotates the touch so the selected slot's direction points up, then tests it
                    // against the shared band.
                    oneEnlargeMatrix.mapPoints(point)
                    if (clickEnlargeRect.contains(point[0], point[1])) {
                        // Places the event at the button's centre in its own coordinates; if the
                        // button consumes it, handling stops here.
                        event.setLocation(TOUCH_SIZE * density, TOUCH_SIZE * density)
                        if (comboBtnView.dispatchTouchEvent(event))
                            return true
                    } else {
                        val action = event.action
                        // The action is put back because the same event goes on to the slot checks
                        // below.
                        event.action = MotionEvent.ACTION_CANCEL
                        comboBtnView.dispatchTouchEvent(event)
                        event.action = action
                    }
                }
                oneMiddleMatrix -> {
                    val point = floatArrayOf(event.x, event.y)
                    tenEnlargeMatrix.mapPoints(point)
                    if (clickEnlargeRect.contains(point[0], point[1])) {
                        event.setLocation(TOUCH_SIZE * density, TOUCH_SIZE * density)
                        if (comboBtnView.dispatchTouchEvent(event))
                            return true
                    } else {
                        val action = event.action
                        event.action = MotionEvent.ACTION_CANCEL
                        comboBtnView.dispatchTouchEvent(event)
                        event.action = action
                    }
                }
                oneUpperMatrix -> {
                    val point = floatArrayOf(event.x, event.y)
                    twentyEnlargeMatrix.mapPoints(point)
                    if (clickEnlargeRect.contains(point[0], point[1])) {
                        event.setLocation(TOUCH_SIZE * density, TOUCH_SIZE * density)
                        if (comboBtnView.dispatchTouchEvent(event))
                            return true
                    } else {
                        val action = event.action
                        event.action = MotionEvent.ACTION_CANCEL
                        comboBtnView.dispatchTouchEvent(event)
                        event.action = action
                    }
                }
            }
        }


        when (event.action) {
            // Checks the one, ten and twenty slots in that order, each within ONE_RADIUS of its
            // selected-size centre; the first hit selects that slot and slides the button there.
            MotionEvent.ACTION_DOWN -> {
                if ((event.x - oneDownerCenter.first) * (event.x - oneDownerCenter.first) +
                        (event.y - oneDownerCenter.second) * (event.y - oneDownerCenter.second) < ONE_RADIUS * density * (ONE_RADIUS * density)) {
                    Logger.i(TAG, "click one area")
                    dragCallback.applyArea(1)
                    dragHelper.smoothSlideViewTo(comboBtnView, (oneDownerCenter.first - comboBtnView.height * 0.5f).toInt(), (oneDownerCenter.second - comboBtnView.height * 0.5f).toInt())
                    invalidate()
                } else if ((event.x - tenMiddleCenter.first) * (event.x - tenMiddleCenter.first) +
                        (event.y - tenMiddleCenter.second) * (event.y - tenMiddleCenter.second) < ONE_RADIUS * density * (ONE_RADIUS * density)) {
                    Logger.i(TAG, "click ten area")
                    dragCallback.applyArea(2)
                    dragHelper.smoothSlideViewTo(comboBtnView, (tenMiddleCenter.first - comboBtnView.height * 0.5f).toInt(), (tenMiddleCenter.second - comboBtnView.height * 0.5f).toInt())
                    invalidate()
                } else if ((event.x - twentyUpperCenter.first) * (event.x - twentyUpperCenter.first) +
                        (event.y - twentyUpperCenter.second) * (event.y - twentyUpperCenter.second) < ONE_RADIUS * density * (ONE_RADIUS * density)) {
                    Logger.i(TAG, "click twenty area")
                    dragCallback.applyArea(3)
                    dragHelper.smoothSlideViewTo(comboBtnView, (twentyUpperCenter.first - comboBtnView.height * 0.5f).toInt(), (twentyUpperCenter.second - comboBtnView.height * 0.5f).toInt())
                    invalidate()
                } else {
                    Logger.i(TAG, "click dialog blank area dismiss")
                    // A press away from all three slots dismisses the button.
                    comboBtnView.dismiss(true)
                }
            }
            else -> {
                // ACTION_DOWN is handled above and never reaches this call; the helper gets every
                // other action.
                dragHelper.processTouchEvent(event)
            }
        }


        return true
    }

}
