/*
 * Draws a circular floating upload button that shows an icon bitmap on a filled circle when idle,
 * and a progress ring with a percentage while an upload runs. On construction it loads the icon
 * asynchronously, registers itself with UploadManager for progress callbacks, and fetches whether
 * the entry should appear, fetching again after each login event. onProgress and onFinished flip
 * the shared uploadComplete field and invalidate, and onDraw picks its branch from that field. A
 * click leads to login, video selection or the progress screen. The jump flags gate the show and
 * hide animators, which callers must assign and then trigger.
 */
package com.tencent.jaltalor.presentation.widget.video.upload

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import androidx.databinding.ObservableField
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.ImageLoader
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.extension.observable.ObservableValueUtil
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.upload.data.VideoSelectEntrance
import com.tencent.jaltalor.upload.domain.VideoEntranceUseCase
import com.tencent.jaltalor.upload.presentation.manager.UploadManager
import com.tencent.jaltalor.upload.presentation.manager.UploadProgressListener
import com.tencent.jaltalor.upload.presentation.activity.UploadProgressActivityLauncher
import com.tencent.jaltalor.upload.presentation.activity.VideoSelectActivity
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription

class VideoFloatButton(context: Context, attrs: AttributeSet?) : View(context, attrs), ImageLoader.Callback, UploadProgressListener {

    /**
     * setEntranceVisible calls onEntranceShown each time a fetch shows the entry, and every click
     * calls onEntranceClicked before the login check.
     */
    interface Reporter {
        /**
         * 直播间视频浮标展示
         */
        fun onEntranceShown()

        /**
         * 直播间视频浮标点击
         */
        fun onEntranceClicked()
    }

    companion object {
        val TAG = "VideoFloatButton"

        /**
         * These dp values are multiplied by the display density in init.
         */
        val arcStrokeWidthDp = 2.5f

        val textStrokeWidthDp = 3.5f

        val innerSizeDp = 38f

        val outerSizeDp = 40f

        val textSizeDp = 16

        val defaultSizeDp = 40f

        val maxProgressText = "99%"

        /**
         * Animates an int from 0 to 66dp in pixels over 400 ms, after a 400 ms delay. The
         * interpolator dips below the start and overshoots the end. This class only starts it, so
         * the caller must apply the values.
         */
        @JvmStatic
        fun getCommonShowAnimator(): ValueAnimator {
            return ValueAnimator.ofInt(0, DensityUtil.dp2px(BaseApplication.getApplicationContext(), 66f).toInt()).setDuration(400).apply {
                startDelay = 400
                interpolator = AnticipateOvershootInterpolator()
            }
        }

        /**
         * Reverse of the show animator, from 66dp to 0, with a shorter 200 ms delay.
         */
        @JvmStatic
        fun getCommonHideAnimator(): ValueAnimator {
            return ValueAnimator.ofInt(DensityUtil.dp2px(BaseApplication.getApplicationContext(), 66f).toInt(), 0).setDuration(400).apply {
                startDelay = 200
                interpolator = AnticipateOvershootInterpolator()
            }
        }
    }

    constructor(context: Context): this(context, null)

    var visibilityListener: ((Int) -> Unit)? = null

    var reporter: Reporter? = null

    /**
     * Forwards every visibility change to visibilityListener after the view updates. This includes
     * changes made by fetchEntrance, showEntrance and hideEntrance.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        visibilityListener?.invoke(visibility)
    }

    /**
     * Fixed at first access: the bitmap width if the icon has loaded by then, otherwise
     * outerSizeDp scaled by size / 40, so a size of 40 gives 40.
     */
    private val mBtnBitmapWidth: Float by lazy { bitmap?.width?.toFloat() ?: (outerSizeDp * (size / defaultSizeDp)) }

    /**
     * True means no upload is running. onProgress sets it false, onFinished sets it true, and
     * onDraw and the click handler read it.
     */
    var uploadComplete = ObservableField(true)

    /**
     * mJumpToProgressActivity is set when a click opens the progress screen and is consumed by
     * playHideAnimation. mJumpFromProgressActivity is consumed by playShowAnimation, and nothing
     * in this class sets it to true.
     */
    var mJumpFromProgressActivity = false
    var mJumpToProgressActivity = false

    var mEntranceShowAnimator: ValueAnimator? = null
    var mEntranceHideAnimator: ValueAnimator? = null

    private val subscriptions = CompositeSubscription()

    private val arcPaint = Paint()
    private val backgroundPaint = Paint()
    private val textPaint = Paint()
    private val textBounds = Rect()

