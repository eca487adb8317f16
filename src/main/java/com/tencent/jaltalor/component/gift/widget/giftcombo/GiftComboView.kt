/*
 * Draws a translucent ring selector with three number buttons and hosts one draggable ComboBtnView
 * child that snaps to one of three spots on a circle around (OUTER_CIRCLE_RADIUS,
 * OUTER_CIRCLE_RADIUS), in units scaled by density. setSupportComboNum starts an image decode
 * whose onSuccess callback makes three labelled bitmap copies and rescales the position matrices,
 * while onMeasure and initLength build the rectangles that onDraw paints in two alpha layers under
 * the button bitmaps. The selection is the trio of current label matrices plus the current inner
 * oval pair, and only setAndScroll, resetState and the null fallbacks in initLength and onDraw
 * change which ones are used. A tap on a spot or a drag release picks the selection and animates
 * the child there through ViewDragHelper, with computeScroll driving frames, while touches on the
 * selected spot are rewritten and forwarded to the child.
 */
package com.tencent.jaltalor.component.gift.widget.giftcombo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.customview.widget.ViewDragHelper

import com.tencent.jaltalor.component.gift.R
import com.tencent.jaltalor.component.gift.data.model.gift.GiftDetailEntity
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.ImageUtil

import java.util.ArrayList

import kotlin.math.cos
import kotlin.math.sin

/**
 * Serves as the decode callback for the button image: ImageUtil answers the decode started in
 * setSupportComboNum through onSuccess or onError. Every companion constant is multiplied by
 * mScreenScale before use.
 */
class GiftComboView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseAnimViewGroup(context, attrs), ImageUtil.DecodeResourceCallback {

    /**
     * 当前Combo View的宽度
     */
    private var mWidth: Float = 190f

    /**
     * 各机型的屏幕比例尺
     */
    private var mScreenScale: Float = 3f

    /**
     * combo支持的数字
     */
    private var mSupportComboNums = GiftDetailEntity.sDefaultSupportComboNum

    /**
     * 小圆的弧线paint
     */
    private var mInnerPaint = Paint()
    /**
     * 透明效果的Paint
     */
    private var mBackgroundPaint = Paint()
    /**
     * 数字按钮的Paint
     */
    private var mBtnPaint = Paint()
    /**
     * 小圆的弧线渐变色
     */
    private val mInnerPaintRightLinearGradient by lazy {
        // Shader for erasing the inner outline on the right: transparent at x = (mWidth −
        // 50)·scale, full mInnerPaint colour at (mWidth − 25)·scale, clamped beyond. Being lazy,
        // it reads mWidth and the paint colour on first draw and is not rebuilt if the width
        // changes later.
        LinearGradient((mWidth - 50) * mScreenScale, 0f, (mWidth - 25) * mScreenScale, 0f,
                context.applicationContext.resources.getColor(R.color.trans),
                mInnerPaint.color, Shader.TileMode.CLAMP)
    }
    /**
     * 小圆的弧线渐变色
     */
    private val mInnerPaintBottomLinearGradient by lazy {
        // Runs along y in the reverse colour order: paint colour above (mWidth − 50)·scale,
        // transparent from (mWidth − 25)·scale, so arcs stroked with it fade out toward the
        // bottom.
        LinearGradient(0f, (mWidth - 50) * mScreenScale, 0f, (mWidth - 25) * mScreenScale,
                mInnerPaint.color,
                context.applicationContext.resources.getColor(R.color.trans),
                Shader.TileMode.CLAMP)
    }
    /**
     * 最外圆右边透明边
     */
    private val mBackgroundPaintRightLinearGradient by lazy {
        // Used under DST_OUT, where source alpha sets how much is erased, so the background is
        // untouched at the strip's left edge and erased by the paint colour's alpha from (mWidth −
        // 25)·scale rightward.
        LinearGradient((mWidth - 50) * mScreenScale, 0f, (mWidth - 25) * mScreenScale, 0f,
                context.applicationContext.resources.getColor(R.color.trans),
                mBackgroundPaint.color, Shader.TileMode.CLAMP)
    }
    /**
     * 最外圆下边透明边
     */
    private val mBackgroundPaintBottomLinearGradient by lazy {
        // Same colour order as the right strip but along y, so the bottom strip erases more of the
        // disc the lower it goes.
        LinearGradient(0f, (mWidth - 50) * mScreenScale, 0f, (mWidth - 25) * mScreenScale,
                context.applicationContext.resources.getColor(R.color.trans),
                mBackgroundPaint.color,
                Shader.TileMode.CLAMP)
    }

    /**
     * Mutable copies of the decoded button image, labelled in onSuccess; they stay null until a
     * decode succeeds, and onDraw skips any that are null.
     */
    private var mBtnBitmapOne: Bitmap? = null
    private var mBtnBitmapTwo: Bitmap? = null
    private var mBtnBitmapThree: Bitmap? = null
    /**
     * Fixed drawing rectangles filled once by initLength; the ?: there means a later onMeasure
     * with a new width does not rebuild them.
     */
    private var mOutArcRectF: RectF? = null
    private var mOutAreaRectF: RectF? = null
    private var mInnerOneArcRectF: RectF? = null
    private var mInnerOneAreaRectF: RectF? = null
    private var mInnerTwentyArcRectF: RectF? = null
    private var mInnerTwentyAreaRectF: RectF? = null
    private var mInnerTenArcRectF: RectF? = null
    private var mInnerTenAreaRectF: RectF? = null
    /**
     * Strips covering the right and bottom 50 units of mWidth, erased through the gradients in
     * onDraw.
     */
    private var mAlphaRightRectF: RectF? = null
    private var mAlphaBottomRectF: RectF? = null
    /**
     * The inner oval pair currently drawn; each aliases the One, Ten or Twenty rectangles picked
     * by setAndScroll, and null falls back to the One pair.
     */
    private var mInnerAreaRectF: RectF? = null
    private var mInnerArcRectF: RectF? = null
    private val drawSText2BitmapUtil: DrawSText2BitmapUtil
    /**
     * The draggable child added in init; it is the only view tryCaptureView accepts and the
     * receiver of rewritten touches from onTouchEvent.
     */
    var comboBtnView: ComboBtnView

    /**
     * 擦除内圆与渐变区域使用的混合模式
     */
    private var mPorterDuffXferMode: PorterDuffXfermode
    private var mTestPorterDuffXferMode: PorterDuffXfermode

    /**
     * button View 是否已经Layout过
     */
    private var mIsBtnViewInit = false

