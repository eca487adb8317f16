/*
 * Turns horizontal drags across a video into seek positions and shows a time and progress tip,
 * plus a preview thumbnail when a sprite source has been set up. The host passes touches to
 * consumeTouchEvent and playback position to updateVideoProgress, and drags are ignored until a
 * nonzero duration has arrived. A drag past the touch slop starts a slide. Each move is scaled by
 * drag speed and video length, then sent to seek, which updates progress, the tip and the
 * thumbnail, and reports through Callback. The tip and guide overlays are built on demand by the
 * nested Anko components and removed when the slide ends or the orientation changes.
 */
package com.tencent.jaltalor.presentation.widget.video

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.extensions.isLand
import com.tencent.jaltalor.component.utils.extensions.isPort
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.helper.freeflow.FreeFlowManager
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.kotlin.extensions.Optional
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.widget.CommonLoadingView
import com.tencent.jaltalor.presentation.widget.video.sprite.SpriteManager

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

import org.jetbrains.anko._FrameLayout
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageBitmap
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textResource
import org.jetbrains.anko.wrapContent

/**
 * 横屏全屏手势快进快退View
 */
open class VideoScreenSeekView : _FrameLayout {

    companion object {
        private const val TAG = "VideoScreenSeekView"

        /**
         * 视频快进/快退缩略图
         */
        private const val SPRITE_HEIGHT = 100

        /**
         * 快进/快退时，两个缩略图加载之间的间隔
         */
        private const val SPRITE_SHOW_INTERVAL = 40 // ms

        /**
         * 缩略图需要下载时，Loading展示的延迟
         */
        private const val LOADING_SHOW_DELAY = 80L // ms

        /**
         * Multiplier applied to each move's pixel distance in the seek delta formula in
         * consumeTouchEvent.
         */
        private const val TOUCH_SLOP_SENSITIVITY = 0.1f
    }
    /**
     * True once a drag has passed the horizontal slop; while set, updateVideoProgress ignores
     * player updates and removeTip does nothing.
     */
    var sliding = false
    /**
     * Set when vertical movement reaches the slop first; the rest of that gesture is then ignored
     * until the next ACTION_DOWN.
     */
    private var disable = false
    /**
     * X position where the last nonzero seek delta was applied, so moves that round to zero add up
     * until they produce a step.
     */
    private var lastX = 0.0f
    var screenWidth = 0
    private var guideAnko: GuideAnko? = null
    private var tipAnko: TipAnko? = null
    private var downX = 0.0f
    private var downY = 0.0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val uiHandler: Handler = ThreadManager.getUIHandler()
    private var duration: Int = 0
    private var progress: Int = 0
    private var downProgress = 0
    /**
     * Obtained on the first event of a gesture, reused for its moves, and recycled on ACTION_UP or
     * ACTION_CANCEL.
     */
    private var velocityTracker: VelocityTracker? = null
    var callback: Callback? = null
    /**
     * Makes onStartSprite fire only for the first thumbnail shown in a gesture; stopTrackingTouch
     * resets it.
     */
    private var spriteShown = false
    var canSeek = true
    private var spriteManager: SpriteManager? = null
    private var spriteSubscription: Disposable? = null
    /**
     * Uptime of the last accepted updateSprite call, used for the SPRITE_SHOW_INTERVAL throttle.
     */
    private var lastSpriteUpdateTs: Long = 0


    /**
     * Kept as single instances so removeCallbacks can cancel exactly the runnables that were
     * posted.
     */
    private val loadingCallback = LoadingRunnable(this)
    private val removeGuideCallback=RemoveGuideRunnable(this)


    /**
     * Every constructor ignores attrs and style arguments and calls super(context), so XML
     * attributes have no effect.
     */
    constructor(context: Context) : super(context) {
        init(context)

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context) {
        init(context)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context) {
        init(context)
    }

    fun getDuration(): Int {
        return duration
    }

    fun getProgress(): Int {
        return progress
    }

    fun getHasSprite(): Boolean {
        // False when no SpriteManager has been set up or its metadata is null.
        return spriteManager?.metadata?.enable ?: false
    }

