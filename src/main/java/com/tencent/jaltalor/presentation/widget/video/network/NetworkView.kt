/*
 * A FrameLayout overlay placed over a video player that decides from network state whether
 * playback may go ahead, or shows a no-network, error or mobile-data confirm screen instead.
 * prepare() checks connectivity, free-flow status and saved mobile consent, swaps in the matching
 * child and returns false when play must wait. tryPlay() and onConfirmed() both end in
 * switchToPlay(), which clears the overlay and asks Callback.onPlayAvailable(). While attached,
 * the view listens for network changes and re-runs tryPlay. Player events swap loading indicators
 * and error screens, and most state switches start with removeAllViews because every screen shares
 * the one child list.
 */
package com.tencent.jaltalor.presentation.widget.video.network

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat.getDrawable

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.danmaku.business.span.RichText
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.netinfo.INetInfoHandler
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.data.model.video.CommonVideoAttr
import com.tencent.jaltalor.data.model.video.VideoStreamInfo
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.data.sp.checkCanPlayFlow
import com.tencent.jaltalor.data.sp.savePlayFlow
import com.tencent.jaltalor.helper.freeflow.FreeFlowManager
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.kotlin.anko.bufferingView
import com.tencent.jaltalor.kotlin.anko.wrapSimpleDraweeView
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.kotlin.extensions.ui
import com.tencent.jaltalor.presentation.widget.CommonLoadingView
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.video.controller.VideoBufferingView

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

@SuppressLint("ViewConstructor")
class NetworkView : FrameLayout, INetInfoHandler {
    /**
     * STYLE_* values go into style, CONFIRM_TYPE_* values into switchToConfirm and
     * Callback.onConfirm.
     */
    companion object {
        const val STYLE_LARGE = 0
        const val STYLE_SMALL = 1
        const val CONFIRM_TYPE_MOBILE = 0
        const val CONFIRM_TYPE_DAWANG = 1
        private const val TAG = "NetworkView"
    }

    /**
     * Only STYLE_SMALL, combined with a portrait style of 1 for currentScene, selects the portrait
     * no-network and error screens; every other case gets the landscape ones.
     */
    var style = STYLE_LARGE
    /**
     * Passed to getPortraitVideoStyle when choosing between portrait and landscape screens.
     */
    var currentScene = 0

    var callback: Callback? = null
    /**
     * Set only by updateVideoInfo; streamInfo supplies the file size shown on the mobile confirm
     * button.
     */
    private var videoInfo: VodDetailItem? = null
    private var streamInfo: VideoStreamInfo? = null

    /**
     * Built once on first access and reused afterwards; ankoCtx is created without setContentView,
     * so the built view is not attached until a switch method adds it.
     */
    private val noneNetViewPortrait: View by lazy {
        ankoCtx.apply {
            frameLayout {
                layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
                // ARGB black with alpha 0xbf (191 of 255, about 75%); toInt is needed because the
                // literal is above Int.MAX_VALUE and is typed as Long.
                backgroundColor = 0xbf000000.toInt()
                textView {
                    textSizeDimen = R.dimen.normal_level_text_size
                    textColor = Color.WHITE
                    // Portrait text ends with an inline refresh icon built by getNoneNetTips,
                    // while the landscape screens use a compound drawable instead.
                    text = getNoneNetTips(this@NetworkView.context, true)
                }.layoutParams = FrameLayout.LayoutParams(wrapContent, wrapContent).apply { gravity = Gravity.CENTER }
                // Tapping anywhere on the dimmed layer retries playback without the free-flow tip.
                setOnClickListener {
                    tryPlay()
                }
            }
        }.view
    }

    private val errorViewPortrait: View by lazy {
        ankoCtx.apply {
            frameLayout {
                backgroundColor = 0xbf000000.toInt()
                layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
                textView {
                    textSizeDimen = R.dimen.normal_level_text_size
                    textColor = Color.WHITE
                    text = getErrorTips(this@NetworkView.context, true)
                    // The text has its own listener as well as the layer, so either tap calls
                    // tryPlay.
                    setOnClickListener {
                        tryPlay()
                    }
                }.layoutParams = FrameLayout.LayoutParams(wrapContent, wrapContent).apply { gravity = Gravity.CENTER }
                setOnClickListener {
                    tryPlay()
                }
            }
        }.view
    }