    /**
     * Vertical strip 2·COMBO_CLICK_AREA wide, centred on x = OUTER_CIRCLE_RADIUS·scale and running
     * from y = 0 to mWidth·scale as read at first touch. onTouchEvent rotates touches so the
     * selected button lands on the top spot before testing it; at density 3 it spans x 285 to 525.
     */
    private val mComboTwentyClickEnlargeAreaRect by lazy {
        RectF(mComboTwentyUpperCenterXY.first - COMBO_CLICK_AREA * mScreenScale, 0f, mComboTwentyUpperCenterXY.first + COMBO_CLICK_AREA * mScreenScale, mWidth * mScreenScale)
    }
    /**
     * 20个连击位置的Combo按钮的中心点
     */
    private val mComboOneUpperCenterXY by lazy {
        // The One spots share y = OUTER and use a COMBO radius as x, so upper, middle and downer
        // lie left of the circle centre at distances 110, 100 and 95 units.
        Pair(COMBO_TWENTY_RADIUS * mScreenScale, OUTER_CIRCLE_RADIUS * mScreenScale)
    }

    /**
     * 10个连击位置Combo按钮的中心点
     */
    private val mComboOneMiddleCenterXY by lazy {
        Pair(COMBO_TEN_RADIUS * mScreenScale, OUTER_CIRCLE_RADIUS * mScreenScale)
    }

    /**
     * 1个连击位置Combo按钮的中心点
     */
    private val mComboOneDownerCenterXY by lazy {
        Pair(COMBO_ONE_RADIUS * mScreenScale, OUTER_CIRCLE_RADIUS * mScreenScale)
    }
    /**
     * 20个连击位置Combo按钮的中心点
     */
    private val mComboTenUpperCenterXY by lazy {
        // Ten spots sit at distance OUTER − radius from the centre along 40°, 45° and 50°,
        // measured from the left toward the top. Upper: distance 100 at 40° gives x = 135 −
        // 100·cos40° ≈ 58.4 and y = 135 − 100·sin40° ≈ 70.7 before scaling.
        Pair((((OUTER_CIRCLE_RADIUS * 1.0) - ((OUTER_CIRCLE_RADIUS - COMBO_TEN_RADIUS) * 1.0) * cos(Math.PI * 40 / 180.0)) * (mScreenScale * 1.0)).toFloat(),
                (((OUTER_CIRCLE_RADIUS * 1.0) - ((OUTER_CIRCLE_RADIUS - COMBO_TEN_RADIUS) * 1.0) * sin(Math.PI * 40 / 180.0)) * (mScreenScale * 1.0)).toFloat())
    }

    /**
     * 10个连击位置Combo按钮的中心点
     */
    private val mComboTenMiddleCenterXY by lazy {
        // Uses COMBO_ONE_RADIUS, so this spot is 95 units from the centre at 45°: 135 − 95·0.7071
        // ≈ 67.8 on both axes. With the One downer (40, 135) and Twenty upper (135, 40), the three
        // large spots lie on one circle of radius 95, equal to INNER_CIRCLE_RADIUS.
        Pair((((OUTER_CIRCLE_RADIUS * 1.0) - ((OUTER_CIRCLE_RADIUS - COMBO_ONE_RADIUS) * 1.0) * cos(Math.PI * 45 / 180.0)) * (mScreenScale * 1.0)).toFloat(),
                (((OUTER_CIRCLE_RADIUS * 1.0) - ((OUTER_CIRCLE_RADIUS - COMBO_ONE_RADIUS) * 1.0) * sin(Math.PI * 45 / 180.0)) * (mScreenScale * 1.0)).toFloat())
    }

    /**
     * 1个连击位置Combo按钮的中心点
     */
    private val mComboTenDownerCenterXY by lazy {
        Pair((((OUTER_CIRCLE_RADIUS * 1.0) - ((OUTER_CIRCLE_RADIUS - COMBO_TEN_RADIUS) * 1.0) * cos(Math.PI * 50 / 180.0)) * (mScreenScale * 1.0)).toFloat(),
                (((OUTER_CIRCLE_RADIUS * 1.0) - ((OUTER_CIRCLE_RADIUS - COMBO_TEN_RADIUS) * 1.0) * sin(Math.PI * 50 / 180.0)) * (mScreenScale * 1.0)).toFloat())
    }
    /**
     * 20个连击位置Combo按钮的中心点
     */
    private val mComboTwentyUpperCenterXY by lazy {
        // Twenty spots mirror the One spots across the diagonal: x fixed at OUTER, y at 40, 35 and
        // 25 units for upper, middle and downer.
        Pair(OUTER_CIRCLE_RADIUS * mScreenScale, COMBO_ONE_RADIUS * mScreenScale)
    }

    /**
     * 10个连击位置Combo按钮的中心点
     */
    private val mComboTwentyMiddleCenterXY by lazy {
        Pair(OUTER_CIRCLE_RADIUS * mScreenScale, COMBO_TEN_RADIUS * mScreenScale)
    }

    /**
     * 1个连击位置Combo按钮的中心点
     */
    private val mComboTwentyDownerCenterXY by lazy {
        Pair(OUTER_CIRCLE_RADIUS * mScreenScale, COMBO_TWENTY_RADIUS * mScreenScale)
    }

    /**
     * 基础的Matrix对象
     */
    private val mBaseMatrix = Matrix()

    /**
     * 大按钮的缩放系数
     */
    private var mComboLargeScale = 1f

    /**
     * 中按钮的缩放系数
     */
    private var mComboMiddleScale = 1f

    /**
     * 小按钮的缩放系数
     */
    private var mComboSmallScale = 1f

    /**
     * 位于上方按钮使用的Matrix
     * 保证放大与原View按钮重合
     */
    private val mComboOneUpperMatrix: Matrix by lazy {
        // mBaseMatrix is shared scratch state for every lazy matrix below, so each initializer
        // must reset it and return a copy. Returning mBaseMatrix itself would let a later
        // initializer overwrite this one. Scale and centre are read on first access, and onSuccess
        // rescales the matrix in place when mComboSmallScale changes.
        mBaseMatrix!!.setScale(mComboSmallScale, mComboSmallScale)
        // The translation puts the bitmap's left edge (COMBO_TWENTY_RADIUS −
        // STROKE_WIDTH_CIRCLE)·scale left of the spot; onSuccess sets the small scale so the
        // scaled width is exactly twice that, centring the bitmap horizontally. At density 3 the
        // One upper left edge is 75 − 67.5 = 7.5 px.
        mBaseMatrix!!.postTranslate(mComboOneUpperCenterXY.first - (COMBO_TWENTY_RADIUS - STROKE_WIDTH_CIRCLE) * mScreenScale,
                mComboOneUpperCenterXY.second - (COMBO_TWENTY_RADIUS - STROKE_WIDTH_CIRCLE) * mScreenScale)
        Matrix(mBaseMatrix)
    }