    private fun init(context: Context) {
        val resources = context.resources
        screenWidth = resources.displayMetrics.widthPixels
    }

    /**
     * A null vid keeps any existing SpriteManager; a non-null vid replaces it without releasing
     * the old one.
     */
    fun initSprite(vid: String? = null) {
        if (vid != null) {
            GLog.i(TAG, "init sprite: vid=$vid")
            spriteManager = SpriteManager(vid)
        }
    }

    /**
     * 更新快进/快退两帧即时缩略图
     */
    private fun updateSprite() {
        // Thumbnails are only loaded in landscape orientation.
        if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) return
        val now = SystemClock.uptimeMillis()
        // Example: calls at 0, 25 and 45 ms; the call at 25 is dropped, and the call at 45 is
        // accepted because 45 is at least 40.
        if (now - lastSpriteUpdateTs < SPRITE_SHOW_INTERVAL) return // too fast
        lastSpriteUpdateTs = now
        val spriteManager = this.spriteManager ?: return
        // Needs the tip views; seek calls updateTip first, so the tip exists by the time this
        // runs.
        val tipAnko = this.tipAnko ?: return
        // Cancels the previous load so an older thumbnail cannot arrive after a newer position.
        spriteSubscription?.dispose()
        // Restarts the 80 ms timer, so the spinner appears only if no result arrives in time; each
        // new call pushes it back again.
        resetSpriteLoadingTimer()
        GLog.i(TAG, "updateSprite")
        // Empty Optionals are filtered out, and the rest are unwrapped to Bitmaps. Loading runs on
        // the heavy-task scheduler and results are delivered on the main thread. An empty result
        // emits nothing, and only completion clears the spinner.
        spriteSubscription = spriteManager.loadAt(progress)
                .filter(BitmapPresentPredicate)
                .map(OptionalBitmapMapper)
                .subscribeOn(RxSchedulers.heavyTask())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ bitmap: Bitmap ->
                    if (bitmap.height == 0 || bitmap.width == 0) {
                        GLog.w(TAG, "bitmap bounds invalid")
                    } else {
                        // Example: a 160x90 bitmap gives 1.78; at density 3 the height is 300 px,
                        // so the width is 533 px.
                        val aspectRatio = bitmap.width * 1.0f / bitmap.height
                        val height = context.dip(SPRITE_HEIGHT)
                        val width = (height * aspectRatio).toInt()
                        with(tipAnko.spriteContainer.layoutParams) {
                            // A layout pass is requested only when the size actually changes, so
                            // repeated frames of the same shape do not relayout.
                            if (this.width != width || this.height != height) {
                                this.width = width
                                this.height = height
                                tipAnko.spriteContainer.requestLayout()
                            }
                        }
                        tipAnko.spriteContainer.show()
                        tipAnko.image.imageBitmap = bitmap
                        // The progress bar is hidden while a thumbnail is shown.
                        tipAnko.progress.hide()
                        if (!spriteShown) {
                            spriteShown = true
                            callback?.onStartSprite()
                        }
                    }
                }, { throwable: Throwable ->
                    GLog.w(TAG, "load sprite failed", throwable)
                    // Errors and completion both clear the spinner and cancel any pending spinner
                    // timer.
                    removeSpriteLoading()
                }, {
                    removeSpriteLoading()
                })

    }

    /**
     * 显示缩略图Loading
     */
    private fun showSpriteLoading() {
        // Called from the delayed LoadingRunnable; does nothing if the tip has already been
        // removed.
        val tipAnko = this.tipAnko ?: return
        uiHandler.removeCallbacks(loadingCallback)
        tipAnko.loading.show()
        tipAnko.animatedPathView.animatePath()
    }

    /**
     * 移除缩略图Loading
     */
    private fun removeSpriteLoading() {
        val tipAnko = this.tipAnko ?: return
        uiHandler.removeCallbacks(loadingCallback)
        // The animation path is reset only if the spinner was actually visible.
        if (tipAnko.loading.visibility == View.VISIBLE) {
            tipAnko.loading.hide()
            tipAnko.animatedPathView.resetPath()
        }
    }

    private fun resetSpriteLoadingTimer() {
        uiHandler.removeCallbacks(loadingCallback)
        uiHandler.postDelayed(loadingCallback, LOADING_SHOW_DELAY)
    }

    private fun releaseSprite() {
        spriteSubscription?.dispose()
        spriteManager?.release()
    }

    /**
     * 放大视频的Action事件会由此传入
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.isLand()) {
            // Preloading at the current position happens before the canSeek check, so it runs even
            // when seeking is off.
            spriteManager?.preDownload(progress)
        }
        val resources = context.resources
        screenWidth = resources.displayMetrics.widthPixels
        // Cleared before removeTip, because removeTip skips removal while sliding is true.
        sliding = false
        removeTip()
        spriteSubscription?.dispose()
        if (!canSeek) {
            return
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The guide is shown only when the version name starts with "4.0.", and only once,
            // tracked by a shared-preferences flag written after showGuide.
            if (AppSetting.VERSION_NAME.startsWith("4.0.")) {
                val spf = BaseApplication.getApplicationContext().getSharedPreferences("jaltalor_video_common", Context.MODE_PRIVATE)
                val shown = spf.getBoolean("screen_seek_guide_shown", false)
                if (!shown) {
                    showGuide()
                    spf.edit().putBoolean("screen_seek_guide_shown", true).apply()
                }
            }
        } else {
            // Leaving landscape removes any guide that is showing.
            removeGuide()
        }
    }

    /**
     * Returns true only for moves during a slide and for the up or cancel that ends a slide, so
     * the host can handle all other events.
     */
    fun consumeTouchEvent(event: MotionEvent): Boolean {
        if (!canSeek) {
            return false
        }
        if (duration == 0) {
            // 当前视频未准备好不处理
            return false
        }
        val velocityTracker = this.velocityTracker ?: VelocityTracker.obtain()
        this.velocityTracker = velocityTracker
        velocityTracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                lastX = event.x
                sliding = false
                disable = false
                downProgress = progress
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                // Captured before the flags are reset, because it decides whether onStopTracking
                // fires.
                val touching = sliding && !disable
                sliding = false
                disable = false
                velocityTracker.recycle()
                this.velocityTracker = null
                // Runs after sliding is cleared, so removeTip really removes the tip.
                stopTrackingTouch()
                if (touching) {
                    callback?.onStopTracking(this)
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!sliding && !disable) {
                    val dy = Math.abs(event.y - downY)
                    val dx = Math.abs(event.x - downX)
                    // Vertical movement is checked first, so if both axes pass the slop in the
                    // same move, the gesture is treated as vertical and ignored.
                    if (dy >= touchSlop) {
                        disable = true
                    } else if (dx >= touchSlop) {
                        sliding = true
                        // Stops parents from taking over the gesture once horizontal seeking has
                        // started.
                        parent.requestDisallowInterceptTouchEvent(true)
                        callback?.onStartTracking(this)
                    }
                }
                if (sliding) {
                    // Velocity is in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000)
                    val velocity = Math.abs(velocityTracker.xVelocity).toDouble()
                    // Example: screenWidth 1920 and speed 960 px/s give log1p(1) = 0.693; duration
                    // 600 gives log1p(10) = 2.398, so the factor is about 1.662. Faster drags and
                    // longer videos move further per pixel.
                    val velocityFactor = Math.log1p(velocity / (screenWidth / 2.0f).toDouble()) * Math.log1p(duration / 60.0)
                    // Example: a 30 px move gives 0.1 * 30 * 1.662 = 4.99, which rounds to 5. The
                    // sign comes from the move direction, because the velocity used is the
                    // absolute value.
                    val delta = Math.round(TOUCH_SLOP_SENSITIVITY * (event.x - lastX) * velocityFactor).toInt()
                    if (delta != 0) {
                        lastX = event.x
                        // Clamped to the range 0..duration; for example, 595 + 10 with duration
                        // 600 gives 600.
                        val p = restrict(progress.plus(delta), 0, duration)
                        seek(p)
                        callback?.onSeek(this, p)
                    }
                    // Every move during a slide is consumed, even when it produced no seek step.
                    return true
                }
            }
        }
        return false
    }

    /**
     * If called while sliding is still true, the tip stays on screen.
     */
    fun stopTrackingTouch() {
        spriteShown = false
        removeTip()
    }

    /**
     * Order matters: updateTip creates the tip views that updateSprite needs.
     */
    fun seek(targetProgress: Int) {
        progress = targetProgress
        updateTip()
        updateSprite()
    }


    private fun updateTip() {
        // The tip is created on first use; createView attaches its root to this view.
        val tipAnko = this.tipAnko ?: TipAnko().also {
            it.createView(AnkoContext.createDelegate(this))
            this.tipAnko = it
        }
        tipAnko.time.textSize = if (resources.isPort()) 30.0f else 40.0f
        // Brings the tip above the other children, such as the guide.
        bringChildToFront(tipAnko.root)
        tipAnko.time.text = StringFormatUtil.formatTime(progress * 1000L)
        // Example: progress 150 of 600 gives 0.25, which maps to 25 on the bar's 0..100 scale.
        val percent = progress * 1.0f / duration
        tipAnko.progress.progress = Math.round(percent * 100)
    }

    private fun removeTip() {
        val tipAnko = this.tipAnko ?: return
        // While a slide is active, removal is skipped so the tip stays visible.
        if (sliding) {
            return
        }
        removeSpriteLoading()
        removeView(tipAnko.root)
        this.tipAnko = null
    }

    private fun restrict(value: Int, min: Int, max: Int): Int {
        return Math.max(Math.min(value, max), min)
    }

    /**
     * Cancels both pending runnables and the sprite load, then releases the manager, so nothing
     * touches the views after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        uiHandler.removeCallbacks(removeGuideCallback)
        uiHandler.removeCallbacks(loadingCallback)
        releaseSprite()
    }

    /**
     * 更新播放进度
     */
    fun updateVideoProgress(progress: Int, duration: Int) {
        // Player updates are ignored while dragging so they cannot overwrite the dragged position.
        if (sliding) {
            // 滑动中，不接收进度更新
            return
        }
        this.progress = progress
        this.duration = duration
        val spriteManager = spriteManager
        if (spriteManager == null||spriteManager.perImageDuration<=0) {
            // 无快进/快退缩略图
            return
        }
        // Preloading runs when progress is an exact multiple of perImageDuration, the screen is
        // landscape, and the network is Wi-Fi or free flow. For example, with a step of 10,
        // progress 20 triggers it and 21 does not.
        if (progress % spriteManager.perImageDuration == 0 && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 预加载下一个缩略图
            if (NetInfoUtil.isWifiConn(context) || FreeFlowManager.getInstance().isFreeFlow) {
                spriteManager.preDownload(progress)
            }
        }
    }

    /**
     * The 3-second auto-dismiss timer restarts even when the guide is already showing.
     */
    private fun showGuide() {
        uiHandler.removeCallbacks(removeGuideCallback)
        uiHandler.postDelayed(removeGuideCallback, 3000)
        if (guideAnko != null) {
            return
        }
        GLog.i(TAG, "showGuide")
        val anko = GuideAnko()
        anko.createView(AnkoContext.createDelegate(this))
        bringChildToFront(anko.root)
        guideAnko = anko
    }

    /**
     * When no guide is showing, only the log line and the timer cancel take effect.
     */
    private fun removeGuide() {
        GLog.i(TAG, "removeGuide")
        uiHandler.removeCallbacks(removeGuideCallback)
        guideAnko?.let {
            removeView(it.root)
        }
        guideAnko = null
    }

    /**
     * Builds a dimmed full-screen layer with a centered icon and label, attached to the owner; a
     * tap anywhere on it removes the guide.
     */
    class GuideAnko : AnkoComponent<VideoScreenSeekView> {

        lateinit var root: ViewGroup
        lateinit var label: TextView

        override fun createView(ui: AnkoContext<out VideoScreenSeekView>): View {
            val manager = ui as ViewManager
            val guideRoot = _FrameLayout(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(manager), 0))
            // Semi-transparent black background.
            guideRoot.setBackgroundColor(0x80000000L.toInt())
            guideRoot.setOnClickListener(GuideClickListener(ui, this@GuideAnko))
            guideRoot.layoutParams = FrameLayout.LayoutParams(matchParent, matchParent, Gravity.CENTER)

            val content = _LinearLayout(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(guideRoot), 0)).apply { orientation = LinearLayout.VERTICAL }

            val icon = ImageView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0))
            icon.imageResource = R.drawable.icon_video_screen_seek_guide
            AnkoInternals.addView(content, icon)
            val iconParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            iconParams.gravity = Gravity.CENTER_VERTICAL
            icon.layoutParams = iconParams

            val labelView = TextView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0))
            labelView.textSize = 14f
            labelView.textColor = -1
            labelView.includeFontPadding = false
            labelView.textResource = R.string.label_video_seek_guide
            AnkoInternals.addView(content, labelView)
            val labelParams = LinearLayout.LayoutParams(wrapContent, wrapContent)
            labelParams.gravity = Gravity.CENTER_HORIZONTAL
            labelView.layoutParams = labelParams
            label = labelView

            AnkoInternals.addView(guideRoot, content)
            val contentParams = FrameLayout.LayoutParams(wrapContent, wrapContent)
            contentParams.gravity = Gravity.CENTER
            content.layoutParams = contentParams

            // The root is attached to the owning VideoScreenSeekView, and that owner view is what
            // gets returned.
            AnkoInternals.addView(manager, guideRoot)
            root = guideRoot
            return ui.view
        }

        /**
         * Forwards every click to the owner's removeGuide.
         */
        class GuideClickListener(private val ui: AnkoContext<out VideoScreenSeekView>, private val anko: GuideAnko) : View.OnClickListener {
            override fun onClick(v: View?) {
                ui.owner.removeGuide()
            }
        }

    }

    /**
     * 滑动提示的Anko布局
     */
    class TipAnko : AnkoComponent<VideoScreenSeekView> {

        /**
         * root holds the full overlay; spriteContainer holds image and loading, stays hidden until
         * the first bitmap arrives, and is resized by updateSprite.
         */
        lateinit var root: ViewGroup
        lateinit var image: ImageView
        lateinit var spriteContainer: ViewGroup
        lateinit var time: TextView
        lateinit var progress: ProgressBar
        lateinit var loading: ViewGroup
        lateinit var animatedPathView: CommonLoadingView

        override fun createView(ui: AnkoContext<out VideoScreenSeekView>): View {
            val manager = ui as ViewManager
            val tipRoot = _FrameLayout(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(manager), 0))
            tipRoot.setBackgroundColor(0x66000000)
            tipRoot.layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)

            val content = _LinearLayout(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(tipRoot), 0)).apply { orientation = LinearLayout.VERTICAL }
            val spriteWidth = content.context.dip(SPRITE_HEIGHT)
            // The starting box is 16:9: dip(100) wide and 56.25% of that tall, until a bitmap's
            // aspect ratio replaces it.
            val spriteHeight = (spriteWidth * 0.5625f).toInt()

            val spriteLayout = _FrameLayout(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0))
            spriteLayout.hide()

            val imageView = ImageView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(spriteLayout), 0))
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            AnkoInternals.addView(spriteLayout, imageView)
            imageView.layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
            image = imageView

            // The loading layer sits inside the sprite container, over the image, and stays hidden
            // until showSpriteLoading runs.
            val loadingLayout = _FrameLayout(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(spriteLayout), 0))
            loadingLayout.hide()
            (loadingLayout as View).backgroundColor = 0x99000000L.toInt()

            val loadingView = CommonLoadingView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(loadingLayout), 0))
            loadingView.setType(3)
            loadingView.scaleX = 0.5f
            loadingView.scaleY = 0.5f
            AnkoInternals.addView(loadingLayout, loadingView)
            val loadingParams = FrameLayout.LayoutParams(loadingLayout.context.dip(50), loadingLayout.context.dip(50))
            loadingParams.gravity = Gravity.CENTER
            loadingView.layoutParams = loadingParams
            animatedPathView = loadingView

            AnkoInternals.addView(spriteLayout, loadingLayout)
            loadingLayout.layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
            loading = loadingLayout

            AnkoInternals.addView(content, spriteLayout)
            val spriteParams = LinearLayout.LayoutParams(spriteWidth, spriteHeight)
            spriteParams.gravity = Gravity.CENTER_HORIZONTAL
            spriteParams.bottomMargin = content.context.dip(8)
            spriteLayout.layoutParams = spriteParams
            spriteContainer = spriteLayout

            val timeView = TextView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0))
            timeView.textSize = 40f
            timeView.includeFontPadding = false
            timeView.setTextColor(-1)
            // If the light typeface cannot be created, either by throwing or by returning null,
            // the default typeface is kept.
            val typeface = try {
                Typeface.create("sans-serif-light", Typeface.NORMAL)
            } catch (ignore: Throwable) {
                null
            }
            if (typeface != null) {
                timeView.typeface = typeface
            }
            AnkoInternals.addView(content, timeView)
            val timeParams = LinearLayout.LayoutParams(wrapContent, wrapContent)
            timeParams.gravity = Gravity.CENTER_HORIZONTAL
            timeView.layoutParams = timeParams
            time = timeView

            val progressBar = ProgressBar(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), R.style.VideoSeekViewProgress), null, android.R.attr.progressBarStyleHorizontal)
            progressBar.progress = 0
            // A max of 100 matches the percent value that updateTip computes.
            progressBar.max = 100
            progressBar.progressDrawable = ContextCompat.getDrawable(ui.ctx, R.drawable.video_seek_view_progress)
            AnkoInternals.addView(content, progressBar)
            val progressParams = LinearLayout.LayoutParams(content.context.dip(130), content.context.dip(2))
            progressParams.gravity = Gravity.CENTER_HORIZONTAL
            progressParams.topMargin = content.context.dip(18)
            progressBar.layoutParams = progressParams
            progress = progressBar

            AnkoInternals.addView(tipRoot, content)
            val contentParams = FrameLayout.LayoutParams(wrapContent, wrapContent)
            contentParams.gravity = Gravity.CENTER
            content.layoutParams = contentParams

            AnkoInternals.addView(manager, tipRoot)
            root = tipRoot
            return ui.view
        }
    }

    /**
     * Lets through only Optional.Some values; the unchecked cast assumes every item is an
     * Optional.
     */
    private object BitmapPresentPredicate : Predicate<Any> {
        override fun test(value: Any): Boolean {
            return isSome(value as Optional<Bitmap>)
        }

        fun isSome(optional: Optional<Bitmap>) = optional is Optional.Some<*>
    }

    /**
     * Relies on BitmapPresentPredicate running first, because casting a value that is not Some
     * would throw.
     */
    private object OptionalBitmapMapper : Function<Any, Bitmap> {
        override fun apply(value: Any): Bitmap {
            return unwrapBitmap(value as Optional<Bitmap>)
        }

        fun unwrapBitmap(optional: Optional<Bitmap>): Bitmap =
                (optional as Optional.Some<*>).element as Bitmap
    }

    /**
     * Order of calls: onStartTracking when a drag starts; onSeek for each nonzero step;
     * onStopTracking at the end, only if a slide happened; onStartSprite on the first thumbnail of
     * a gesture.
     */
    interface Callback {
        fun onStartTracking(seekView: VideoScreenSeekView)

        fun onSeek(seekView: VideoScreenSeekView, targetProgress: Int)

        fun onStopTracking(seekView: VideoScreenSeekView)

        fun onStartSprite()
    }

    /**
     * Posted with LOADING_SHOW_DELAY by resetSpriteLoadingTimer to show the spinner when a
     * thumbnail is slow to arrive.
     */
    private class LoadingRunnable(private val owner: VideoScreenSeekView) : Runnable {
        override fun run() {
            owner.showSpriteLoading()
        }
    }

    /**
     * Posted by showGuide to remove the guide after 3 seconds.
     */
    private class RemoveGuideRunnable(private val owner: VideoScreenSeekView) : Runnable {
        override fun run() {
            owner.removeGuide()
        }
    }
}
