/*
 * Floating upload button that draws either the upload icon or a progress ring with a percentage,
 * and routes clicks to login, mobile binding or the upload screens. The constructor sets up the
 * paints and slide animations, starts an asynchronous icon decode, requests the entrance config
 * through GetVideoSelectEntrance and registers with VideoUploadManager for progress. Upload
 * callbacks flip isUploadComplete, which onDraw reads to choose what to draw, while onMeasure
 * recomputes the ring geometry from the measured width. Visibility follows the entrance result and
 * banShow, and onDestroy disposes the Rx subscriptions gathered in mSubscriptions.
 */
package com.tencent.jaltalor.upload.compoment.presentation.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator

import androidx.databinding.ObservableField

import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.ImageUtil
import com.tencent.jaltalor.presentation.widget.dialog.DialogUtil
import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.UploadContext
import com.tencent.jaltalor.upload.compoment.domain.GetVideoSelectEntrance
import com.tencent.jaltalor.upload.compoment.presentation.activity.BaseVodProgressActivity
import com.tencent.jaltalor.upload.compoment.presentation.activity.StateEditActivity
import com.tencent.jaltalor.upload.compoment.presentation.adapter.VideoUploadCallback
import com.tencent.jaltalor.upload.compoment.presentation.adapter.VideoUploadManager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class VideoFloatButton : View, ImageUtil.DecodeResourceCallback, VideoUploadCallback {

    /**
     * Holds the entrance and login-event subscriptions; each login event that reports true adds
     * another entrance subscription here until onDestroy clears them.
     */
    private val mSubscriptions = CompositeDisposable()
    private var mTipsTextRect = Rect()
    private var mProgressRectF: RectF? = null
    /**
     * Both start at the 40 constant and are replaced from the measured width in onMeasure and
     * initLength.
     */
    private var mBackgroundRadius = WIDTH
    private var mWidth = WIDTH
    private var mScreenScale = 3f
    private var mProgressPaint = Paint()
    private var mBackGroundPaint = Paint()
    private var mTipsPaint = Paint()
    private var mTipsBaseLine: Float = 0f
    /**
     * Format pattern for the percentage: with progress 42, String.format yields "42%". The initial
     * value of mTipsShow is overwritten on every in-progress draw.
     */
    private var mTipsText = "%d%%"
    private var mTipsShow = PROGRESS_TIPS

    private lateinit var mBtnPaint: Paint
    private lateinit var mBtnMatrix: Matrix
    private var mBtnBitmap: Bitmap? = null
    private val mBtnBitmapWidth: Float by lazy {
        mBtnBitmap?.let {
            it.width.toFloat()
        } ?: (mWidth / UPLOAD_BUTTON_RADIUS) * UPLOAD_BUTTON_RADIUS
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        // Density scales the dp constants below: at density 3 the 2.5 ring stroke becomes 7.5px
        // and the 16 text size becomes 48px.
        mScreenScale = context.resources.displayMetrics.density

        mProgressPaint.style = Paint.Style.STROKE
        mProgressPaint.isAntiAlias = true// 设置抗锯齿
        mProgressPaint.strokeWidth = mScreenScale * STROKE_WIDTH_CIRCLE
        mProgressPaint.color = context.resources.getColor(R.color.upload_float_button_arc)

        mBackGroundPaint.style = Paint.Style.FILL
        mBackGroundPaint.isAntiAlias = true
        mBackGroundPaint.color = context.resources.getColor(R.color.upload_btn_background)

        mTipsPaint.strokeWidth = mScreenScale * STROKE_WIDTH_TIPS
        mTipsPaint.isAntiAlias = true
        mTipsPaint.textSize = PORGRESS_TIPS_SIZE * mScreenScale
        mTipsPaint.color = context.resources.getColor(R.color.upload_float_button_arc)
        mTipsPaint.textAlign = Paint.Align.LEFT

        mBtnPaint = Paint()
        mBtnPaint.isAntiAlias = true
        mBtnMatrix = Matrix()

        initAnimations()

        ImageUtil.decodeImage(context.resources, R.drawable.ic_publish_feeds, this, true)

        initVideoUploadEntrance()

        VideoUploadManager.registerCallback(this)
    }

    /**
     * show does nothing while banShow is set, which happens when the entrance result turns the
     * entrance off; hide always applies.
     */
    fun show() {
        if (!banShow) {
            visibility = View.VISIBLE
        }
    }

    fun hide() {
        visibility = View.GONE
    }

    /**
     * Every visibility change, including those from show, hide and the entrance request, is passed
     * to visibilityListener after the view itself updates.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        visibilityListener?.invoke(visibility)
    }

    private fun initAnimations() {
        // Both animators slide the view by 66dp over 400ms with overshoot: show moves translationY
        // from 66dp back to 0, and hide moves it from 0 down to 66dp.
        val dismiss = DensityUtil.dp2px(context, 66f)
        mEntranceShowAnimator = ObjectAnimator.ofFloat(this, "translationY", dismiss, 0f).apply {
            duration = 400
            interpolator = AnticipateOvershootInterpolator()
        }
        mEntranceHideAnimator = ObjectAnimator.ofFloat(this, "translationY", 0f, dismiss).apply {
            duration = 400
            interpolator = AnticipateOvershootInterpolator()
        }
    }

    /**
     * Progress is read as a percentage: 25 gives a sweep of 25 * 360 / 100 = 90 degrees. Setting
     * isUploadComplete to false switches onDraw to the ring branch.
     */
    override fun updateProgress(progress: Int) {
        mUploadProgress = progress
        mSweepAngle = mUploadProgress * 360f / 100f
        isUploadComplete.set(false)
        invalidate()
    }

    /**
     * Switches onDraw back to the icon branch; the state value is only stored.
     */
    override fun resetFloatButton(state: Int) {
        mUploadState = state
        isUploadComplete.set(true)
        invalidate()
    }

    override fun onSuccess(bitmap: Bitmap?, resId: Int) {
        bitmap?.let {
            // Zero-sized bitmaps are ignored. A valid one is drawn at once; the decode answers on
            // the file thread, so the redraw is posted.
            if (it.width != 0 && it.height != 0) {
                GLog.i(TAG, "load bitmap image success")
                mBtnBitmap = it
                postInvalidate()
            }
        }
    }

    override fun onError(t: Throwable?, resId: Int) {
        GLog.i(TAG, "load bitmap image error")
    }

    private fun initLength() {
        // Radius is half the width, so a width of 120px gives 60. At density 3 the ring rect is
        // (3.75, 3.75, 116.25, 116.25).
        mBackgroundRadius = mWidth / 2
        // Inset by 1.25 times density, which is half the 2.5dp stroke, so the ring stays inside
        // the view. The rect is rebuilt on every measure, so it follows the current width.
        mProgressRectF = RectF(
                mScreenScale * 1.25f,
                mScreenScale * 1.25f,
                mWidth - mScreenScale * 1.25f,
                mWidth - mScreenScale * 1.25f
        )
        // Baseline that centres the text vertically: with height 120, font top -40 and bottom 10,
        // (120 - 10 - 40) / 2 + 40 = 75, so the text spans 35 to 85 around the centre at 60.
        mTipsBaseLine = (measuredHeight - mTipsPaint.fontMetricsInt.bottom + mTipsPaint.fontMetricsInt.top) * 1f / 2 - mTipsPaint.fontMetricsInt.top * 1f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the width spec is read, and the circle centre and ring use this width for both
        // axes.
        mWidth = MeasureSpec.getSize(widthMeasureSpec) * 1.0f
        initLength()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return
        canvas.save()
        // Comparing with false sends a null field value to the icon branch as well.
        if (isUploadComplete.get() == false) {
            mBackGroundPaint.color = context.resources.getColor(R.color.upload_btn_background)
            canvas.drawCircle(mWidth * 0.5f, mWidth * 0.5f, mBackgroundRadius, mBackGroundPaint)
            mProgressRectF?.let {
                // The arc starts at -90 degrees, which is the top, and sweeps clockwise by
                // mSweepAngle.
                canvas.drawArc(it, -90f, mSweepAngle, false, mProgressPaint)
            }
            mTipsShow = String.format(mTipsText, mUploadProgress)
            mTipsPaint.getTextBounds(mTipsShow, 0, mTipsShow.length, mTipsTextRect)
            // The text is centred horizontally by subtracting half of its measured bounds width
            // from half of the view width.
            canvas.drawText(mTipsShow, (this.measuredWidth * 1f / 2 - mTipsTextRect.width() / 2f), mTipsBaseLine, mTipsPaint)
        } else {
            // Until the icon decode succeeds, nothing is drawn in the complete state. mBtnMatrix
            // is not changed in this class, so the bitmap is drawn at the view's top-left at its
            // own pixel size.
            mBtnBitmap?.let {
                mBackGroundPaint.color = context.resources.getColor(R.color.upload_float_button_arc)
                canvas.drawCircle(mWidth * 0.5f, mWidth * 0.5f, mBackgroundRadius, mBackGroundPaint)
                mBtnBitmap?.apply {
                    canvas.drawBitmap(this, mBtnMatrix, mBtnPaint)
                }
            }
        }
        canvas.restore()
    }

    private fun initVideoUploadEntrance() {
        requestEntrance()
        // Requests the entrance again each time a login event reports true, so logging in later
        // can bring the button up; stream errors are only logged.
        mSubscriptions.add(UploadContext.delegate.registerLoginEvent().subscribe({ isLogin ->
            GLog.i(TAG, "initVideoUploadEntrance---isLogin: $isLogin")
            if (isLogin) {
                requestEntrance()
            }
        }, LoginErrorLogger.ERROR_LOGGER))
    }

    private fun requestEntrance() {
        mSubscriptions.add(GetVideoSelectEntrance().execute().subscribe({ entrance ->
            GLog.i(TAG, "get entrance succ:$entrance")
            // banShow follows the entrance flag, so later show calls cannot override a hidden
            // entrance.
            if (entrance.showEntrance) {
                setEntranceVisible(entrance.showWonderfulTab)
                banShow = false
            } else {
                banShow = true
                visibility = View.GONE
            }
        }, Consumer<Throwable> { e ->
            GLog.w(TAG, "get entrance failed:$e")
            // A failed request still shows the button, with showWonderfulTab set to false.
            setEntranceVisible(false)
            banShow = false
        }))
    }

    private fun setEntranceVisible(showWonderfulTab: Boolean) {
        // Each call reports an exposure and replaces the click listener, so a repeated entrance
        // result reports again and rebinds with the latest tab flag.
        reporter?.reportButtonExposure()
        visibility = View.VISIBLE
        setOnClickListener(PermissionClickListener(this, showWonderfulTab))
    }

    internal fun handleClick(showWonderfulTab: Boolean) {
        reporter?.reportButtonClick()
        // Click order: when not logged in, login starts. When logged in without a mobile number, a
        // dialog appears whose positive button starts binding and whose negative button dismisses
        // it. Otherwise the upload-complete flag picks the edit screen or the progress screen.
        if (UploadContext.delegate.isLogin()) {
            if (UploadContext.delegate.getUserMobile().isEmpty()) {
                DialogUtil.createCustomDialog(context,
                        context.resources.getString(R.string.wenling_presentation),
                        context.resources.getString(R.string.upload_bind_mobile_tips),
                        context.resources.getString(R.string.cancel),
                        context.resources.getString(R.string.bind_mobile),
                        DialogInterface.OnClickListener { di, i ->
                            UploadContext.delegate.bindUserMobile(this.context)
                        }, DismissListener.DISMISS_LISTENER).setMessageCenterAlign().show()
            } else {
                if (isUploadComplete.get() == true) {
                    StateEditActivity.start(context as Activity)
                } else {
                    // Marks the jump so the next tryPlayHideAnimation slides the button out once;
                    // the flag is cleared when that animation starts.
                    mJumpToProgressActivity = true
                    BaseVodProgressActivity.start(context as Activity)
                }
            }
        } else {
            UploadContext.delegate.login(context)
        }
    }

    fun onDestroy() {
        GLog.i(TAG, "onDestroy---")
        // clear disposes every held subscription but leaves the composite usable for later
        // additions.
        mSubscriptions.clear()
    }


    fun tryPlayShowAnimation() {
        // mJumpFromProgressActivity is set from outside; the show slide runs once for each time it
        // is set, and only while the view is visible.
        if (visibility == View.VISIBLE && mJumpFromProgressActivity) {
            cancelPlayingAnimation()
            mEntranceShowAnimator?.start()
            mJumpFromProgressActivity = false
        }
    }

    fun tryPlayHideAnimation() {
        if (visibility == View.VISIBLE && mJumpToProgressActivity) {
            cancelPlayingAnimation()
            mEntranceHideAnimator?.start()
            mJumpToProgressActivity = false
        }
    }

    /**
     * Cancels whichever slide is running, so the show and hide animators do not drive translationY
     * at the same time.
     */
    private fun cancelPlayingAnimation() {
        mEntranceShowAnimator?.let { anim ->
            if (anim.isRunning) {
                anim.cancel()
            }
        }
        mEntranceHideAnimator?.let { anim ->
            if (anim.isRunning) {
                anim.cancel()
            }
        }
    }

    private var mSweepAngle = 0f
    private var mUploadProgress = 0
    private var banShow = false
    private var mUploadState = -2

    /**
     * Starts as true, so the icon branch is drawn before any upload progress arrives.
     */
    private var isUploadComplete = ObservableField<Boolean>(true)

    var reporter: IReport? = null

    var visibilityListener: ((Int) -> Unit)? = null

    private var mEntranceShowAnimator: ValueAnimator? = null
    private var mEntranceHideAnimator: ValueAnimator? = null
    private var mJumpToProgressActivity = false
    var mJumpFromProgressActivity = false

    companion object {
        const val TAG = "VideoFloatButton"
        const val WIDTH = 40f
        const val STROKE_WIDTH_CIRCLE = 2.5f
        const val PORGRESS_TIPS_SIZE = 16
        const val STROKE_WIDTH_TIPS = 3.5f
        const val UPLOAD_BUTTON_RADIUS = 40f
        const val UPLOAD_PROGRESS_RADIUS = 38f
        const val PROGRESS_TIPS = "99%"

        /**
         * Each access builds a new animator that counts integer pixels from 0 to 66dp after a
         * 400ms delay. The hide getter counts back from 66dp to 0 after a 200ms delay, and no
         * update listeners are attached here.
         */
        @JvmStatic val commonShowAnimator: ValueAnimator
            get() = ValueAnimator.ofInt(0, DensityUtil.dp2px(UploadContext.applicationContext, 66f).toInt()).apply {
                duration = 400L
                startDelay = 400L
                interpolator = AnticipateOvershootInterpolator()
            }

        @JvmStatic val commonHideAnimator: ValueAnimator
            get() = ValueAnimator.ofInt(DensityUtil.dp2px(UploadContext.applicationContext, 66f).toInt(), 0).apply {
                duration = 400L
                startDelay = 200L
                interpolator = AnticipateOvershootInterpolator()
            }
    }

    /**
     * Reporting hooks: exposure is reported on each setEntranceVisible call and click on each
     * handleClick.
     */
    interface IReport {
        fun reportButtonClick()
        fun reportButtonExposure()
    }
}