    /**
     * 位于中间按钮使用的Matrix
     * 保证放大与原View按钮重合
     */
    private val mComboOneMiddleMatrix: Matrix by lazy {
        mBaseMatrix!!.setScale(mComboSmallScale, mComboSmallScale)
        mBaseMatrix!!.postTranslate(mComboOneMiddleCenterXY.first - (COMBO_TWENTY_RADIUS - STROKE_WIDTH_CIRCLE) * mScreenScale,
                mComboOneMiddleCenterXY.second - (COMBO_TWENTY_RADIUS - STROKE_WIDTH_CIRCLE) * mScreenScale)
        Matrix(mBaseMatrix)
    }

    /**
     * 位于最下方按钮使用的Matrix
     * 保证放大与原View按钮重合
     */
    private val mComboOneDownerMatrix: Matrix by lazy {
        GLog.v(TAG, mComboLargeScale.toString())
        // The One downer is how the One label looks when One is selected, so it takes the large
        // scale and the COMBO_ONE_RADIUS span; until onSuccess runs all scales are 1 and bitmaps
        // draw at decoded size.
        mBaseMatrix!!.setScale(mComboLargeScale, mComboLargeScale)
        mBaseMatrix!!.postTranslate(mComboOneDownerCenterXY.first - (COMBO_ONE_RADIUS - STROKE_WIDTH_CIRCLE) * mScreenScale,
                mComboOneDownerCenterXY.second - (COMBO_ONE_RADIUS - STROKE_WIDTH_CIRCLE) * mScreenScale)
        Matrix(mBaseMatrix)
    }

    /**
     * 位于上方按钮使用的Matrix
     * 保证放大与原View按钮重合
     */
    private val mComboTenUpperMatrix: Matrix by lazy {
        mBaseMatrix!!.setScale(mComboMiddleScale, mComboMiddleScale)
        mBaseMatrix!!.postTranslate(mComboTenUpperCenterXY.first - (COMBO_TEN_RADIUS - STROKE_WIDTH_CIRCLE) * mScreenScale,
                mComboTenUpperCenterXY.second - (COMBO_TEN_RADIUS - STROKE_WIDTH_CIRCLE) * mScreenScale)

        Matrix(mBaseMatrix)
    }

    /**
     * 位于中间按钮使用的Matrix
     * 保证放大与原View按钮重合
     */
    private val mComboTenMiddleMatrix: Matrix by lazy {
        mBaseMatrix!!.setScale(mComboLargeScale, mComboLargeScale)
        mBaseMatrix!!.postTranslate(mComboTenMiddleCenterXY.first - (COMBO_ONE_RADIUS - STROKE_WIDTH_CIRCLE) * mScreenScale,
                mComboTenMiddleCenterXY.second - (COMBO_ONE_RADIUS - STROKE_WIDTH_CIRCLE) * mScreenScale)
        Matrix(mBaseMatrix)
    }

    /**
     * 位于最下方按钮使用的Matrix
     * 保证放大与原View按钮重合
     */
    private val mComboTenDownerMatrix: Matrix by lazy {
        mBaseMatrix!!.setScale(mComboMiddleScale, mComboMiddleScale)
        mBaseMatrix!!.postTranslate(mComboTenDownerCenterXY.first - (COMBO_TEN_RADIUS - STROKE_WIDTH_CIRCLE) * mScreenScale,
                mComboTenDownerCenterXY.second - (COMBO_TEN_RADIUS - STROKE_WIDTH_CIRCLE) * mScreenScale)
        Matrix(mBaseMatrix)
    }

    /**
     * 位于上方按钮使用的Matrix
     * 保证放大与原View按钮重合
     */
    private val mComboTwentyUpperMatrix: Matrix by lazy {
        mBaseMatrix!!.setScale(mComboLargeScale, mComboLargeScale)
        mBaseMatrix!!.postTranslate(mComboTwentyUpperCenterXY.first - (COMBO_ONE_RADIUS - STROKE_WIDTH_CIRCLE) * mScreenScale,
                mComboTwentyUpperCenterXY.second - (COMBO_ONE_RADIUS - STROKE_WIDTH_CIRCLE) * mScreenScale)
        Matrix(mBaseMatrix)
    }

    /**
     * 位于中间按钮使用的Matrix
     * 保证放大与原View按钮重合
     */
    private val mComboTwentyMiddleMatrix: Matrix by lazy {
        mBaseMatrix!!.setScale(mComboSmallScale, mComboSmallScale)
        mBaseMatrix!!.postTranslate(mComboTwentyMiddleCenterXY.first - (COMBO_TWENTY_RADIUS - STROKE_WIDTH_CIRCLE) * mScreenScale,
                mComboTwentyMiddleCenterXY.second - (COMBO_TWENTY_RADIUS - STROKE_WIDTH_CIRCLE) * mScreenScale)
        Matrix(mBaseMatrix)
    }

    /**
     * 位于最下方按钮使用的Matrix
     * 保证放大与原View按钮重合
     */
    private val mComboTwentyDownerMatrix: Matrix by lazy {
        mBaseMatrix!!.setScale(mComboSmallScale, mComboSmallScale)
        mBaseMatrix!!.postTranslate(mComboTwentyDownerCenterXY.first - (COMBO_TWENTY_RADIUS - STROKE_WIDTH_CIRCLE) * mScreenScale,
                mComboTwentyDownerCenterXY.second - (COMBO_TWENTY_RADIUS - STROKE_WIDTH_CIRCLE) * mScreenScale)
        Matrix(mBaseMatrix)
    }

    /**
     * 20个连击位置旋转的Matrix
     */
    private val mComboTwentyEnlargeMatrix: Matrix by lazy {
        // Zero rotation about the circle centre: with Twenty selected the active button is already
        // at the top, so touches map unchanged.
        mBaseMatrix!!.setRotate(0f, OUTER_CIRCLE_RADIUS * mScreenScale, OUTER_CIRCLE_RADIUS * mScreenScale)
        Matrix(mBaseMatrix)
    }

    /**
     * 10个连击位置旋转的Matrix
     */
    private val mComboTenEnlargeMatrix: Matrix by lazy {
        // Positive angles turn clockwise on the screen, so 45° about the centre carries the Ten
        // middle spot, up and to the left, to straight above the centre where the click strip is.
        mBaseMatrix!!.setRotate(45f, OUTER_CIRCLE_RADIUS * mScreenScale, OUTER_CIRCLE_RADIUS * mScreenScale)
        Matrix(mBaseMatrix)
    }
    /**
     * 1个连击位置旋转的Matrix
     */
    private val mComboOneEnlargeMatrix: Matrix by lazy {
        // 90° clockwise about the centre moves the One downer spot onto the top spot: at density
        // 3, (120, 405) maps to (405, 120), inside the strip's x range 285 to 525.
        mBaseMatrix!!.setRotate(90f, OUTER_CIRCLE_RADIUS * mScreenScale, OUTER_CIRCLE_RADIUS * mScreenScale)
        Matrix(mBaseMatrix)
    }
    /**
     * 第一个数字按钮Bitmap使用的Matrix
     */
    private var mComboOneMatrix: Matrix? = null

