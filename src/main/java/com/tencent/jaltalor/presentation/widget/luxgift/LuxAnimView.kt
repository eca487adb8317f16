/*
 * Plays an animated gift inside this frame layout: it fades in a background, sizes the player to
 * the gift item and positions a banner layout. Control passes through a main-looper handler.
 * play() marks the view as running and posts MSG_PLAY, which shows the view and starts the player.
 * Player callbacks post MSG_START and MSG_STOP, which notify the listener. Banner frame callbacks
 * post MSG_PLAY_BANNER and MSG_STOP_BANNER, which only reach handleOther. Call updateParam before
 * play so that both param and the view model hold the gift.
 */
package com.tencent.jaltalor.presentation.widget.luxgift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.animplayer.AnimConfig
import com.tencent.jaltalor.animplayer.inter.IAnimListener
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.redpacket.RedPacketList
import com.tencent.jaltalor.databinding.LuxGiftViewBinding
import com.tencent.jaltalor.presentation.viewmodels.luxgift.LuxGiftViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.QgAnimView

open class LuxAnimView : FrameLayout {

    companion object {
        const val TAG = "LuxAnimView"

        // animation message
        const val MSG_PLAY = 1
        const val MSG_STOP = 2
        /**
         * The base handler handles 1, 2 and 5; the banner codes 3 and 4 fall through to
         * handleOther.
         */
        const val MSG_START = 5

        // banner赠送飘字
        const val MSG_PLAY_BANNER = 3
        const val MSG_STOP_BANNER = 4

        /**
         * Milliseconds, converted to Long when the background fade-in animator is built.
         */
        const val BG_ANIM_DURATION = 200
    }

    lateinit var viewBinding: LuxGiftViewBinding

    var param: LuxGiftViewParam? = null

    /**
     * True from play() until stop() runs.
     */
    private var mAnimRunning: Boolean = false
    lateinit var animView: QgAnimView
    private var mLuxGiftViewListener: LuxGiftViewListener? = null

    var mVideoRoomViewModel: VideoRoomViewModel? = null

    var curOrien: Int = 0
    var mContext: Context? = null
    private var bgBegin: Animator? = null
    private var bgEnd: Animator? = null