    private val noneNetViewLandscape: View by lazy {
        ankoCtx.apply {
            frameLayout {
                layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
                backgroundColor = 0xbf000000.toInt()
                // Refresh icon sits to the right of the text as a compound drawable using its
                // intrinsic size.
                ankoView({ BaseTextView(it) }, theme = 0) {
                    setText(R.string.tip_none_net_landscape)
                    textSizeDimen = R.dimen.normal_level_text_size
                    textColor = Color.WHITE
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, null, getDrawable(ctx, R.drawable.icon_video_refresh), null
                    )
                    compoundDrawablePadding = dip(5)
                }.layoutParams = FrameLayout.LayoutParams(wrapContent, wrapContent).apply { gravity = Gravity.CENTER }
                setOnClickListener {
                    tryPlay()
                }
            }
        }.view
    }
    private val errorViewLandscape: View by lazy {
        ankoCtx.apply {
            frameLayout {
                backgroundColor = 0xbf000000.toInt()
                layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
                ankoView({ BaseTextView(it) }, theme = 0) {
                    setText(R.string.tip_player_error_landscape)
                    textSizeDimen = R.dimen.normal_level_text_size
                    textColor = Color.WHITE
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, null, getDrawable(ctx, R.drawable.video_player_refresh),
                        null
                    )
                    compoundDrawablePadding = dip(5)
                    setOnClickListener {
                        tryPlay()
                    }
                }.layoutParams = FrameLayout.LayoutParams(wrapContent, wrapContent).apply { gravity = Gravity.CENTER }
                setOnClickListener {
                    tryPlay()
                }
            }
        }.view
    }

    /**
     * Given R.id.text so switchToConfirm can find the label and rewrite it for each confirm type;
     * tapping it records consent through onConfirmed.
     */
    private val confirmView: View by lazy {
        ankoCtx.apply {
            ankoView({ BaseTextView(it) }, theme = 0) {
                id = R.id.text
                setText(R.string.btn_play_with_mobile_net)
                var drawable = getDrawable(ctx, R.drawable.video_play)
                // setCompoundDrawables draws with the bounds set here, so the play icon is 15dp
                // square regardless of its intrinsic size.
                drawable?.setBounds(0, 0, dip(15f), dip(15f))
                setCompoundDrawables(drawable, null, null, null)
                compoundDrawablePadding = dip(7)
                textColor = Color.WHITE
                backgroundResource = R.drawable.bg_btn_video_network
                horizontalPadding = dip(11)
                gravity = Gravity.CENTER
                layoutParams = FrameLayout.LayoutParams(wrapContent, dip(34)).apply { gravity = Gravity.CENTER }
                setOnClickListener {
                    onConfirmed()
                }
            }
        }.view
    }

    /**
     * Width matches the parent and the image is fit-centered; a zero fade makes the cover appear
     * at once when a screen is switched in.
     */
    private val coverView: SimpleDraweeView by lazy {
        ankoCtx.apply {
            wrapSimpleDraweeView {
                hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
                hierarchy.setFadeDuration(0)
                scaleType = ImageView.ScaleType.FIT_XY
                layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent).apply { gravity = Gravity.CENTER }
            }
        }.view as SimpleDraweeView
    }

    /**
     * Each constructor must assign buffering and startingView because they are non-null vals with
     * no initializer; both are built here but added only when shown.
     */
    constructor(context: Context) : super(context) {
        buffering = ankoCtx.apply {
            bufferingView {
                layoutParams = FrameLayout.LayoutParams(dip(140), dip(40)).apply { gravity = Gravity.CENTER }
            }
        }.view as VideoBufferingView
        startingView = ankoCtx.apply {
            ankoView({ CommonLoadingView(it).apply { setType(5) } }, theme = 0) {
                backgroundResource = R.drawable.bg_video_starting
                layoutParams = FrameLayout.LayoutParams(dip(50), dip(50)).apply { gravity = Gravity.CENTER }
            }
        }.view as CommonLoadingView
    }

    /**
     * The style property's default runs first, then this constructor overwrites it after building
     * the loading views.
     */
    constructor(context: Context, style: Int) : super(context) {
        buffering = ankoCtx.apply {
            bufferingView {
                layoutParams = FrameLayout.LayoutParams(dip(140), dip(40)).apply { gravity = Gravity.CENTER }
            }
        }.view as VideoBufferingView
        startingView = ankoCtx.apply {
            ankoView({ CommonLoadingView(it).apply { setType(5) } }, theme = 0) {
                backgroundResource = R.drawable.bg_video_starting
                layoutParams = FrameLayout.LayoutParams(dip(50), dip(50)).apply { gravity = Gravity.CENTER }
            }
        }.view as CommonLoadingView
        this.style = style
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        buffering = ankoCtx.apply {
            bufferingView {
                layoutParams = FrameLayout.LayoutParams(dip(140), dip(40)).apply { gravity = Gravity.CENTER }
            }
        }.view as VideoBufferingView
        startingView = ankoCtx.apply {
            ankoView({ CommonLoadingView(it).apply { setType(5) } }, theme = 0) {
                backgroundResource = R.drawable.bg_video_starting
                layoutParams = FrameLayout.LayoutParams(dip(50), dip(50)).apply { gravity = Gravity.CENTER }
            }
        }.view as CommonLoadingView
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        buffering = ankoCtx.apply {
            bufferingView {
                layoutParams = FrameLayout.LayoutParams(dip(140), dip(40)).apply { gravity = Gravity.CENTER }
            }
        }.view as VideoBufferingView
        startingView = ankoCtx.apply {
            ankoView({ CommonLoadingView(it).apply { setType(5) } }, theme = 0) {
                backgroundResource = R.drawable.bg_video_starting
                layoutParams = FrameLayout.LayoutParams(dip(50), dip(50)).apply { gravity = Gravity.CENTER }
            }
        }.view as CommonLoadingView
    }

    /*
        布局
     */

    private val ankoCtx: AnkoContext<NetworkView>
        get() = AnkoContext.create(context, this, false)

    /**
     * Appends a space and covers that last character with a centered image span, e.g. a 10-char
     * tip becomes 11 chars with the span on index 10 to 11; bounds are set to the intrinsic size
     * because the span draws using them.
     */
    internal fun getErrorTips(context: Context, isPortraitVideo: Boolean): SpannableString {
        val res = context.getString(
            if (isPortraitVideo) R.string.tip_player_error_portrait
            else R.string.tip_player_error_landscape
        ) + " "
        val spannableString = SpannableString(res)
        val drawable = getDrawable(context, R.drawable.video_player_refresh)
        drawable?.run {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        spannableString.setSpan(
            RichText.CenterImageSpan(drawable), spannableString.length - 1,
            spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Same construction as getErrorTips with the no-network strings and icon, but with
     * SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the span's start would join it.
     */
    internal fun getNoneNetTips(context: Context, isPortraitVideo: Boolean): SpannableString {
        val res = context.getString(
            if (isPortraitVideo) R.string.tip_none_net_portrait
            else R.string.tip_none_net_landscape
        ) + " "
        val spannableString = SpannableString(res)
        val drawable = getDrawable(context, R.drawable.icon_video_refresh)
        drawable?.run {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        spannableString.setSpan(
            RichText.CenterImageSpan(drawable), spannableString.length - 1,
            spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Assigned in every constructor; showStarting, showBuffering and hideLoading add and remove
     * them on demand.
     */
    private val buffering: VideoBufferingView
    private val startingView: CommonLoadingView

    /**
     * Consent is recorded per mode, clearing free-flow's first-entry flag or calling savePlayFlow;
     * prepare's confirm gate reads firstEntry() or checkCanPlayFlow() respectively, then play
     * starts without a tip.
     */
    private fun onConfirmed() {
        if (FreeFlowManager.getInstance().isFreeFlow) {
            FreeFlowManager.getInstance().clearFirstEntryFlag()
        } else {
            savePlayFlow()
        }
        switchToPlay()
    }

    /*
        网络变化处理
     */

    override fun onAttachedToWindow() {
        // Registration here is paired with the unregister in onDetachedFromWindow, so network
        // callbacks arrive only while the view is attached.
        super.onAttachedToWindow()
        NetInfoUtil.registerConnectionChangeReceiver(context, this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        NetInfoUtil.unregisterNetInfoHandler(context, this)
    }

    override fun onNetNone2Mobile(netInfo: String?) {
        // Arriving on mobile passes showTip true, so switchToPlay may show the free-flow toast;
        // the retry is wrapped in ui {}.
        ui {
            tryPlay(true)
        }
    }

    override fun onNetNone2Wifi(netInfo: String?) {
        ui {
            tryPlay(true)
        }
    }

    /**
     * Losing the network does nothing here; the no-network screen appears only through prepare or
     * onVideoError.
     */
    override fun onNetMobile2None() {}

    override fun onNetMobile2Wifi(netInfo: String?) {
        // No tip, since the toast in switchToPlay requires a mobile connection.
        ui {
            tryPlay()
        }
    }

    override fun onNetWifi2Mobile(netInfo: String?) {
        ui {
            tryPlay(true)
        }
    }

    override fun onNetWifi2None() {}

    /*
        播放处理
     */

    fun updateVideoInfo(voidItem: VodDetailItem?) {
        // Passing null clears both the item and its stream.
        this.videoInfo = voidItem
        this.streamInfo = voidItem?.defaultStreamInfo()
    }

    // Stream of the video's default level, if that level exists
    private fun VodDetailItem.defaultStreamInfo(): VideoStreamInfo? {
        // Here videoInfo is the receiver's CommonVideoAttr, not this view's VodDetailItem field;
        // e.g. defaultLevelType 2 with three streams gives streamInfos[2], with two streams null.
        val attr: CommonVideoAttr = videoInfo ?: return null
        val streamInfos: List<VideoStreamInfo> = attr.streamInfos ?: return null
        return if (streamInfos.size > attr.defaultLevelType) streamInfos[attr.defaultLevelType] else null
    }

    /**
     * Gates in order: no network shows the none-net screen; on mobile, free-flow on first entry
     * shows the free-flow confirm, non-free-flow without saved consent shows the mobile confirm.
     * Wi-Fi skips the mobile checks. Success clears the overlay and returns true.
     */
    fun prepare(): Boolean {
        if (!NetInfoUtil.isNetSupport(context)) {
            GLog.i(TAG, "no network")
            switchToNoneNet()
            return false
        }
        if (NetInfoUtil.isMobileConn(context)) {
            if (FreeFlowManager.getInstance().isFreeFlow) {
                if (FreeFlowManager.getInstance().firstEntry()) {
                    GLog.i(TAG, "dawang and firstEntry")
                    switchToConfirm(CONFIRM_TYPE_DAWANG)
                    return false
                }
            } else {
                if (!checkCanPlayFlow()) {
                    GLog.i(TAG, "mobile and not confirmed")
                    switchToConfirm(CONFIRM_TYPE_MOBILE)
                    return false
                }
            }
        }
        removeAllViews()
        return true
    }

    /**
     * Same checks as prepare but touches no views or callbacks, so the two must be kept in step.
     */
    fun canPlay(): Boolean {
        if (!NetInfoUtil.isNetSupport(context)) {
            GLog.i(TAG, "canPlay: no network")
            return false
        }
        if (NetInfoUtil.isMobileConn(context)) {
            if (FreeFlowManager.getInstance().isFreeFlow) {
                if (FreeFlowManager.getInstance().firstEntry()) {
                    GLog.i(TAG, "canPlay: dawang and firstEntry")
                    return false
                }
            } else {
                if (!checkCanPlayFlow()) {
                    GLog.i(TAG, "canPlay: mobile and not confirmed")
                    return false
                }
            }
        }
        return true
    }

    fun tryPlay(showTip: Boolean = false) {
        GLog.i(TAG, "tryPlay")
        // Because && short-circuits left to right, prepare always runs and updates the screens
        // even when the counter check keeps play from starting.
        val background = BaseApplication.getBaseApplication().backgroundCounter > 0
        if(prepare() && background) {
            switchToPlay(showTip)
        }
    }

    /**
     * onPlayAvailable is checked first in the condition, so it is always called; the toast appears
     * only if it returns true and showTip is set, the connection is mobile and free-flow is on.
     */
    private fun switchToPlay(showTip: Boolean = false) {
        GLog.i(TAG, "showTip=${showTip}")
        removeAllViews()
        if (callback?.onPlayAvailable() == true && showTip && NetInfoUtil.isMobileConn(context) && FreeFlowManager.getInstance().isFreeFlow) {
            QQToast.showDirectly(resources.getString(R.string.network_msg_dawang_play))
        }
    }

    private fun showStarting() {
        GLog.i(TAG, "showStarting")
        // Added only when detached, since adding a view that already has a parent throws.
        if (startingView.parent == null) {
            addView(startingView)
        }
        startingView.show()
        startingView.resetPath()
        startingView.animatePath()
        // Starts invisible, then fades in over 300ms after a 700ms delay, so short starts never
        // show the indicator.
        startingView.alpha = 0f
        startingView.animate()
            .setStartDelay(700)
            .alphaBy(0f)
            .alpha(1f).setDuration(300).start()
    }

    private fun showBuffering() {
        GLog.i(TAG, "showBuffering")
        // Stop before start restarts the animation even if it is already running.
        if (buffering.parent == null) {
            addView(buffering)
        }
        buffering.show()
        buffering.stop()
        buffering.start(2)
        buffering.backgroundColor = 0
    }

    /**
     * Both removals are conditional, so this can be called when neither indicator is shown.
     */
    private fun hideLoading() {
        GLog.i(TAG, "hideLoading")
        buffering.stop()
        startingView.resetPath()
        if (buffering.parent != null) {
            removeView(buffering)
        }
        if (startingView.parent != null) {
            removeView(startingView)
        }
    }

    /**
     * Cover goes in first so the tip layer sits above it; a null videoInfo falls through to the
     * landscape screen.
     */
    private fun switchToNoneNet() {
        GLog.i(TAG, "switchToNoneNet")
        removeAllViews()
        addCoverView()
        addView(
            if (videoInfo?.getPortraitVideoStyle(currentScene) == 1 && style == STYLE_SMALL) {
                noneNetViewPortrait
            } else {
                noneNetViewLandscape
            }
        )
        callback?.onNoneNet()
    }

    private fun switchToConfirm(type: Int) {
        GLog.i(TAG, "switchToConfirm: type=$type")
        removeAllViews()
        addCoverView()
        addView(confirmView)
        // confirmView is reused, so its label is set afresh on every call.
        val text = confirmView.findViewById<View>(R.id.text) as? TextView
        if (type == CONFIRM_TYPE_DAWANG) {
            text?.setText(R.string.dawang_play_free)
        } else {
            // Size is shown only when positive, e.g. a size of 0 or a null stream gives the
            // generic label.
            if ((streamInfo?.fileSize ?: 0.0) > 0) {
                text?.text = resources.getString(
                    R.string.btn_play_with_mobile_net_and_size,
                    StringFormatUtil.formatTraffic(streamInfo?.fileSize ?: 0.0)
                )
            } else {
                text?.setText(R.string.btn_play_with_mobile_net)
            }
        }
        callback?.onConfirm(type)
    }

    private fun switchToError() {
        GLog.i(TAG, "switchToError")
        removeAllViews()
        addCoverView()
        addView(
            if (videoInfo?.getPortraitVideoStyle(currentScene) == 1 && style == STYLE_SMALL) {
                errorViewPortrait
            } else {
                errorViewLandscape
            }
        )
        callback?.onError()
    }

    fun onVideoError() {
        GLog.i(TAG, "onVideoError")
        // Without network a playback failure shows the no-network screen instead of the error
        // screen.
        if (!NetInfoUtil.isNetSupport(context)) {
            switchToNoneNet()
        } else {
            switchToError()
        }
    }

    /**
     * Clears any tip or confirm screen before the delayed starting indicator.
     */
    fun onStartPlay() {
        GLog.i(TAG, "onStartPlay")
        removeAllViews()
        showStarting()
    }

    fun onVideoReady() {
        GLog.i(TAG, "onVideoReady")
        hideLoading()
    }

    fun onVideoBuffering() {
        GLog.i(TAG, "onVideoBuffering")
        // Skipped while either indicator is attached, so buffering during the starting animation
        // doesn't replace it.
        if (buffering.parent == null && startingView.parent == null) {
            removeAllViews()
            showBuffering()
        }
    }

    fun onVideoEnd() {
        GLog.i(TAG, "onVideoEnd")
        hideLoading()
    }

    private fun addCoverView() {
        // No cover when callback is null; a missing videoFace passes an empty URI.
        if (callback?.needShowCover() == true) {
            addView(coverView)
            coverView.setImageURI(videoInfo?.videoFace ?: "")
        }
    }

    /**
     * Implemented by the host; onPlayAvailable's result gates the free-flow toast and
     * needShowCover controls the cover under each screen.
     */
    interface Callback {
        fun onNoneNet()

        fun onError()

        fun onConfirm(type: Int)

        fun onPlayAvailable(): Boolean

        fun needShowCover(): Boolean
    }
}