    /**
     * 第二个数字按钮Bitmap使用的Matrix
     */
    private var mComboTenMatrix: Matrix? = null
    /**
     * 第三个数字按钮Bitmap使用的Matrix
     */
    private var mComboTwentyMatrix: Matrix? = null

    private var mDragScrollCallback: ComboDragHelperCallback

    private val mViewDragHelper: ViewDragHelper

    /**
     * Paints are set here before any draw, which matters because the lazy gradients later read
     * these paint colours.
     */
    init {
        val resources = context.resources
        // From here on the 3f default is replaced; every constant is treated as
        // density-independent units times this value.
        mScreenScale = resources.displayMetrics.density
        mInnerPaint.style = Paint.Style.STROKE
        mInnerPaint.isAntiAlias = true
        // The arc rectangles in initLength inset by this same stroke, half a stroke for stroked
        // arcs and a full one for filled areas.
        mInnerPaint.strokeWidth = STROKE_WIDTH_CIRCLE * mScreenScale
        mInnerPaint.color = context.applicationContext.resources.getColor(R.color.combo_back_line_color_non_alpha)

        mBackgroundPaint.style = Paint.Style.FILL
        mBackgroundPaint.isAntiAlias = true
        mBackgroundPaint.color = context.applicationContext.resources.getColor(R.color.combo_back_area_color_non_alpha)

        mBtnPaint.isAntiAlias = true
        // DST_OUT erases destination pixels by the source alpha; onDraw uses it to punch out the
        // inner oval and fade the edges.
        mPorterDuffXferMode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        mTestPorterDuffXferMode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        drawSText2BitmapUtil = DrawSText2BitmapUtil(context)

        comboBtnView = ComboBtnView(context, attrs)
        // The child is a fixed 120 dp square; onLayout centres it on the One downer spot the first
        // time.
        val w = DensityUtil.dp2pxInt(context, 120f)
        val h = DensityUtil.dp2pxInt(context, 120f)
        comboBtnView.layoutParams = FrameLayout.LayoutParams(w, h)
        addView(comboBtnView)

        mDragScrollCallback = ComboDragHelperCallback()
        // Sensitivity 1.0 keeps the helper's default touch slop; the callback is kept in a field
        // so onTouchEvent can call setAndScroll on it.
        mViewDragHelper = ViewDragHelper.create(this, 1.0f, mDragScrollCallback)
    }