    var isShowTimeMode = false
    /**
     * Used only by fixHeight when isShowTimeMode is set.
     */
    private val mShowTimeBottomMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 32f) // 显示时间模式下的下边距

    var giftViewModel:LuxGiftViewModel? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        mContext = context
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.lux_gift_view, this, true
        )
        animView = viewBinding.luxGiftRes
        // Frame, start and completion callbacks reach the main handler only through this listener.
        animView.setAnimListener(AnimListener())
        giftViewModel = LuxGiftViewModel()
        // Binds the view model into the layout so that later updateParam calls reach the bound
        // views.
        viewBinding.setVariable(LuxGiftViewModel.getBrId(),giftViewModel)
    }

    fun setVideoRoomViewModel(videoRoomViewModel: VideoRoomViewModel) {
        mVideoRoomViewModel = videoRoomViewModel
    }

    fun setOrien(newOrien: Int) {
        curOrien = newOrien
    }

    fun setLuxGiftViewListener(mLuxGiftViewListener: LuxGiftViewListener) {
        this.mLuxGiftViewListener = mLuxGiftViewListener
    }

    /**
     * A null argument is ignored and the previous param is kept; otherwise the view and its view
     * model both take the new value.
     */
    public fun updateParam(newParam: LuxGiftViewParam?) {
        newParam?.let {
            this.param = newParam
            giftViewModel?.updateParam(newParam)
        }
    }

    /**
     * Returns false while no param has been set.
     */
    fun isSelfLuxGift(): Boolean {
        param?.apply {
            return this.isSelfLuxGift
        }
        return false
    }

    fun isRunning() = mAnimRunning

    fun show() {
        GLog.w(TAG, "show()")
        // Without a background URL, the background is hidden at once with no fade.
        if (param?.luxGiftItem?.bgUrl.isNullOrEmpty()) {
            viewBinding.luxGiftBg.visibility = View.GONE
        } else {
            //设置bg透明度渐变动画
            bgEnd?.cancel()
            (bgBegin ?: ObjectAnimator.ofFloat(viewBinding.luxGiftBg, "alpha", 0.0f, 1.0f)
                .apply {
                    // The animator is built on the first show and cached in bgBegin, so this
                    // listener is added only once. It makes the background visible when the alpha
                    // run from 0 starts, and any running bgEnd is cancelled first.
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator?) {
                            viewBinding.luxGiftBg.visibility = View.VISIBLE
                        }
                    })
                    bgBegin = this
                    bgBegin?.duration = BG_ANIM_DURATION.toLong()
                }).start()
        }
        visibility = View.VISIBLE
    }

    fun hide() {
        GLog.w(TAG, "hide()")
        // The banner is hidden along with the background and the whole view.
        if (viewBinding.luxBannerLayout?.visibility == View.VISIBLE) {
            viewBinding.luxBannerLayout?.visibility = View.GONE
        }
        viewBinding.luxGiftBg.visibility = View.GONE
        visibility = View.GONE
    }

    /**
     * Bound to the main looper so that player callbacks, whatever thread they arrive on, touch
     * views on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private val mMainHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_PLAY -> {
                    show()
                    playAnim()
                }
                MSG_STOP -> {
                    stop()
                }
                MSG_START -> {
                    start()
                }
                else -> {
                    handleOther(msg.what)
                }
            }
        }
    }

    /**
     * Hook for every message other than play, stop and start, including the banner codes; the base
     * version only logs.
     */
    open fun handleOther(msg: Int) {
        GLog.w(TAG, "unsupport msg:$msg")
    }

    private inner class AnimListener : IAnimListener {
        /**
         * Example: with bannerStartFrame 30, frame 30 posts MSG_PLAY_BANNER. Without an item, both
         * frames compare against 0, and a null isBanBannerShow fails the == false test, so nothing
         * is posted. The return stops a stop message from also being posted when the start and end
         * frames are equal.
         */
        override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
            // banner显示飘字礼物名字
            if (frameIndex == (param?.luxGiftItem?.bannerStartFrame
                    ?: 0) && param?.isBanBannerShow == false
            ) {
                mMainHandler.sendEmptyMessage(MSG_PLAY_BANNER)
                return
            }
            // banner停止飘字并隐藏导层
            if (frameIndex == (param?.luxGiftItem?.bannerEndFrame
                    ?: 0) && param?.isBanBannerShow == false
            ) {
                mMainHandler.sendEmptyMessage(MSG_STOP_BANNER)
            }
        }

        override fun onVideoStart() {
            // Posted so that start() and the listener call run on the main thread.
            mMainHandler.sendEmptyMessage(MSG_START)
        }

        override fun onVideoComplete() {
            // Completion goes through stop(), which hides the view, clears the running flag and
            // notifies the listener.
            mMainHandler.sendEmptyMessage(MSG_STOP)
        }

        override fun onVideoDestroy() {
        }

        override fun onFailed(errorType: Int, errorMsg: String?) {
            GLog.e(TAG, "onFailed errorType=$errorType errorMsg=$errorMsg")
        }
    }

    /**
     * Null or empty ids are ignored; otherwise an event of type 2 is posted on the room bus, but
     * only if a room view model was set.
     */
    protected fun playRedPacketRain(redPacketId: String?) {
        if (!redPacketId.isNullOrEmpty()) {
            GLog.i("RedPacket", "lux gift banner playing, post rain event,redpacket id=$redPacketId")
            val event = RedPacketList.RedPacketEvent(2, redPacketId)
            mVideoRoomViewModel?.rxBus?.post(event)
        }
    }

    /**
     * The default stops the player and hides the view without notifying the listener or clearing
     * mAnimRunning.
     */
    open fun resetAnimation() {
        halt()
    }

    /**
     * Sets the banner's top margin to topOffset plus bannerPos times the item height. In portrait,
     * with display 2000, item 1000 and bannerPos 0.3, that is 500 + 300 = 800. In landscape the
     * offset stays 0 and displayHeight takes the display width. Does nothing without a param.
     */
    open fun fixHeight() {
        param?.apply {
            val ctx = mContext
            if (ctx != null) {
                var topOffset = 0
                var displayHeight = DeviceInfoUtil.getDisplayHeight(ctx).toInt()
                if (curOrien == Configuration.ORIENTATION_PORTRAIT) {
                    topOffset = (displayHeight - luxGiftItem.height) / 2
                } else {
                    displayHeight = DeviceInfoUtil.getDisplayWidth(this@LuxAnimView.context).toInt()
                }
                // The sum is truncated to Int, then passed through the doFixHeight hook.
                var m = doFixHeight((topOffset + luxGiftItem.bannerPos * luxGiftItem.height).toInt(), displayHeight)
                if (isShowTimeMode) {
                    // 显示时间模式需要在css坐标基础上加上显示时间模式的margin
                    // reverseDisplayMargin代表的是正常显示模式与显示时间模式下的上边距的差值
                    val reverseDisplayMargin = (displayHeight - luxGiftItem.height) / 2 - mShowTimeBottomMargin
                    m += reverseDisplayMargin
                }
                val layoutParams = viewBinding.luxBannerLayout?.layoutParams
                if (layoutParams != null) {
                    (layoutParams as FrameLayout.LayoutParams).topMargin = m
                    viewBinding.luxBannerLayout?.layoutParams = layoutParams
                }
            } else {
                GLog.w(TAG, "fix height failed, context null")
            }
        }
    }

    // callback
    open fun doFixHeight(height: Int, displayHeight: Int): Int {
        // The default returns the computed margin unchanged; an override can adjust it using
        // displayHeight.
        return height
    }


    /**
     * Posts the message instead of calling directly, so show() and playAnim() run on the main
     * thread.
     */
    fun play() {
        mAnimRunning = true
        mMainHandler.sendEmptyMessage(MSG_PLAY)
    }

    fun start() {
        // An empty string is passed when the gift info or its luxId is missing.
        mLuxGiftViewListener?.startAnimation(param?.luxGiftInfo?.luxId ?: "", param)
    }

    fun stop() {
        GLog.w(TAG, "stop()")
        mAnimRunning = false
        hide()
        mLuxGiftViewListener?.stopAnimation(param?.luxGiftInfo?.luxId ?: "", param)
    }

    fun playAnim() {
        val animPlayParam = param
        val luxGiftItem = animPlayParam?.luxGiftItem
        if (null != animPlayParam && null != luxGiftItem) {
            val layoutParam = animView.layoutParams
            // The width and height are reassigned only when the view's tag differs from the item's
            // luxId.
            if (animView.tag != luxGiftItem.luxId) {
                layoutParam.width = luxGiftItem.width
                layoutParam.height = luxGiftItem.height
                animView.layoutParams = layoutParam
            }
            GLog.i(TAG, "playAnim luxId=${luxGiftItem.luxId}")
            // A zero or negative fps leaves the player's current rate in place.
            if (luxGiftItem.fps > 0) {
                animView.setFps(luxGiftItem.fps)
            }
            animView.setVideoMode(luxGiftItem.align)
            animView.startPlayByLuxParam(animPlayParam)
        } else {
            GLog.w(TAG, "play ainm failed, item null")
        }
    }

    /**
     * Unlike stop(), this leaves mAnimRunning and the listener untouched.
     */
    fun halt() {
        animView.stopPlay()
        visibility = View.GONE
    }

    /**
     * This view's visibility and the running flag are left as they are.
     */
    fun destroy() {
        viewBinding.luxBannerLayout?.visibility = View.GONE
        animView.stopPlay()
    }
}