    /**
     * init replaces density with the display density; onMeasure replaces size and radius.
     */
    private var density = 3f
    private var radius = 40f
    private var size = defaultSizeDp

    private var progressFormat = "%d%%"
    private var progressText = maxProgressText

    /**
     * Holds -2 until the first onFinished call.
     */
    private var statusCode = -2
    private var bitmap: Bitmap? = null
    private lateinit var bitmapPaint: Paint
    private lateinit var bitmapMatrix: Matrix

    /**
     * Built only once, so the ring keeps the size from the first measure.
     */
    private var arcRect: RectF? = null

    private var textBaseline = 0f

    private var progress = 0
    private var sweepAngle = 0f

    /**
     * True only when the fetched entrance says not to show it; it makes showEntrance a no-op.
     */
    private var entranceHidden = false

    init {
        val metrics = context.resources.displayMetrics
        density = metrics.density

        arcPaint.style = Paint.Style.STROKE
        arcPaint.isAntiAlias = true
        arcPaint.strokeWidth = arcStrokeWidthDp * density
        arcPaint.color = BaseApplication.getApplicationContext().resources.getColor(R.color.upload_float_button_arc)

        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.isAntiAlias = true
        backgroundPaint.color = BaseApplication.getApplicationContext().resources.getColor(R.color.upload_btn_background)

        textPaint.strokeWidth = textStrokeWidthDp * density
        textPaint.isAntiAlias = true
        textPaint.textSize = textSizeDp * density
        textPaint.color = BaseApplication.getApplicationContext().resources.getColor(R.color.upload_float_button_arc)
        textPaint.textAlign = Paint.Align.LEFT

        bitmapPaint = Paint()
        bitmapPaint.isAntiAlias = true

        bitmapMatrix = Matrix()

        // The result arrives in onSuccess or onError.
        ImageLoader.loadBitmap(context.resources, R.drawable.upload_button, this, true)
        subscribeEvents()

        UploadManager.addListener(this)
    }

    /**
     * Maps a percentage to degrees: 25 gives 90 and 100 gives 360. It also switches onDraw to the
     * progress branch.
     */
    override fun onProgress(progress: Int) {
        this.progress = progress
        sweepAngle = this.progress * 360f / 100f
        uploadComplete.set(false)
        invalidate()
    }

    override fun onFinished(statusCode: Int) {
        this.statusCode = statusCode
        uploadComplete.set(true)
        invalidate()
    }

    /**
     * Keeps only a non-empty bitmap. There is no invalidate here, so the icon appears on the next
     * redraw; until then the idle state draws nothing.
     */
    override fun onSuccess(result: Bitmap?, id: Int) {
        if (result != null && result.width != 0 && result.height != 0) {
            Logger.i(TAG, "load bitmap image success")
            bitmap = result
        }
    }

    override fun onError(e: Throwable?, id: Int) {
        Logger.i(TAG, "load bitmap image error")
    }

    /**
     * The ring rectangle is inset by half the stroke so the stroke stays inside the view. With
     * density 3 the stroke is 7.5 px, so a 120 px view gives 3.75 to 116.25. The baseline centres
     * the text vertically: with height 120, top -50 and bottom 13, (120 - 13 - 50) / 2 + 50 =
     * 78.5.
     */
    private fun updateLayout() {
        radius = size / 2
        if (arcRect == null) {
            arcRect = RectF(arcStrokeWidthDp * 0.5f * density, arcStrokeWidthDp * 0.5f * density, size - arcStrokeWidthDp * 0.5f * density, size - arcStrokeWidthDp * 0.5f * density)
        }
        textBaseline = (measuredHeight - textPaint.fontMetricsInt.bottom + textPaint.fontMetricsInt.top) * 1.0f / 2 - textPaint.fontMetricsInt.top * 1.0f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the width spec is read, so the circle assumes a square view.
        size = View.MeasureSpec.getSize(widthMeasureSpec) * 1.0f
        updateLayout()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.run {
            save()

            if (!ObservableValueUtil.getValue(uploadComplete)) {
                backgroundPaint.color = BaseApplication.getApplicationContext().resources.getColor(R.color.upload_btn_background)
                drawCircle(size * 0.5f, size * 0.5f, radius, backgroundPaint)
                // Starts at 270 degrees, which is the top, and sweeps clockwise.
                drawArc(arcRect, 270f, sweepAngle, false, arcPaint)
                // With the format "%d%%", a progress of 25 gives "25%". The text is then centred
                // horizontally using its measured bounds.
                progressText = String.format(progressFormat, progress)
                textPaint.getTextBounds(progressText, 0, progressText.length, textBounds)
                drawText(progressText, measuredWidth * 1.0f / 2 - textBounds.width() / 2.0f, textBaseline, textPaint)

            } else if (bitmap != null) {
                // The idle circle uses the arc colour. The bitmap is drawn through a matrix left
                // unchanged here, so it sits at the top-left at its own size.
                backgroundPaint.color = BaseApplication.getApplicationContext().resources.getColor(R.color.upload_float_button_arc)
                drawCircle(size * 0.5f, size * 0.5f, radius, backgroundPaint)
                drawBitmap(bitmap, bitmapMatrix, bitmapPaint)
            }

            restore()
        }
    }

