/*
 * Draws a translucent ring with three icon bitmaps (gift_combo_one, _ten, _twenty) around a
 * draggable comboBtnView, and moves that button between three positions that all lie ringGap dp
 * from the ring center (ringExtent, ringExtent) dp. The selected area (1, 2 or 3) is kept only as
 * which rects and matrices are current: switchComboArea swaps innerRingShadowRect,
 * backgroundRingRect and the three icon matrices, and onDraw and onTouchEvent read them back.
 * Bitmaps arrive asynchronously through onImageLoaded, which sets each scale and rescales matrices
 * already built. Taps either switch area, are forwarded to the button, or dismiss it; drags go
 * through ViewDragHelper, whose callback clamps the button and snaps it to an area on release.
 */
package com.tencent.jaltalor.presentation.widget.giftcombo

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

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.ImageLoader
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.giftbanner.widget.giftcombo.ComboBaseView
import com.tencent.jaltalor.giftbanner.widget.giftcombo.ComboButtonView

import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin

class GiftComboView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ComboBaseView(context, attrs),
        ImageLoader.LoadCallback {

    /**
     * Lengths here are in dp and are multiplied by density where used. ringGap equals ringExtent -
     * oneRadius (135 - 40 = 95), the distance from the ring center to oneDownerCenter,
     * tenMiddleCenter and twentyUpperCenter.
     */
    companion object {
        val TAG = "GiftComboViewKt"
        val strokeWidth = 2.5f
        val oneRadius = 40
        val tenRadius = 35
        val twentyRadius = 25
        val enlargeRadius = 40
        val ringSpacing = 60
        val ringExtent = 135
        val ringGap = 95
        val sqrtTwo = 1.4142f
    }

    /**
     * View width in dp, reset on every measure from the width spec divided by density. The 190
     * default only matters for a value read before the first measure.
     */
    private var size = 190.0f
    /**
     * Replaced in init from displayMetrics; lazy values capture whatever density holds at their
     * first access.
     */
    private var density = 3.0f

    private var bitmapTen: Bitmap? = null
    private var bitmapTwenty: Bitmap? = null
    /**
     * Matrices used to draw each bitmap right now. Each refers to one of the nine position
     * matrices below and is chosen by switchComboArea; after resetState they are null until
     * initRects or onDraw puts back the Downer ones.
     */
    private var oneMatrix: Matrix? = null
    private var tenMatrix: Matrix? = null
    private var twentyMatrix: Matrix? = null


    private var innerRingRect: RectF? = null
    private var outerRingRect: RectF? = null

    /**
     * Both point at one of the fixed rects built in initRects, swapped per area by
     * switchComboArea; resetState nulls them so the area-1 rects return.
     */
    private var innerRingShadowRect: RectF? = null
    private var backgroundRingRect: RectF? = null

    private var oneRingRect: RectF? = null
    private var tenRingRect: RectF? = null
    private var bottomBackgroundRect: RectF? = null
    private var upperBackgroundRect: RectF? = null
    private var twentyRingRect: RectF? = null
    private var middleBackgroundRect: RectF? = null
    private var rightBackgroundRect: RectF? = null              // to clear the right side of the background to make it like a ring
    private var bottomBackgroundStripRect: RectF? = null        // to clear the bottom side of the background

    /**
     * When false, the next onLayout centers the button on oneDownerCenter instead of keeping its
     * current bounds.
     */
    private var initialized = false

    private var oneBitmap: Bitmap? = null

    private val bitmapPaint = Paint()

    private var innerPaint = Paint()
    private var backgroundPaint = Paint()

    /**
     * Lazy, so it is built on the first draw after onMeasure has set size. Later size changes do
     * not rebuild it. Its alpha rises from the trans color at x = (size-50) dp to innerPaint.color
     * at (size-25) dp and is clamped beyond; under DST_OUT it erases more toward the right edge.
     */
    private val innerRightGradient by lazy {
        LinearGradient((size - 50) * density, 0.0f, (size - 25) * density, 0.0f,
                BaseApplication.getApplicationContext().resources.getColor(R.color.trans), innerPaint.color,
                Shader.TileMode.CLAMP)
    }
    /**
     * Opposite direction to the other three: full innerPaint.color above y = (size-50) dp, fading
     * to trans at (size-25) dp. As the stroke shader, it makes the ring strokes fade out toward
     * the bottom.
     */
    private val innerBottomGradient by lazy {
        LinearGradient(0.0f, (size - 50) * density, 0.0f, (size - 25) * density,
                innerPaint.color, BaseApplication.getApplicationContext().resources.getColor(R.color.trans),
                Shader.TileMode.CLAMP)
    }
    /**
     * Both background gradients go from trans to backgroundPaint.color and are drawn with DST_OUT,
     * so the background ring is erased more strongly toward the right and bottom strips.
     */
    private val backgroundRightGradient by lazy {
        LinearGradient((size - 50) * density, 0.0f, (size - 25) * density, 0.0f,
                BaseApplication.getApplicationContext().resources.getColor(R.color.trans), backgroundPaint.color,
                Shader.TileMode.CLAMP)
    }
    private val backgroundBottomGradient by lazy {
        LinearGradient(0.0f, (size - 50) * density, 0.0f, (size - 25) * density,
                BaseApplication.getApplicationContext().resources.getColor(R.color.trans), backgroundPaint.color,
                Shader.TileMode.CLAMP)
    }
    /**
     * Vertical strip 2·enlargeRadius dp wide, centered on the ring center's x and spanning the
     * full height. At density 3 it runs from x = 285 to 525 px. Touches are rotated by an Enlarge
     * matrix before being tested against it.
     */
    private val clickEnlargeRect by lazy {
        RectF(twentyUpperCenter.first - enlargeRadius * density, 0.0f, twentyUpperCenter.first + enlargeRadius * density,
                size * density)
    }

    /**
     * Each icon has an Upper, Middle and Downer position in px. The one icon sits on the ring
     * center's row at x equal to the radius of the size it takes. For example, oneDownerCenter is
     * (40, 135) dp, which is ringGap from the center.
     */
    private val oneUpperCenter: Pair<Float, Float> by lazy { Pair(twentyRadius * density, ringExtent * density) }
    private val oneMiddleCenter: Pair<Float, Float> by lazy { Pair(tenRadius * density, ringExtent * density) }
    private val oneDownerCenter: Pair<Float, Float> by lazy { Pair(oneRadius * density, ringExtent * density) }
    private val tenUpperCenter: Pair<Float, Float> by lazy { Pair(((ringExtent - (ringExtent - tenRadius) * cos(0.6981317007977318)) * density).toFloat(), ((ringExtent - (ringExtent - tenRadius) * sin(0.6981317007977318)) * density).toFloat()) } // 绕环心旋转40°
    /**
     * With r = oneRadius this point is 95 dp from the center on the diagonal, at (135 - 95·cos,
     * 135 - 95·sin) ≈ (67.8, 67.8) dp, or about (203.5, 203.5) px at density 3.
     */
    private val tenMiddleCenter: Pair<Float, Float> by lazy { Pair(((ringExtent - (ringExtent - oneRadius) * cos(0.7853981633974483)) * density).toFloat(), ((ringExtent - (ringExtent - oneRadius) * sin(0.7853981633974483)) * density).toFloat()) } // 绕环心旋转45°
    private val tenDownerCenter: Pair<Float, Float> by lazy { Pair(((ringExtent - (ringExtent - tenRadius) * cos(0.8726646259971648)) * density).toFloat(), ((ringExtent - (ringExtent - tenRadius) * sin(0.8726646259971648)) * density).toFloat()) } // 绕环心旋转50°
    /**
     * The twenty icon sits on the ring center's column at y equal to the radius of the size it
     * takes, mirroring the one icon.
     */
    private val twentyUpperCenter: Pair<Float, Float> by lazy { Pair(ringExtent * density, oneRadius * density) }
    private val twentyMiddleCenter: Pair<Float, Float> by lazy { Pair(ringExtent * density, tenRadius * density) }
    private val twentyDownerCenter: Pair<Float, Float> by lazy { Pair(ringExtent * density, twentyRadius * density) }

    /**
     * Scratch only; it is never drawn with, and every builder below copies it out.
     */
    private val tempMatrix = Matrix()
    /**
     * Scale of each icon size class; stays 1.0 until the bitmap that defines it loads.
     */
    private var oneScale = 1.0f
    private var tenScale = 1.0f
    private var twentyScale = 1.0f

    /**
     * Every matrix here is built in the shared tempMatrix and then copied, so each lazy value owns
     * its own Matrix. The scale field is read on first access, and onImageLoaded rescales a matrix
     * already built when its scale changes.
     */
    private val oneUpperMatrix: Matrix by lazy {
        // The scale is applied first and then postTranslate, so the offset itself is not scaled. A
        // later preScale from rescale changes the size but keeps the top-left corner.
        tempMatrix.setScale(twentyScale, twentyScale)
        tempMatrix.postTranslate(oneUpperCenter.first - (twentyRadius - strokeWidth) * density , oneUpperCenter.second - (twentyRadius - strokeWidth) * density )
        Matrix(tempMatrix)
    }
    /**
     * In the middle layout the one icon takes the twenty size, while the ten icon
     * (tenMiddleMatrix) takes the one size.
     */
    private val oneMiddleMatrix: Matrix by lazy {
        tempMatrix.setScale(twentyScale, twentyScale)
        tempMatrix.postTranslate(oneMiddleCenter.first - (twentyRadius - strokeWidth) * density, oneMiddleCenter.second - (twentyRadius - strokeWidth) * density)
        Matrix(tempMatrix)
    }
    private val oneDownerMatrix: Matrix by lazy {
        Logger.debug(TAG, oneScale.toString())
        tempMatrix.setScale(oneScale, oneScale)
        // The offset is the center minus the half-side (radius - strokeWidth)·density, which gives
        // the top-left of a square centered on the point. At density 3: (120 - 112.5, 405 - 112.5)
        // = (7.5, 292.5) px.
        tempMatrix.postTranslate(oneDownerCenter.first - (oneRadius - strokeWidth) * density, oneDownerCenter.second - (oneRadius - strokeWidth) * density)
        Matrix(tempMatrix)
    }
    private val tenUpperMatrix: Matrix by lazy {
        tempMatrix.setScale(tenScale, tenScale)
        tempMatrix.postTranslate(tenUpperCenter.first - (tenRadius - strokeWidth) * density , tenUpperCenter.second - (tenRadius - strokeWidth) * density )
        Matrix(tempMatrix)
    }
    private val tenMiddleMatrix: Matrix by lazy {
        tempMatrix.setScale(oneScale, oneScale)
        tempMatrix.postTranslate(tenMiddleCenter.first - (oneRadius - strokeWidth) * density, tenMiddleCenter.second - (oneRadius - strokeWidth) * density)
        Matrix(tempMatrix)
    }
    private val tenDownerMatrix: Matrix by lazy {
        tempMatrix.setScale(tenScale, tenScale)
        tempMatrix.postTranslate(tenDownerCenter.first - (tenRadius - strokeWidth) * density, tenDownerCenter.second - (tenRadius - strokeWidth) * density)
        Matrix(tempMatrix)
    }
    /**
     * In the upper layout the twenty icon takes the one size and the one icon takes the twenty
     * size.
     */
    private val twentyUpperMatrix: Matrix by lazy {
        tempMatrix.setScale(oneScale, oneScale)
        tempMatrix.postTranslate(twentyUpperCenter.first - (oneRadius - strokeWidth) * density, twentyUpperCenter.second -
                (oneRadius - strokeWidth) * density)
        Matrix(tempMatrix)
    }
    private val twentyMiddleMatrix: Matrix by lazy {
        tempMatrix.setScale(twentyScale, twentyScale)
        tempMatrix.postTranslate(twentyMiddleCenter.first - (twentyRadius - strokeWidth) * density, twentyMiddleCenter.second -
                (twentyRadius - strokeWidth) * density)
        Matrix(tempMatrix)
    }
    private val twentyDownerMatrix: Matrix by lazy {
        tempMatrix.setScale(twentyScale, twentyScale)
        tempMatrix.postTranslate(twentyDownerCenter.first - (twentyRadius - strokeWidth) * density, twentyDownerCenter.second -
                (twentyRadius - strokeWidth) * density)
        Matrix(tempMatrix)
    }

    /**
     * The Enlarge matrices rotate about the ring center so that the selected button's direction
     * points straight up, into clickEnlargeRect. Area 3's button is already above the center, so
     * its rotation is 0.
     */
    private val twentyEnlargeMatrix: Matrix by lazy {
        tempMatrix.setRotate(0.0f, ringExtent * density, ringExtent * density)
        Matrix(tempMatrix)
    }
    private val tenEnlargeMatrix: Matrix by lazy {
        tempMatrix.setRotate(45.0f, ringExtent * density, ringExtent * density)
        Matrix(tempMatrix)
    }
    /**
     * Worked example: oneDownerCenter is offset (-95, 0) dp from the center. A 90° rotation (x' =
     * -dy, y' = dx) maps it to (0, -95) dp, directly above the center.
     */
    private val oneEnlargeMatrix: Matrix by lazy {
        tempMatrix.setRotate(90.0f, ringExtent * density, ringExtent * density)
        Matrix(tempMatrix)
    }

    /**
     * DST_OUT clears the destination in proportion to the source alpha; onDraw uses it to cut
     * shapes and gradient fades out of a layer.
     */
    private val dstOutMode: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    private val srcInMode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

    var comboBtnView = ComboButtonView(context, attrs)

    private val dragCallback = ComboDragHelperCallback()
    /**
     * Created during property initialization, so it exists before init runs; its sensitivity of
     * 1.0 keeps the default touch slop.
     */
    private val dragHelper = ViewDragHelper.create(this, 1.0f, dragCallback)

    init {

        density = context.resources.displayMetrics.density

        innerPaint.style = Paint.Style.STROKE
        innerPaint.isAntiAlias = true
        // The stroke width is scaled like every other length, e.g. 2.5 dp × 3 = 7.5 px.
        innerPaint.strokeWidth = strokeWidth * density
        innerPaint.color = BaseApplication.getApplicationContext().resources.getColor(R.color.combo_back_line_color_non_alpha)

        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.isAntiAlias = true
        backgroundPaint.color = BaseApplication.getApplicationContext().resources.getColor(R.color.combo_back_area_color_non_alpha)

        bitmapPaint.isAntiAlias = true

        // Results come back through onImageLoaded, keyed by resource id.
        ImageLoader.loadLocalImage(context.resources, R.drawable.gift_combo_one, this, true)
        ImageLoader.loadLocalImage(context.resources, R.drawable.gift_combo_ten, this, true)
        ImageLoader.loadLocalImage(context.resources, R.drawable.gift_combo_twenty, this, true)

        // The button is a 120 dp square. Code that positions it uses height for both axes, and
        // ringSpacing (60 dp) is its center in its own coordinates.
        comboBtnView.layoutParams = FrameLayout.LayoutParams(DensityUtil.dp2pxInt(context, 120f), DensityUtil.dp2pxInt(context, 120f))
        this.addView(comboBtnView)
    }

    /**
     * Returns to area 1 on the next pass. The nulled rects and matrices are refilled by initRects
     * or onDraw with the area-1 values. initialized = false makes onLayout recenter the button,
     * and abort stops any settle animation.
     */
    fun resetState() {
        Logger.info(TAG, "show Dialog and reset state")
        oneMatrix = null
        tenMatrix = null
        twentyMatrix = null
        innerRingShadowRect = null
        backgroundRingRect = null
        comboBtnView.setComboBtnBitmap(1)
        initialized = false
        dragHelper.abort()
        // isInLayout exists from API 18. Calling requestLayout during a layout pass is skipped
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (!isInLayout) {
                requestLayout()
            }
        } else {
            requestLayout()
        }
    }

    fun performComboClick() {
        Logger.debug(TAG, "click")
        comboBtnView.performComboClick()
    }

    /**
     * Every field is filled only when null. The ring rects therefore keep the geometry of the
     * first measure, while the state rects and matrices nulled by resetState come back as the
     * area-1 values.
     */
    private fun initRects() {
        // Inset by half a stroke so a centered stroke stays inside the 2·ringExtent square. At
        // density 3 this gives (3.75, 3.75, 806.25, 806.25) px.
        innerRingRect = innerRingRect ?: RectF(strokeWidth * 0.5f * density, strokeWidth * 0.5f * density,
                (ringExtent * 2 - strokeWidth * 0.5f) * density, (ringExtent * 2 - strokeWidth * 0.5f) * density)
        // Inset by a full stroke; onDraw fills it as the background disc before cutting the
        // current backgroundRingRect out of it.
        outerRingRect = outerRingRect ?: RectF(strokeWidth * 1.0f * density, strokeWidth * 1.0f * density,
                (ringExtent * 2 - strokeWidth * 1.0f) * density, (ringExtent * 2 - strokeWidth * 1.0f) * density)
        oneRingRect = oneRingRect ?: RectF((oneRadius * 2 - strokeWidth * 0.5f) * density, (oneRadius + strokeWidth * 0.5f) * density,
                (ringExtent * 2 - strokeWidth * 0.5f) * density, (ringExtent * 2 - oneRadius - strokeWidth) * density)
        upperBackgroundRect = upperBackgroundRect ?: RectF((oneRadius * 2) * density, (oneRadius + strokeWidth * 1.0f) * density,
                (ringExtent * 2 - strokeWidth * 1.0f) * density, (ringExtent * 2 - oneRadius - strokeWidth * 1.5f) * density)
        bottomBackgroundRect = bottomBackgroundRect ?: RectF((oneRadius + strokeWidth * 0.5f) * density, (oneRadius * 2 - strokeWidth * 0.5f) * density,
                (ringExtent * 2 - oneRadius - strokeWidth) * density, (ringExtent * 2 - strokeWidth * 0.5f) * density)
        middleBackgroundRect = middleBackgroundRect ?: RectF((oneRadius + strokeWidth * 1.0f) * density, oneRadius * 2 * density,
                (ringExtent * 2 - oneRadius - strokeWidth * 1.5f) * density, (ringExtent * 2 - strokeWidth * 1.0f) * density)
        tenRingRect = tenRingRect ?: RectF((40 + 20 * sqrtTwo - strokeWidth * 0.5f) * density, (40 + 20 * sqrtTwo - strokeWidth * 0.5f) * density,
                (230 + 20 * sqrtTwo - strokeWidth * 1.0f) * density, (230 + 20 * sqrtTwo - strokeWidth * 1.0f) * density)
        twentyRingRect = twentyRingRect ?: RectF((40 + 20 * sqrtTwo) * density, (40 + 20 * sqrtTwo) * density,
                (230 + 20 * sqrtTwo - strokeWidth * 1.5f) * density, (230 + 20 * sqrtTwo - strokeWidth * 1.5f) * density)
        backgroundRingRect = backgroundRingRect ?: upperBackgroundRect
        innerRingShadowRect = innerRingShadowRect ?: oneRingRect
        oneMatrix = oneMatrix ?: oneDownerMatrix
        tenMatrix = tenMatrix ?: tenDownerMatrix
        twentyMatrix = twentyMatrix ?: twentyDownerMatrix
        // Strip from x = (size-50) dp to the right edge at full height, e.g. 420 to 570 px for
        // size 190 at density 3. The bottom strip is the same shape turned sideways.
        rightBackgroundRect = rightBackgroundRect ?: RectF((size - 50) * density, 0.0f, size * density, size * density)
        bottomBackgroundStripRect = bottomBackgroundStripRect ?: RectF(0.0f, (size - 50) * density, size * density, size * density)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the width spec sets size; the height is not used for geometry.
        size = MeasureSpec.getSize(widthMeasureSpec) / density
        initRects()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val count = childCount
        for (i in 0 until count) {
            // The first child visited on an uninitialized pass is centered on oneDownerCenter.
            // After that, children keep their current bounds, so the offsets applied by
            // ViewDragHelper survive a relayout.
            if (initialized) {
                getChildAt(i).layout(getChildAt(i).left, getChildAt(i).top, getChildAt(i).right, getChildAt(i).bottom)
            } else {
                Logger.info(TAG, "reset and init state")
                initialized = true
                // Centering works by subtracting half the measured size, e.g. 120 - 180 = -60 px
                // for a 360 px button at density 3, so the button may extend past the left edge.
                val l = (oneDownerCenter.first - getChildAt(i).measuredWidth * 0.5f).toInt()
                val t = (oneDownerCenter.second - getChildAt(i).measuredHeight * 0.5f).toInt()
                getChildAt(i).layout(l, t, l + getChildAt(i).measuredWidth, t + getChildAt(i).measuredHeight)
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        //防止这里的ring为空而crash
        backgroundRingRect = backgroundRingRect ?: upperBackgroundRect
        innerRingShadowRect = innerRingShadowRect ?: oneRingRect

        // draw background
        canvas?.saveLayerAlpha(0f,0f, size * density, size * density, 0x80, Canvas.ALL_SAVE_FLAG)
        // useCenter = true with FILL style draws a full disc; the DST_OUT disc drawn next leaves
        // only the part outside backgroundRingRect.
        canvas?.drawArc(outerRingRect!!, 0f, 360f, true, backgroundPaint)
        backgroundPaint.setXfermode(dstOutMode)
        canvas?.drawArc(backgroundRingRect!!, 0f, 360f, true, backgroundPaint)
        backgroundPaint.setShader(backgroundRightGradient)
        canvas?.drawRect(rightBackgroundRect!!, backgroundPaint)
        backgroundPaint.setShader(backgroundBottomGradient)
        canvas?.drawRect(bottomBackgroundStripRect!!, backgroundPaint)
        // Both paints are reused every frame, so the xfermode and shader must be cleared before
        // the next draw.
        backgroundPaint.setXfermode(null)
        backgroundPaint.setShader(null)
        canvas?.restore()

        // draw inner area
        canvas?.saveLayerAlpha(0f,0f, size * density, size * density, 0xCC, Canvas.ALL_SAVE_FLAG)
        innerPaint.setShader(innerBottomGradient)
        canvas?.drawArc(innerRingRect!!, 0f, 360f, false, innerPaint)
        canvas?.drawArc(innerRingShadowRect!!, 0f, 360f, false, innerPaint)

        innerPaint.setXfermode(dstOutMode)
        // FILL_AND_STROKE makes the right strip a solid area for the DST_OUT fade. Style, xfermode
        // and shader are restored below because the ring strokes need STROKE on the next frame.
        innerPaint.style = Paint.Style.FILL_AND_STROKE
        innerPaint.setShader(innerRightGradient)
        canvas?.drawRect(rightBackgroundRect!!, innerPaint)

        innerPaint.setXfermode(null)
        innerPaint.setShader(null)
        innerPaint.style = Paint.Style.STROKE
        canvas?.restore()

        // draw bitmap
        if (canvas != null) {
            canvas?.save()
        }
        // Bitmaps arrive through onImageLoaded and stay null until then or on failure; each one
        // is skipped while null.
        if (oneBitmap != null) {
            // A null matrix (after resetState) falls back to the area-1 Downer matrix and is
            // stored, so the touch routing also sees area 1.
            val matrix = if (oneMatrix == null) oneDownerMatrix else oneMatrix!!
            oneMatrix = matrix
            canvas?.drawBitmap(oneBitmap, matrix, bitmapPaint)
        }
        if (bitmapTen != null) {
            val matrix = if (tenMatrix == null) tenDownerMatrix else tenMatrix!!
            tenMatrix = matrix
            canvas?.drawBitmap(bitmapTen, matrix, bitmapPaint)
        }
        if (bitmapTwenty != null) {
            val matrix = if (twentyMatrix == null) twentyDownerMatrix else twentyMatrix!!
            twentyMatrix = matrix
            canvas?.drawBitmap(bitmapTwenty, matrix, bitmapPaint)
        }
        if (canvas != null) {
            canvas?.restore()
        }
        drawOverlay(canvas)
    }

    override fun onImageLoaded(bitmap: Bitmap?, resId: Int) {
        // A zero width would make the scale below infinite, and a null bitmap has nothing to draw,
        // so both are dropped; the icon then stays undrawn.
        if (bitmap == null || bitmap.width == 0 || bitmap.height == 0) {
            return
        }
        when (resId) {
            R.drawable.gift_combo_one -> {
                oneBitmap = bitmap
                // The target is the icon's diameter minus the stroke divided by the bitmap width.
                // At density 3 with a 150 px bitmap: (40 - 2.5)·3·2 / 150 = 1.5. This factor also
                // sizes the ten icon at tenMiddleMatrix and the twenty icon at twentyUpperMatrix,
                // so those match the target only if the widths are equal.
                oneScale = rescale(oneScale, (oneRadius - strokeWidth) * density * 2 / bitmap.width.toFloat(), oneDownerMatrix, tenMiddleMatrix, twentyUpperMatrix)
            }
            R.drawable.gift_combo_ten -> {
                bitmapTen = bitmap
                // tenMiddleMatrix is not listed because that position uses oneScale.
                tenScale = rescale(tenScale, (tenRadius - strokeWidth) * density * 2 / bitmap.width.toFloat(), tenUpperMatrix, tenDownerMatrix)
            }
            R.drawable.gift_combo_twenty -> {
                bitmapTwenty = bitmap
                twentyScale = rescale(twentyScale, (twentyRadius - strokeWidth) * density * 2 / bitmap.width.toFloat(), oneUpperMatrix, oneMiddleMatrix, twentyMiddleMatrix, twentyDownerMatrix)
            }
        }
    }

    override fun onImageLoadError(throwable: Throwable?, resId: Int) {
        Logger.error(TAG, "load Image From Local Error")
    }

    /**
     * Each matrix carries from; preScale by to/from brings it to to without moving the
     * translation. A matrix built here for the first time reads the field, which still equals
     * from, so built and unbuilt matrices end up the same. Example: 1.0 → 1.5 gives a factor of
     * 1.5, and a second load of the same size gives 1.
     */
    private fun rescale(from: Float, to: Float, vararg matrices: Matrix): Float {
        matrices.forEach { it.preScale(to / from, to / from) }
        return to
    }

    override fun computeScroll() {
        // Drives the animations started by smoothSlideViewTo and settleCapturedViewAt; each
        // invalidate leads to another computeScroll until settling ends.
        if (dragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Lets ViewDragHelper take the gesture away from comboBtnView once it sees a drag past the
        // touch slop.
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        if (event != null && dragHelper.viewDragState != ViewDragHelper.STATE_DRAGGING) {
            when {
                // The branch follows the area last chosen by switchComboArea, seen through
                // oneMatrix. A null oneMatrix (right after resetState) matches none of the
                // branches.
                oneMatrix == oneDownerMatrix -> {
                    // The touch is rotated so the selected button's direction points up. It is
                    // inside the strip when it lies within enlargeRadius of the line through the
                    // ring center in that direction.
                    val point = floatArrayOf(event.x, event.y)
                    oneEnlargeMatrix.mapPoints(point)
                    if (clickEnlargeRect.contains(point[0], point[1])) {
                        // (60, 60) dp is the center of the 120 dp button in its own coordinates,
                        // so any touch in the band is delivered as a press on the button's center.
                        event.setLocation(ringSpacing * density, ringSpacing * density)
                        if (comboBtnView.dispatchTouchEvent(event)) {
                            return true
                        }
                    } else {
                        // Outside the band the button receives a cancel so it drops any press
                        // state. The action is then restored because the same event is still used
                        // below.
                        val oldAction = event.action
                        event.action = MotionEvent.ACTION_CANCEL
                        comboBtnView.dispatchTouchEvent(event)
                        event.action = oldAction
                    }
                }
                oneMatrix == oneMiddleMatrix -> {
                    val point = floatArrayOf(event.x, event.y)
                    tenEnlargeMatrix.mapPoints(point)
                    if (clickEnlargeRect.contains(point[0], point[1])) {
                        event.setLocation(ringSpacing * density, ringSpacing * density)
                        if (comboBtnView.dispatchTouchEvent(event)) {
                            return true
                        }
                    } else {
                        val oldAction = event.action
                        event.action = MotionEvent.ACTION_CANCEL
                        comboBtnView.dispatchTouchEvent(event)
                        event.action = oldAction
                    }
                }
                oneMatrix == oneUpperMatrix -> {
                    val point = floatArrayOf(event.x, event.y)
                    twentyEnlargeMatrix.mapPoints(point)
                    if (clickEnlargeRect.contains(point[0], point[1])) {
                        event.setLocation(ringSpacing * density, ringSpacing * density)
                        if (comboBtnView.dispatchTouchEvent(event)) {
                            return true
                        }
                    } else {
                        val oldAction = event.action
                        event.action = MotionEvent.ACTION_CANCEL
                        comboBtnView.dispatchTouchEvent(event)
                        event.action = oldAction
                    }
                }
            }
        }

        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            // Distance checks against circles of radius oneRadius dp around the three large
            // positions, tested in the order one, ten, twenty; the first match wins.
            if ((event.x - oneDownerCenter.first) * (event.x - oneDownerCenter.first) + (event.y - oneDownerCenter.second) *
                    (event.y - oneDownerCenter.second) < oneRadius * density * (oneRadius * density)) {
                Logger.info(TAG, "click one area")
                dragCallback.switchComboArea(1)
                // Height serves for both offsets because the button is square.
                dragHelper.smoothSlideViewTo(comboBtnView, (oneDownerCenter.first - comboBtnView.height * 0.5f).toInt(), (oneDownerCenter.second - comboBtnView.height * 0.5f).toInt())
                invalidate()
            } else if ((event.x - tenMiddleCenter.first) * (event.x - tenMiddleCenter.first) + (event.y - tenMiddleCenter.second) *
                    (event.y - tenMiddleCenter.second) < oneRadius * density * (oneRadius * density)) {
                Logger.info(TAG, "click ten area")
                dragCallback.switchComboArea(2)
                dragHelper.smoothSlideViewTo(comboBtnView, (tenMiddleCenter.first - comboBtnView.height * 0.5f).toInt(), (tenMiddleCenter.second - comboBtnView.height * 0.5f).toInt())
                invalidate()
            } else if ((event.x - twentyUpperCenter.first) * (event.x - twentyUpperCenter.first) + (event.y - twentyUpperCenter.second) *
                    (event.y - twentyUpperCenter.second) < oneRadius * density * (oneRadius * density)) {
                Logger.info(TAG, "click twenty area")
                dragCallback.switchComboArea(3)
                dragHelper.smoothSlideViewTo(comboBtnView, (twentyUpperCenter.first - comboBtnView.height * 0.5f).toInt(), (twentyUpperCenter.second - comboBtnView.height * 0.5f).toInt())
                invalidate()
            } else {
                Logger.info(TAG, "click dialog blank area dismiss")
                comboBtnView.dismiss(true)
            }
        } else {
            // ACTION_DOWN never reaches processTouchEvent from here; the helper only sees it
            // through shouldInterceptTouchEvent in onInterceptTouchEvent.
            dragHelper.processTouchEvent(event)
        }

        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true
    }

    inner class ComboDragHelperCallback : ViewDragHelper.Callback() {
        override fun onViewDragStateChanged(state: Int) {
            super.onViewDragStateChanged(state)
            when (state) {
                // SETTLING leaves the flag unchanged, so it stays true from the drag until the
                // view comes to rest.
                ViewDragHelper.STATE_IDLE -> comboBtnView.dragging = false
                ViewDragHelper.STATE_DRAGGING -> comboBtnView.dragging = true
                ViewDragHelper.STATE_SETTLING -> {}
            }
        }

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // Only the combo button can be dragged; other children are ignored.
            return child == comboBtnView
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            // Keeps the button center on or right of the circle of radius ringGap at the center's
            // row. Example at density 3, 360 px button, top = 225: the center row is 405, so the
            // bound is 405 - 285 - 180 = -60. If the row lies more than ringGap from the center,
            // sqrt returns NaN, toInt gives 0, and the bound becomes 405 - 180 = 225.
            val leftBound = (ringExtent * density).toInt() - Math.sqrt((1.0 * ringGap * density).pow(2) - (ringExtent * density - ((child?.top ?: comboBtnView.top) + 0.5 * (child?.width ?: comboBtnView.width)) * 1.0).pow(2)).toInt() - (0.5 * (child?.width ?: comboBtnView.width)).toInt()
            // This is a diagonal limit, left + top ≤ (ringExtent - 2·strokeWidth)·density - half
            // width. In the same example that gives 390 - 225 - 180 = -15, so left stays within
            // [-60, -15]. If the bounds cross, min() makes rightBound win.
            val rightBound = ((ringExtent - 2 * strokeWidth) * density).toInt() - (child?.top ?: comboBtnView.top) - (0.5 * (child?.width ?: comboBtnView.width)).toInt()
            return min(max(left, leftBound), rightBound)
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            // Mirror of the horizontal clamp with the axes swapped: the circle bound is taken at
            // the center's column and the same diagonal limit applies.
            val topBound = (ringExtent * density).toInt() - Math.sqrt((1.0 * ringGap * density).pow(2) - (ringExtent * density - ((child?.left ?: comboBtnView.left) + 0.5 * (child?.width ?: comboBtnView.width)) * 1.0).pow(2)).toInt() - (0.5 * (child?.width ?: comboBtnView.width)).toInt()
            val bottomBound = ((ringExtent - 2 * strokeWidth) * density).toInt() - (child?.left ?: comboBtnView.left) - (0.5 * (child?.width ?: comboBtnView.width)).toInt()
            return min(max(top, topBound), bottomBound)
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            super.onViewReleased(releasedChild, xvel, yvel)
            Logger.error(TAG, "onViewReleased")
            releasedChild?.let {
                // Snaps by the button center's height. At density 3, above 57.8 dp
                // (tenMiddleCenter.y - 10) goes to twenty, above 125 dp (oneMiddleCenter.y - 10)
                // goes to ten, and anything lower goes to one. For example, a center at 100 dp
                // selects ten.
                when {
                    (it.top + 0.5f * it.height) < (tenMiddleCenter.second - 10f * density) -> {
                        // 垂直方向在tenMiddleCenter上方的区域
                        Logger.info(TAG, "drag to twenty area")
                        dragCallback.switchComboArea(3)
                        dragHelper.settleCapturedViewAt((twentyUpperCenter.first - it.height * 0.5f).toInt(), (twentyUpperCenter.second - it.height * 0.5f).toInt())
                        invalidate()
                    }
                    (it.top + 0.5f * it.height) < (oneMiddleCenter.second - 10f * density) -> {
                        Logger.info(TAG, "drag to ten area")
                        dragCallback.switchComboArea(2)
                        dragHelper.settleCapturedViewAt((tenMiddleCenter.first - it.height * 0.5f).toInt(), (tenMiddleCenter.second - it.height * 0.5f).toInt())
                        invalidate()
                    }
                    else -> {
                        Logger.info(TAG, "drag to one area")
                        dragCallback.switchComboArea(1)
                        dragHelper.settleCapturedViewAt((oneDownerCenter.first - it.height * 0.5f).toInt(), (oneDownerCenter.second - it.height * 0.5f).toInt())
                        invalidate()
                    }
                }
            }
        }

        /**
         * Indices 1, 2 and 3 select areas one, ten and twenty; any other value changes nothing.
         * The button bitmap, ring rects and all three icon matrices change together, so onDraw and
         * the touch routing stay in step.
         */
        fun switchComboArea(index: Int) {
            when (index) {
                1 -> {
                    comboBtnView.setComboBtnBitmap(1)
                    innerRingShadowRect = oneRingRect
                    backgroundRingRect = upperBackgroundRect
                    oneMatrix = oneDownerMatrix
                    tenMatrix = tenDownerMatrix
                    twentyMatrix = twentyDownerMatrix
                }
                2 -> {
                    comboBtnView.setComboBtnBitmap(2)
                    innerRingShadowRect = tenRingRect
                    backgroundRingRect = twentyRingRect
                    oneMatrix = oneMiddleMatrix
                    tenMatrix = tenMiddleMatrix
                    twentyMatrix = twentyMiddleMatrix
                }
                3 -> {
                    comboBtnView.setComboBtnBitmap(3)
                    innerRingShadowRect = bottomBackgroundRect
                    backgroundRingRect = middleBackgroundRect
                    oneMatrix = oneUpperMatrix
                    tenMatrix = tenUpperMatrix
                    twentyMatrix = twentyUpperMatrix
                }
            }
        }

        /**
         * Non-zero ranges are what let ViewDragHelper capture the button from a drag that starts
         * on it.
         */
        override fun getViewVerticalDragRange(child: View): Int {
            return this@GiftComboView.measuredHeight - (child?.measuredHeight ?: comboBtnView.measuredHeight)
        }

        override fun getViewHorizontalDragRange(child: View): Int {
            return this@GiftComboView.measuredWidth - (child?.measuredWidth ?: comboBtnView.measuredWidth)
        }
    }
}