    /**
     * 重置Combo Btn的位置
     */
    fun resetState() {
        // With these cleared, initLength and onDraw fall back to the One oval pair and the downer
        // matrices, the same look as setAndScroll(1).
        mComboOneMatrix = null
        mComboTenMatrix = null
        mComboTwentyMatrix = null
        mInnerAreaRectF = null
        mInnerArcRectF = null
        comboBtnView.setComboBtnBitmap(1)
        // With the flag cleared, the next onLayout centres the child on the One downer spot again
        // instead of keeping its dragged bounds.
        mIsBtnViewInit = false
        // Stops any drag or settle in progress so computeScroll does not keep moving the child
        // after the reset.
        mViewDragHelper.abort()
        // isInLayout needs API 18; on those versions requestLayout is skipped during a layout
        // pass, while older versions always request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (!this!!.isInLayout) {
                requestLayout()
            }
        } else {
            requestLayout()
        }
    }

    /**
     * 模拟用户的Combo按钮点击操作
     */
    fun click() {
        GLog.v(TAG, "click")
        comboBtnView.click()
    }

    /**
     * 设置支持的COMBO的数字
     */
    fun setSupportComboNum(list: ArrayList<Int>) {
        // The list needs at least three entries, since onSuccess reads indexes 0, 1 and 2. The
        // decode below answers later through onSuccess or onError on this view.
        mSupportComboNums = list
        ImageUtil.decodeImage(context.resources, R.drawable.gift_combo_btn_not_select, this, false)
        comboBtnView.setSupportComboNum(list)
    }

    /**
     * 初始化长度，避免在Draw中循环创建
     */
    private fun initLength() {
        // Each rectangle is created only when null, so onDraw allocates nothing and shapes stay
        // fixed after the first measure. The outer arc insets half a stroke so the stroked circle
        // of diameter 2·OUTER fits in 0 to 270 units; the filled area insets a full stroke so the
        // fill ends where the stroke's inner edge begins.
        mOutArcRectF = mOutArcRectF ?: RectF(STROKE_WIDTH_CIRCLE * 0.5f * mScreenScale,
                STROKE_WIDTH_CIRCLE * 0.5f * mScreenScale,
                (OUTER_CIRCLE_RADIUS * 2 - STROKE_WIDTH_CIRCLE * 0.5f) * mScreenScale,
                (OUTER_CIRCLE_RADIUS * 2 - STROKE_WIDTH_CIRCLE * 0.5f) * mScreenScale)

        mOutAreaRectF = mOutAreaRectF ?: RectF(STROKE_WIDTH_CIRCLE * 1.0f * mScreenScale,
                STROKE_WIDTH_CIRCLE * 1.0f * mScreenScale,
                (OUTER_CIRCLE_RADIUS * 2 - STROKE_WIDTH_CIRCLE * 1.0f) * mScreenScale,
                (OUTER_CIRCLE_RADIUS * 2 - STROKE_WIDTH_CIRCLE * 1.0f) * mScreenScale)

        // The One oval sits half a stroke inside the large One button's right edge (40 + 40 = 80,
        // so 78.75), giving an oval 190 by 186.25 units.
        mInnerOneArcRectF = mInnerOneArcRectF ?: RectF((COMBO_ONE_RADIUS * 2 - STROKE_WIDTH_CIRCLE * 0.5f) * mScreenScale,
                (STROKE_WIDTH_CIRCLE * 0.5f + COMBO_ONE_RADIUS) * mScreenScale,
                (OUTER_CIRCLE_RADIUS * 2 - STROKE_WIDTH_CIRCLE * 0.5f) * mScreenScale,
                (OUTER_CIRCLE_RADIUS * 2 - COMBO_ONE_RADIUS - STROKE_WIDTH_CIRCLE) * mScreenScale)

        mInnerOneAreaRectF = mInnerOneAreaRectF ?: RectF(COMBO_ONE_RADIUS * 2 * mScreenScale,
                (STROKE_WIDTH_CIRCLE * 1.0f + COMBO_ONE_RADIUS) * mScreenScale,
                (OUTER_CIRCLE_RADIUS * 2 - STROKE_WIDTH_CIRCLE * 1.0f) * mScreenScale,
                (OUTER_CIRCLE_RADIUS * 2 - COMBO_ONE_RADIUS - STROKE_WIDTH_CIRCLE * 1.5f) * mScreenScale)

        // The Twenty pair swaps the One pair's x and y, so its oval sits just below the large
        // button at the top.
        mInnerTwentyArcRectF = mInnerTwentyArcRectF ?: RectF((STROKE_WIDTH_CIRCLE * 0.5f + COMBO_ONE_RADIUS) * mScreenScale,
                (COMBO_ONE_RADIUS * 2 - STROKE_WIDTH_CIRCLE * 0.5f) * mScreenScale,
                (OUTER_CIRCLE_RADIUS * 2 - COMBO_ONE_RADIUS - STROKE_WIDTH_CIRCLE) * mScreenScale,
                (OUTER_CIRCLE_RADIUS * 2 - STROKE_WIDTH_CIRCLE * 0.5f) * mScreenScale)

        mInnerTwentyAreaRectF = mInnerTwentyAreaRectF ?: RectF((STROKE_WIDTH_CIRCLE * 1.0f + COMBO_ONE_RADIUS) * mScreenScale,
                COMBO_ONE_RADIUS * 2 * mScreenScale,
                (OUTER_CIRCLE_RADIUS * 2 - COMBO_ONE_RADIUS - STROKE_WIDTH_CIRCLE * 1.5f) * mScreenScale,
                (OUTER_CIRCLE_RADIUS * 2 - STROKE_WIDTH_CIRCLE * 1.0f) * mScreenScale)

        // The Ten pair is square: 40 + 20·1.4142 ≈ 68.28, so the arc rect runs from 67.03 to
        // 255.78 units on each axis.
        mInnerTenArcRectF = mInnerTenArcRectF ?: RectF((40f + (20f * SQRT_TWO) - STROKE_WIDTH_CIRCLE * 0.5f) * mScreenScale,
                (40f + 20f * SQRT_TWO - STROKE_WIDTH_CIRCLE * 0.5f) * mScreenScale,
                (230f + 20f * SQRT_TWO - STROKE_WIDTH_CIRCLE * 1.0f) * mScreenScale,
                (230f + 20f * SQRT_TWO - STROKE_WIDTH_CIRCLE * 1.0f) * mScreenScale)

        mInnerTenAreaRectF = mInnerTenAreaRectF ?: RectF((40f + (20f * SQRT_TWO)) * mScreenScale,
                (40f + 20f * SQRT_TWO) * mScreenScale,
                (230f + (20f * SQRT_TWO) - STROKE_WIDTH_CIRCLE * 1.5f) * mScreenScale,
                (230f + 20f * SQRT_TWO - STROKE_WIDTH_CIRCLE * 1.5f) * mScreenScale)

        // Before any selection the One pair is used, matching where onLayout first puts the child.
        mInnerAreaRectF = mInnerAreaRectF ?: mInnerOneAreaRectF
        mInnerArcRectF = mInnerArcRectF ?: mInnerOneArcRectF
        // This touches the lazy downer matrices. onSuccess rescales them in place once the button
        // image gives the real scales.
        mComboOneMatrix = mComboOneMatrix ?: mComboOneDownerMatrix
        mComboTenMatrix = mComboTenMatrix ?: mComboTenDownerMatrix
        mComboTwentyMatrix = mComboTwentyMatrix ?: mComboTwentyDownerMatrix

        // At the default width 190 and density 3 these strips cover 420 to 570 px along x or y.
        mAlphaRightRectF = mAlphaRightRectF ?: RectF((mWidth - 50) * mScreenScale, 0f, mWidth * mScreenScale, mWidth * mScreenScale)
        mAlphaBottomRectF = mAlphaBottomRectF ?: RectF(0f, (mWidth - 50) * mScreenScale, mWidth * mScreenScale, mWidth * mScreenScale)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // mWidth is kept in unscaled units, pixels divided by density, like the constants; 570 px
        // at density 3 gives 190.
        mWidth = MeasureSpec.getSize(widthMeasureSpec) / mScreenScale
        initLength()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = childCount
        for (k in 0 until count) {
            // After the first pass each child is re-laid at its current bounds, so positions set
            // by ViewDragHelper offsets survive later layout passes.
            if (mIsBtnViewInit) {
                getChildAt(k).layout(getChildAt(k).left, getChildAt(k).top, getChildAt(k).right, getChildAt(k).bottom)
            } else {
                // The flag is set while handling the first child, so only that child is centred;
                // init adds one.
                mIsBtnViewInit = true
                // Centres the child on the One downer spot: at density 3 with a 360 px child, left
                // = 120 − 180 = −60 and top = 405 − 180 = 225.
                val left = (mComboOneDownerCenterXY.first - getChildAt(k)!!.measuredWidth * 0.5f).toInt()
                val top = (mComboOneDownerCenterXY.second - getChildAt(k)!!.measuredHeight * 0.5f).toInt()
                getChildAt(k).layout(left, top, left + getChildAt(k)!!.measuredWidth, top + getChildAt(k)!!.measuredHeight)
            }
        }
    }

    /**
     * 绘制透明图
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // resetState may have cleared the selection before a measure runs, so the One pair is
        // restored here too.
        mInnerAreaRectF = mInnerAreaRectF ?: mInnerOneAreaRectF
        mInnerArcRectF = mInnerArcRectF ?: mInnerOneArcRectF

        // A separate layer keeps DST_OUT erasing only the disc drawn in it, not what lies under
        // the view; the layer is composited at 128 of 255 alpha.
        canvas?.saveLayerAlpha(0f, 0f, mWidth * mScreenScale,
                mWidth * mScreenScale,
                128, Canvas.ALL_SAVE_FLAG)
        // A full disc, then the inner oval erased from it, leaves a filled ring between the outer
        // circle and the selected inner oval.
        canvas?.drawArc(mOutAreaRectF!!, 0f, 360f, true, mBackgroundPaint)
        mBackgroundPaint.xfermode = mPorterDuffXferMode
        canvas?.drawArc(mInnerAreaRectF!!, 0f, 360f, true, mBackgroundPaint)
        // Still in DST_OUT mode, the two gradient strips fade the ring out toward the right and
        // bottom edges.
        mBackgroundPaint.shader = mBackgroundPaintRightLinearGradient
        canvas?.drawRect(mAlphaRightRectF!!, mBackgroundPaint)
        mBackgroundPaint.shader = mBackgroundPaintBottomLinearGradient
        canvas?.drawRect(mAlphaBottomRectF!!, mBackgroundPaint)
        // The paint is reused every frame, so mode and shader must be cleared or the next frame's
        // disc would be erased instead of drawn.
        mBackgroundPaint.xfermode = null
        mBackgroundPaint.shader = null
        canvas?.restore()

        // A second layer at 204 of 255 alpha holds the outline strokes, so erasing them below
        // cannot touch the filled ring.
        canvas?.saveLayerAlpha(0f, 0f, mWidth * mScreenScale,
                mWidth * mScreenScale,
                204, Canvas.ALL_SAVE_FLAG)
        // Both arcs use the vertical gradient, so the outline shows in the paint colour above
        // (mWidth − 50) and is gone by (mWidth − 25).
        mInnerPaint.shader = mInnerPaintBottomLinearGradient
        canvas?.drawArc(mOutArcRectF!!, 0f, 360f, false, mInnerPaint)
        canvas?.drawArc(mInnerArcRectF!!, 0f, 360f, false, mInnerPaint)
        // FILL_AND_STROKE fills the whole right strip, so the gradient erase fades the outline
        // toward the right edge.
        mInnerPaint.xfermode = mPorterDuffXferMode
        mInnerPaint.style = Paint.Style.FILL_AND_STROKE
        mInnerPaint.shader = mInnerPaintRightLinearGradient
        canvas?.drawRect(mAlphaRightRectF!!, mInnerPaint)
        mInnerPaint.xfermode = null
        mInnerPaint.shader = null
        // STROKE must be restored because the next frame strokes arcs with this paint; a fill
        // style would paint solid discs.
        mInnerPaint.style = Paint.Style.STROKE
        canvas?.restore()

        //  绘制Combo的数字Bitmap
        canvas?.save()
        // Each label bitmap goes through its current matrix; setAndScroll swaps all three
        // matrices, which moves and resizes the buttons together.
        if (mBtnBitmapOne != null) {
            mComboOneMatrix = mComboOneMatrix ?: mComboOneDownerMatrix
            canvas?.drawBitmap(mBtnBitmapOne!!, mComboOneMatrix!!, mBtnPaint)
        }
        if (mBtnBitmapTwo != null) {
            mComboTenMatrix = mComboTenMatrix ?: mComboTenDownerMatrix
            canvas?.drawBitmap(mBtnBitmapTwo!!, mComboTenMatrix!!, mBtnPaint)
        }
        if (mBtnBitmapThree != null) {
            mComboTwentyMatrix = mComboTwentyMatrix ?: mComboTwentyDownerMatrix
            canvas?.drawBitmap(mBtnBitmapThree!!, mComboTwentyMatrix!!, mBtnPaint)
        }
        canvas?.restore()

        printFps(canvas)
    }

    override fun onSuccess(bmp: Bitmap?, resID: Int) {
        // A null or zero-size bitmap is ignored, leaving any earlier button bitmaps and scales in
        // place.
        if (bmp != null && bmp.width != 0 && bmp.height != 0) {
            val bmpWidth = bmp.width
            val bmpHeight = bmp.height
            // Each scale fits the bitmap width to 2·(radius − stroke)·scale. At density 3 and a
            // 300 px wide bitmap: large = 37.5·3·2/300 = 0.75, middle = 0.65, small = 0.45.
            val large = (COMBO_ONE_RADIUS - STROKE_WIDTH_CIRCLE) * mScreenScale * 2f / bmpWidth
            val middle = (COMBO_TEN_RADIUS - STROKE_WIDTH_CIRCLE) * mScreenScale * 2f / bmpWidth
            val small = (COMBO_TWENTY_RADIUS - STROKE_WIDTH_CIRCLE) * mScreenScale * 2f / bmpWidth
            // This callback runs on a file thread, and the lazy matrices share mBaseMatrix with the
            // UI thread, so the rescale runs on the UI thread.
            post {
                // Each matrix is rescaled from the scale it was built with; touching a lazy matrix
                // here builds it with the old field value. Assigning the fields before these nine
                // calls would make every ratio 1 and leave built matrices at the old scale.
                rescale(mComboOneDownerMatrix, mComboLargeScale, large)
                rescale(mComboTenMiddleMatrix, mComboLargeScale, large)
                rescale(mComboTwentyUpperMatrix, mComboLargeScale, large)
                rescale(mComboTenUpperMatrix, mComboMiddleScale, middle)
                rescale(mComboTenDownerMatrix, mComboMiddleScale, middle)
                rescale(mComboOneUpperMatrix, mComboSmallScale, small)
                rescale(mComboOneMiddleMatrix, mComboSmallScale, small)
                rescale(mComboTwentyMiddleMatrix, mComboSmallScale, small)
                rescale(mComboTwentyDownerMatrix, mComboSmallScale, small)
                mComboLargeScale = large
                mComboMiddleScale = middle
                mComboSmallScale = small
                invalidate()
            }
            // The middle of the image, 1/16 to 15/16 across and the middle half down, goes to
            // drawText2Bitmap as the text area; a 160×160 image gives Rect(10, 40, 150, 120).
            val srcRect = Rect((bmpWidth * (1f / 16f)).toInt(), (bmpHeight * 0.25f).toInt(), (bmpWidth * (15f / 16f)).toInt(), (bmpHeight * 0.75f).toInt())
            // If parsing fails the text colour stays white and the error is logged.
            var textColor = Color.WHITE
            try {
                textColor = Color.parseColor("#FFD980")
            } catch (e: Throwable) {
                GLog.e(TAG, e.toString(), e)
            }

            // copy with isMutable true gives bitmaps that can be drawn on, leaving bmp as it is;
            // labels are "x" plus the first three supported numbers, so [1, 10, 66] gives x1, x10
            // and x66.
            mBtnBitmapOne = bmp.copy(bmp.config, true)
            drawSText2BitmapUtil.drawText2Bitmap(mBtnBitmapOne!!, "x" + mSupportComboNums[0], textColor, srcRect)

            mBtnBitmapTwo = bmp.copy(bmp.config, true)
            drawSText2BitmapUtil.drawText2Bitmap(mBtnBitmapTwo!!, "x" + mSupportComboNums[1], textColor, srcRect)

            mBtnBitmapThree = bmp.copy(bmp.config, true)
            drawSText2BitmapUtil.drawText2Bitmap(mBtnBitmapThree!!, "x" + mSupportComboNums[2], textColor, srcRect)

            // postInvalidate, unlike invalidate, may be called off the UI thread where this
            // callback runs.
            postInvalidate()
        }
    }

    override fun onError(e: Throwable?, resID: Int) {
        // Only logs: the button bitmaps stay as they were, so onDraw draws none if no decode has
        // succeeded.
        GLog.e(TAG, "load Image From Local Error")
    }

    private fun rescale(matrix: Matrix, from: Float, to: Float) {
        // preScale multiplies the existing scale and leaves the translation alone, so
        // translate·scale(from) becomes translate·scale(to); from 1 to 0.75 shrinks the bitmap
        // while its top-left corner stays put.
        matrix.preScale(to / from, to / from)
    }

    override fun computeScroll() {
        // Advances a running smoothSlideViewTo or settleCapturedViewAt by one step and requests
        // frames until it ends.
        if (mViewDragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Lets the helper watch each gesture from its start and take it over once a drag on the
        // child begins.
        return mViewDragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Outside an active drag, touches near the selected button are handed to the child,
        // whatever the action.
        if (mViewDragHelper.viewDragState != ViewDragHelper.STATE_DRAGGING) {
            // mComboOneMatrix identifies the selection: downer for One, middle for Ten, upper for
            // Twenty, as setAndScroll assigns them.
            if (mComboOneMatrix == mComboOneDownerMatrix) {
                val point = floatArrayOf(event.x, event.y)
                // Rotating the point about the circle centre brings the One spot to the top, so
                // one strip test serves all three selections.
                mComboOneEnlargeMatrix.mapPoints(point)
                if (mComboTwentyClickEnlargeAreaRect.contains(point[0], point[1])) {
                    // The event is moved to COMBO_BTN_RADIUS·scale on both axes and passed
                    // straight to the child, so the child sees it at that fixed point wherever in
                    // the strip it landed.
                    event.setLocation(COMBO_BTN_RADIUS * mScreenScale, COMBO_BTN_RADIUS * mScreenScale)
                    if (comboBtnView.dispatchTouchEvent(event)) {
                        return true
                    }
                } else {
                    val action = event.action
                    // Touches outside the strip send the child a cancel, and the action is put
                    // back afterwards so the checks below see the real action.
                    event.action = MotionEvent.ACTION_CANCEL
                    comboBtnView.dispatchTouchEvent(event)
                    event.action = action
                }
            } else if (mComboOneMatrix == mComboOneMiddleMatrix) {
                val point = floatArrayOf(event.x, event.y)
                mComboTenEnlargeMatrix.mapPoints(point)
                if (mComboTwentyClickEnlargeAreaRect.contains(point[0], point[1])) {
                    event.setLocation(COMBO_BTN_RADIUS * mScreenScale, COMBO_BTN_RADIUS * mScreenScale)
                    if (comboBtnView.dispatchTouchEvent(event)) {
                        return true
                    }
                } else {
                    val action = event.action
                    event.action = MotionEvent.ACTION_CANCEL
                    comboBtnView.dispatchTouchEvent(event)
                    event.action = action
                }
            } else if (mComboOneMatrix == mComboOneUpperMatrix) {
                val point = floatArrayOf(event.x, event.y)
                mComboTwentyEnlargeMatrix.mapPoints(point)
                if (mComboTwentyClickEnlargeAreaRect.contains(point[0], point[1])) {
                    event.setLocation(COMBO_BTN_RADIUS * mScreenScale, COMBO_BTN_RADIUS * mScreenScale)
                    if (comboBtnView.dispatchTouchEvent(event)) {
                        return true
                    }
                } else {
                    val action = event.action
                    event.action = MotionEvent.ACTION_CANCEL
                    comboBtnView.dispatchTouchEvent(event)
                    event.action = action
                }
            }
        }
        // A DOWN is handled here and never passed to processTouchEvent; other actions go to the
        // drag helper below.
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Hit test by squared distance within COMBO_ONE_RADIUS·scale of the One downer spot.
            // At density 3 a DOWN at (150, 405) gives 30² = 900 < 120² = 14400, so One is chosen.
            if ((event.x - mComboOneDownerCenterXY.first) * (event.x - mComboOneDownerCenterXY.first) + (event.y - mComboOneDownerCenterXY.second) * (event.y - mComboOneDownerCenterXY.second) < COMBO_ONE_RADIUS * mScreenScale * (COMBO_ONE_RADIUS * mScreenScale)) {
                GLog.i(TAG, "click one area")
                mDragScrollCallback.setAndScroll(1);
                // setAndScroll switches the drawing at once; the child then slides over and
                // computeScroll drives the frames.
                mViewDragHelper.smoothSlideViewTo(comboBtnView, (mComboOneDownerCenterXY.first - comboBtnView.height * 0.5f).toInt(), (mComboOneDownerCenterXY.second - comboBtnView.height * 0.5f).toInt())
                invalidate()
                return true
            }
            // The circles overlap (One downer and Ten middle are about 72.7 units apart, under two
            // radii of 40), so testing One, then Ten, then Twenty decides which wins.
            if ((event.x - mComboTenMiddleCenterXY.first) * (event.x - mComboTenMiddleCenterXY.first) + (event.y - mComboTenMiddleCenterXY.second) * (event.y - mComboTenMiddleCenterXY.second) < COMBO_ONE_RADIUS * mScreenScale * (COMBO_ONE_RADIUS * mScreenScale)) {
                GLog.i(TAG, "click ten area")
                mDragScrollCallback.setAndScroll(2);
                mViewDragHelper.smoothSlideViewTo(comboBtnView, (mComboTenMiddleCenterXY.first - comboBtnView.height * 0.5f).toInt(), (mComboTenMiddleCenterXY.second - comboBtnView.height * 0.5f).toInt())
                invalidate()
                return true
            }
            if ((event.x - mComboTwentyUpperCenterXY.first) * (event.x - mComboTwentyUpperCenterXY.first) + (event.y - mComboTwentyUpperCenterXY.second) * (event.y - mComboTwentyUpperCenterXY.second) < COMBO_ONE_RADIUS * mScreenScale * (COMBO_ONE_RADIUS * mScreenScale)) {
                GLog.i(TAG, "click twenty area")
                mDragScrollCallback.setAndScroll(3);
                mViewDragHelper.smoothSlideViewTo(comboBtnView, (mComboTwentyUpperCenterXY.first - comboBtnView.height * 0.5f).toInt(), (mComboTwentyUpperCenterXY.second - comboBtnView.height * 0.5f).toInt())
                invalidate()
                return true
            }
            // A DOWN outside all three circles calls stop(true) on the child and is still
            // consumed.
            GLog.i(TAG, "click dialog blank area dismiss")
            comboBtnView.stop(true)
        } else {
            mViewDragHelper.processTouchEvent(event)
        }
        // Every event is consumed, so this view keeps receiving the rest of each gesture.
        return true
    }

    /**
     * Limits dragging to the child, keeps it within the ring area, and on release picks one of
     * three spots by height.
     */
    internal inner class ComboDragHelperCallback : ViewDragHelper.Callback() {
        override fun onViewDragStateChanged(state: Int) {
            super.onViewDragStateChanged(state)
            when (state) {
                // The child is told when a drag starts and when all motion, drag or settle, has
                // stopped.
                ViewDragHelper.STATE_DRAGGING -> comboBtnView!!.btnMove(true)
                ViewDragHelper.STATE_IDLE -> comboBtnView!!.btnMove(false)
                ViewDragHelper.STATE_SETTLING -> {
                }
            }
        }

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return child == comboBtnView
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            var newLeft = left
            // Lower bound: the child's centre may not go left of the circle of radius INNER·scale
            // around the centre, taken at its current centre height; at density 3 with the centre
            // at y = 405 this is 405 − 285 = 120, the One downer x. Farther than that radius from
            // y = 405, the root is NaN, toInt() gives 0 and the bound becomes OUTER·scale.
            val maxLeft = (OUTER_CIRCLE_RADIUS * mScreenScale).toInt() - Math.sqrt((Math.pow(INNER_CIRCLE_RADIUS * 1.0 * mScreenScale, 2.0) - Math.pow((OUTER_CIRCLE_RADIUS * mScreenScale) - (child.top + child.width * 0.5) * 1.0, 2.0))).toInt()
            // Upper bound caps left + top at (OUTER − 2·STROKE)·scale − width/2, a diagonal limit;
            // at density 3 with a 360 px child, left + top ≤ 390 − 180 = 210.
            val maxTop = ((OUTER_CIRCLE_RADIUS - 2 * STROKE_WIDTH_CIRCLE) * mScreenScale).toInt() - child.top
            newLeft = Math.max(newLeft, maxLeft - (child.width * 0.5).toInt())
            newLeft = Math.min(newLeft, maxTop - (child.width * 0.5).toInt())
            return newLeft
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            var newTop = top
            // Mirror of the horizontal clamp with x and y swapped, using the child's current left.
            val maxLeft = (OUTER_CIRCLE_RADIUS * mScreenScale).toInt() - Math.sqrt((Math.pow(INNER_CIRCLE_RADIUS * 1.0 * mScreenScale, 2.0) - Math.pow((OUTER_CIRCLE_RADIUS * mScreenScale) - (child.left + child.width * 0.5) * 1.0, 2.0))).toInt()
            val maxTop = ((OUTER_CIRCLE_RADIUS - 2 * STROKE_WIDTH_CIRCLE) * mScreenScale).toInt() - child.left
            newTop = Math.max(newTop, maxLeft - (child.width * 0.5).toInt())
            newTop = Math.min(newTop, maxTop - (child.width * 0.5).toInt())
            return newTop
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            super.onViewReleased(releasedChild, xvel, yvel)
            // The child's centre y picks the spot: above the Ten middle height minus 10 units goes
            // to Twenty, above the One height minus 10 to Ten, else One. At density 3 the cut-offs
            // are about 173.5 and 375 px, so a centre at y = 300 settles on Ten.
            if (releasedChild.top + releasedChild.height * 0.5f < mComboTenMiddleCenterXY.second - mScreenScale * 10f) {
                GLog.i(TAG, "drag to twenty area")
                setAndScroll(3)
                mViewDragHelper.settleCapturedViewAt((mComboTwentyUpperCenterXY.first - releasedChild.height * 0.5f).toInt(), (mComboTwentyUpperCenterXY.second - releasedChild.height * 0.5f).toInt())
                invalidate()
            } else if (releasedChild.top + releasedChild.height * 0.5f < mComboOneMiddleCenterXY.second - mScreenScale * 10f) {
                GLog.i(TAG, "drag to ten area")
                setAndScroll(2)
                mViewDragHelper.settleCapturedViewAt((mComboTenMiddleCenterXY.first - releasedChild.height * 0.5f).toInt(), (mComboTenMiddleCenterXY.second - releasedChild.height * 0.5f).toInt())
                invalidate()
            } else {
                GLog.i(TAG, "drag to one area")
                setAndScroll(1)
                mViewDragHelper.settleCapturedViewAt((mComboOneDownerCenterXY.first - releasedChild.height * 0.5f).toInt(), (mComboOneDownerCenterXY.second - releasedChild.height * 0.5f).toInt())
                invalidate()
            }
        }

        /**
         * Applies a selection, 1 One, 2 Ten, 3 Twenty: button image index, inner oval pair and the
         * three label matrices; any other value changes nothing. It moves nothing itself, and
         * callers start the slide or settle.
         */
        fun setAndScroll(type: Int) {
            when (type) {
                1 -> {
                    comboBtnView.setComboBtnBitmap(1)
                    mInnerArcRectF = mInnerOneArcRectF
                    mInnerAreaRectF = mInnerOneAreaRectF
                    mComboOneMatrix = mComboOneDownerMatrix
                    mComboTenMatrix = mComboTenDownerMatrix
                    mComboTwentyMatrix = mComboTwentyDownerMatrix
                }
                2 -> {
                    comboBtnView.setComboBtnBitmap(2)
                    mInnerArcRectF = mInnerTenArcRectF
                    mInnerAreaRectF = mInnerTenAreaRectF
                    mComboOneMatrix = mComboOneMiddleMatrix
                    mComboTenMatrix = mComboTenMiddleMatrix
                    mComboTwentyMatrix = mComboTwentyMiddleMatrix
                }
                3 -> {
                    comboBtnView.setComboBtnBitmap(3)
                    mInnerArcRectF = mInnerTwentyArcRectF
                    mInnerAreaRectF = mInnerTwentyAreaRectF
                    mComboOneMatrix = mComboOneUpperMatrix
                    mComboTenMatrix = mComboTenUpperMatrix
                    mComboTwentyMatrix = mComboTwentyUpperMatrix
                }
            }
        }

        override fun getViewVerticalDragRange(child: View): Int {
            // Non-zero ranges let the helper treat a move past the slop as a drag and size its
            // settle duration.
            return measuredHeight - child.measuredHeight
        }

        override fun getViewHorizontalDragRange(child: View): Int {
            return measuredWidth - child.measuredWidth
        }
    }

    /**
     * Geometry is in density-independent units about a circle centred at (OUTER_CIRCLE_RADIUS,
     * OUTER_CIRCLE_RADIUS); every use multiplies by mScreenScale.
     */
    companion object {
        val TAG = "GiftComboViewKt"

        /**
         * 外环lavyerlist 画笔的宽度
         */
        val STROKE_WIDTH_CIRCLE = 2.5f
        /**
         * Combo直径中Combo-1静态图片的半径
         */
        val COMBO_ONE_RADIUS = 40

        /**
         * Combo直径中Combo-10静态图片的半径
         */
        val COMBO_TEN_RADIUS = 35

        /**
         * Combo直径中Combo-20静态图片的半径
         */
        val COMBO_TWENTY_RADIUS = 25

        /**
         * Combo直径中Combo可点击区域
         */
        val COMBO_CLICK_AREA = 40
        /**
         * Combo控件的按钮所在的落脚点的半径
         */
        val COMBO_BTN_RADIUS = 60

        /**
         * 大圆的半径
         */
        val OUTER_CIRCLE_RADIUS = 135

        /**
         * 小圆的半径
         */
        val INNER_CIRCLE_RADIUS = 95
        /**
         * Approximates √2 and is used only by the Ten oval rectangles in initLength.
         */
        val SQRT_TWO = 1.4142f
    }
}