    /**
     * Fetches once now, then again on each login-type LoginEvent; stream errors go to
     * LoginEventErrorLogger.
     */
    private fun subscribeEvents() {
        fetchEntrance()

        // 处理登陆后刷新上传入口
        subscriptions.add(RxBus.getInstance().toObservable(LoginEvent::class.java)
                .subscribe(object : Action1<LoginEvent> {
                    override fun call(loginEvent: LoginEvent) {
                        if (TextUtils.equals(loginEvent.eventType, LoginEvent.EVENT_TYPE_LOGIN)) {
                            fetchEntrance()
                        }
                    }
                }, LoginEventErrorLogger))
    }

    /**
     * Each call adds a new subscription. If fetching fails, the entry is still shown, with the tab
     * flag false.
     */
    private fun fetchEntrance() {
        subscriptions.add(VideoEntranceUseCase().execute()
                .subscribe(object : Action1<VideoSelectEntrance> {
                    override fun call(entrance: VideoSelectEntrance) {
                        Logger.i(TAG, "get entrance succ:$entrance")
                        if (entrance.showEntrance) {
                            setEntranceVisible(entrance.showWonderfulTab)
                            entranceHidden = false
                        } else {
                            entranceHidden = true
                            visibility = View.GONE
                        }
                    }
                }, object : Action1<Throwable> {
                    override fun call(t: Throwable) {
                        Logger.d(TAG, "get entrance failed:$t")
                        setEntranceVisible(false)
                        entranceHidden = false
                    }
                }))
    }

    /**
     * The parameter does not control visibility. It only picks the mode, 1 or 0, passed to
     * VideoSelectActivity. The click handler casts context to Activity, so the view must live in
     * an Activity.
     */
    private fun setEntranceVisible(visible: Boolean) {
        reporter?.onEntranceShown()
        visibility = View.VISIBLE
        setOnClickListener {
            reporter?.onEntranceClicked()
            if (AccountUtil.isLogin()) {
                if (ObservableValueUtil.getValue(uploadComplete)) {
                    VideoSelectActivity.start(context as Activity, if (visible) 1 else 0)
                } else {
                    mJumpToProgressActivity = true
                    UploadProgressActivityLauncher.start(context as Activity)
                }
            } else {
                AccountUtil.loginAction(it.context)
            }
        }
    }

    /**
     * Respects entranceHidden, whereas hideEntrance hides unconditionally.
     */
    fun showEntrance() {
        if (!entranceHidden) {
            visibility = View.VISIBLE
        }
    }

    fun hideEntrance() {
        visibility = View.GONE
    }

    /**
     * In RxJava 1, clear unsubscribes the current subscriptions but leaves the composite usable
     * for later adds.
     */
    fun clearSubscriptions() {
        subscriptions.clear()
    }

    /**
     * Runs only when the view is visible and the flag is set. It cancels any running animator
     * first, then consumes the flag. If no animator has been assigned, it does nothing.
     */
    fun playShowAnimation() {
        if (visibility == View.VISIBLE && mJumpFromProgressActivity) {
            cancelAnimations()
            mEntranceShowAnimator?.start()
            mJumpFromProgressActivity = false
        }
    }

    /**
     * Same gating as playShowAnimation, but using the flag set when a click opened the progress
     * screen.
     */
    fun playHideAnimation() {
        if (visibility == View.VISIBLE && mJumpToProgressActivity) {
            cancelAnimations()
            mEntranceHideAnimator?.start()
            mJumpToProgressActivity = false
        }
    }

    private fun cancelAnimations() {
        if (mEntranceShowAnimator?.isRunning == true) {
            mEntranceShowAnimator?.cancel()
        }
        if (mEntranceHideAnimator?.isRunning == true) {
            mEntranceHideAnimator?.cancel()
        }
    }

    /**
     * Shared error handler for the login event stream; it only logs.
     */
    private object LoginEventErrorLogger : Action1<Throwable> {
        override fun call(e: Throwable) {
            Logger.e(TAG, "login event failed:$e")
        }
    }
}
