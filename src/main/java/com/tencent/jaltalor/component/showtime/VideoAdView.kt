/*
 * Shows a video advertisement inside a RelativeLayout and reports what happens to it through an
 * IVideoAdListener. loadAd stores a VideoAdConfig and startPlay builds a fresh QGPlayer on the
 * config's URL. The player's status and event callbacks then set which overlay views are visible,
 * update the skip countdown text and mSkipAd, and notify the listener. Each overlay button is
 * shown only when both the config flag and the matching caller flag (mShowBackBtn, mShowDetailBtn,
 * mShowFullBtn) are true. Set the listener before loadAd so the loaded or failed callback is
 * received; destroy releases the player.
 */
package com.tencent.jaltalor.component.showtime

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.tencent.jaltalor.component.anchorpk.util.LogUtils
import com.tencent.qgplayer.rtmpsdk.IQGPlayListener
import com.tencent.qgplayer.rtmpsdk.IQGSurfaceListener
import com.tencent.qgplayer.rtmpsdk.QGAVProfile
import com.tencent.qgplayer.rtmpsdk.QGPlayer
import com.tencent.qgplayer.rtmpsdk.QGPlayerView
import com.tencent.qgplayer.rtmpsdk.QGStatusError
import com.tencent.qgplayer.rtmpsdk.SimpleQGPlayer

class VideoAdView : RelativeLayout, View.OnClickListener {
    private val TAG = "Showtime.VideoAdView"
    private lateinit var mContext: Context
    var playerView: QGPlayerView? = null
        private set
    private var mQGPlayer: QGPlayer? = null
    private var mBackBtnView: ImageView? = null
    private var mFullScreenBtn: ImageView? = null
    private var mDetailView: TextView? = null
    private var mSkipView: TextView? = null
    private var mUiHandler: Handler? = null
    /**
     * Caller-side switches, each combined with the matching VideoAdConfig flag. They are read
     * again by loadAd and by the size event, so setting them before loading also takes effect.
     */
    private var mShowBackBtn = true
    private var mShowDetailBtn = true
    private var mShowFullBtn = true
    private var mAdConfig: VideoAdConfig? = null
    private var mAdListener: IVideoAdListener? = null
    /**
     * True once the ad may be skipped. onVideoProgress recomputes it from closeTime on every
     * progress update.
     */
    private var mSkipAd = false
    /**
     * Last progress value received while the duration was positive; stays 0 until the first such
     * update.
     */
    private var mPlayTime = 0


    constructor(context: Context) : super(context) {
        mContext = context
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        initViews()
    }

    private fun initViews() {
        // Inflating with this as the parent attaches the layout's children directly to this view,
        // so the findViewById lookups below search that inflated tree.
        val rootView: View = View.inflate(mContext, R.layout.showtime_ad_view, this)
        playerView = rootView.findViewById(R.id.showtime_player_view)
        playerView?.setOnClickListener(this)
        mBackBtnView = rootView.findViewById(R.id.showtime_back)
        mBackBtnView?.setOnClickListener(this)
        mSkipView = rootView.findViewById(R.id.showtime_skip)
        mSkipView?.setOnClickListener(this)
        mDetailView = rootView.findViewById(R.id.showtime_detail)
        mDetailView?.setOnClickListener(this)
        mFullScreenBtn = rootView.findViewById(R.id.showtime_fullscreen)
        mFullScreenBtn?.setOnClickListener(this)
    }

    /**
     * When both URLs are null, startPlay has already fired onVideoAdLoadFailed and loadAd then
     * returns early, so onVideoAdLoaded is not sent. onVideoAdLoaded is sent only after playback
     * has been started.
     */
    fun loadAd(adConfig: VideoAdConfig) {
        mAdConfig = adConfig
        if (mAdConfig?.isVideoAd()!!) {
            startPlay()
            if ((mAdConfig?.playUrl == null) && (mAdConfig?.h265PlayUrl == null)) {
                return
            }
            mBackBtnView?.visibility = if (mAdConfig?.showBackBtn!! && mShowBackBtn) View.VISIBLE else View.GONE
            // A closeTime of exactly 0 makes the ad skippable from the start; onVideoProgress may
            // change this later.
            mSkipAd = mAdConfig?.closeTime == 0
            mAdListener?.onVideoAdLoaded(this)
        } else {
            LogUtils.e(TAG, "loadAd error params:$adConfig")
            mQGPlayer?.stop()
            mAdListener?.onVideoAdLoadFailed(this)
        }
    }

    val videoAdConfig: VideoAdConfig?
        get() = mAdConfig

    /**
     * Any previous player is stopped and released before a new one is built, so calling loadAd
     * again replaces playback instead of adding a second player.
     */
    private fun startPlay() {
        if ((mAdConfig?.playUrl == null) && (mAdConfig?.h265PlayUrl == null)) {
            mQGPlayer?.stop()
            mAdListener?.onVideoAdLoadFailed(this)
            return
        }
        // playUrl is preferred, and h265PlayUrl is used only when playUrl is null.
        val playUrl = mAdConfig?.playUrl ?: mAdConfig?.h265PlayUrl
        LogUtils.i(TAG, "startPlay playUrl=$playUrl")
        mQGPlayer?.stop()
        mQGPlayer?.release()
        mQGPlayer = SimpleQGPlayer(mContext)
        mQGPlayer?.setPlayListener(object : IQGPlayListener {
            override fun onPlayerStatus(status: Int, argsBundle: Bundle?) {
                // A status without a bundle is ignored completely, including status 3.
                if (argsBundle == null) {
                    return
                }
                val errType = argsBundle.getInt("player_status_error_type", 0)
                val errObj: Any? = argsBundle.getSerializable("player_status_error_info")
                if (errObj is QGStatusError) {
                    LogUtils.e(TAG, "onPlayerStatus $errObj")
                }
                // Only this status and error-type combination hides the skip view and reports an
                // error. Any other status except 3 is at most logged.
                if ((status == 6) && (errType == 1 || errType == 2
                                || errType == 3
                                || errType == 6)) {
                    mSkipView?.visibility = View.GONE
                    mAdListener?.onVideoAdError(this@VideoAdView)
                } else if (status == 3) {
                    mQGPlayer?.stop()
                    mSkipView?.visibility = View.GONE
                    mAdListener?.onVideoAdEnd(this@VideoAdView)
                }
            }

            override fun onPlayEvent(event: Int, argsBundle: Bundle?) {
                when(event) {
                    1001 -> {
                        mSkipView?.visibility = View.GONE
                        mAdListener?.onVideoAdEnd(this@VideoAdView)
                    }
                    // The size is reported on every such event. The overlay buttons are set up
                    // only while the skip view is not yet visible, so normally only the first
                    // event configures them.
                    4003 -> {
                        val videoWidth = argsBundle?.getInt("event_param1") ?: 0
                        val videoHeight = argsBundle?.getInt("event_param2") ?: 0
                        mAdListener?.onVideoAdSizeChange(this@VideoAdView, videoWidth, videoHeight)
                        if (mSkipView?.visibility == View.VISIBLE) {
                            return
                        }
                        mDetailView?.visibility = if (mAdConfig?.showDetailBtn!! && mShowDetailBtn) View.VISIBLE else View.GONE
                        mFullScreenBtn?.visibility = if (mAdConfig?.showFullBtn!! && mShowFullBtn) View.VISIBLE else View.GONE
                        mSkipView?.visibility = View.VISIBLE
                    }
                    6003 -> {
                        // The player supplies longs; they are narrowed to Int before the countdown
                        // is computed.
                        val progress = (argsBundle?.getLong("update_time_progress") ?: 0L).toInt()
                        val duration = (argsBundle?.getLong("update_time_duration") ?: 0L).toInt()
                        onVideoProgress(progress, duration)
                    }
                }
            }

            override fun onStatusChanged(avProfile: QGAVProfile?) {
            }

            // No value is supplied to the player; an empty array is always returned.
            override fun onGetValue(key: Int, `object`: String?): ByteArray {
                return ByteArray(0)
            }
        })
        mQGPlayer?.setSurfaceListener(object : IQGSurfaceListener {
            override fun onSurfaceTextureAvailable(surface: Surface?, width: Int, height: Int) {
                LogUtils.i(TAG, "onSurfaceTextureAvailable width=$width,height=$height")
            }

            override fun onSurfaceTextureDestroyed(surface: Surface?) {
                LogUtils.i(TAG, "onSurfaceTextureDestroyed")
            }
        })
        playerView?.visibility = View.VISIBLE
        mQGPlayer?.setPlayerView(playerView)
        // Render mode 0 is also the default of setPlayerRenderMode, which can change it later.
        mQGPlayer?.setRenderMode(0)
        mQGPlayer?.start(playUrl, getPlayType(playUrl), 2, 0, "")
    }

    /**
     * Returns 6 only for a non-null URL that contains ".mp4" and not ".m3u8"; anything else,
     * including null, gives 3. For example, "a.mp4" gives 6, while "a.m3u8?f=.mp4" gives 3.
     */
    private fun getPlayType(url: String?): Int {
        return if ((url != null) && !url.contains(".m3u8") && url.contains(".mp4")) 6 else 3
    }

    /**
     * Builds the skip label as a highlighted remaining value followed by text chosen from
     * closeTime. Example: duration 15 and progress 5 give "10". With closeTime 8, 8-5=3>0, so
     * mSkipAd is false and the label is "10s | " plus the config's skipTxt, or the default string
     * if skipTxt is empty. With closeTime 3, 3-5<=0, so mSkipAd becomes true and the default
     * string is used.
     */
    private fun onVideoProgress(progress: Int, duration: Int) {
        val skipTxtBuilder = SpannableStringBuilder()
        // Updates with a zero or negative duration are ignored entirely, so neither the label nor
        // mPlayTime changes.
        if (duration > 0) {
            mPlayTime = progress
            var remainTime = (duration - progress).toString()
            var spanRemainTime: SpannableString = SpannableString(remainTime)
            spanRemainTime.setSpan(ForegroundColorSpan(Color.parseColor("#FFD980")),
                    0, remainTime.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            skipTxtBuilder.append(spanRemainTime)

            // A config must be loaded here; if mAdConfig is null this throws.
            val mCloseTime = mAdConfig?.closeTime ?: throw NullPointerException()
            if (mCloseTime >= 0) {
                skipTxtBuilder.append("s | ")
                var skipText = resources.getString(R.string.showtime_skip_txt)
                val skipTxt = mAdConfig?.skipTxt
                if (!TextUtils.isEmpty(skipTxt)) {
                    skipText = skipTxt.orEmpty()
                }

                if (mCloseTime > 0) {
                    if (mCloseTime - progress > 0) {
                        mSkipAd = false
                    } else {
                        mSkipAd = true
                        skipText = resources.getString(R.string.showtime_skip_txt)
                    }
                } else {
                    mSkipAd = true
                }
                skipTxtBuilder.append(skipText)
            } else {
                skipTxtBuilder.append("s")
                val skipTxt = mAdConfig?.skipTxt
                if (!TextUtils.isEmpty(skipTxt)) {
                    skipTxtBuilder.append(" | ").append(skipTxt)
                }
                mSkipAd = false
            }
            mSkipView?.text = skipTxtBuilder
        }
    }

    fun setVideoAdListener(listener: IVideoAdListener) {
        mAdListener = listener
    }

    fun setBackBtnRes(backBtnRes: Int) {
        mBackBtnView?.setImageResource(backBtnRes)
    }

    val isSkipVideoAd: Boolean
        get() = mSkipAd
    fun getPlayTime(): Int {
        return mPlayTime
    }

    fun setFullScreenBtn(enable: Boolean) {
        LogUtils.i(TAG, "setFullScreenBtn enable=$enable")
        mShowFullBtn = enable
        // Before any config is loaded the button is always hidden. The flag is still stored and
        // applied at the next load or size event.
        if (mShowFullBtn && mAdConfig != null && mAdConfig?.showFullBtn!!) {
            mFullScreenBtn?.visibility = View.VISIBLE
        } else {
            mFullScreenBtn?.visibility = View.GONE
        }
    }

    fun setBackBtnEnable(enable: Boolean) {
        LogUtils.i(TAG, "setBackBtnEnable enable=$enable")
        mShowBackBtn = enable
        if (mShowBackBtn && mAdConfig != null && mAdConfig?.showBackBtn!!) {
            mBackBtnView?.visibility = View.VISIBLE
        } else {
            mBackBtnView?.visibility = View.GONE
        }
    }

    fun setDetailBtnEnable(enable: Boolean) {
        LogUtils.i(TAG, "setDetailBtnEnable enable=$enable")
        mShowDetailBtn = enable
        if (mShowDetailBtn && mAdConfig != null && mAdConfig?.showDetailBtn!!) {
            mDetailView?.visibility = View.VISIBLE
        } else {
            mDetailView?.visibility = View.GONE
        }
    }

    fun setSkipBtnMargin(left: Int, top: Int, right: Int, bottom: Int) {
        // Does nothing when the skip view is missing or its params are not RelativeLayout params.
        // Reassigning layoutParams makes the new margins take effect.
        val lp: ViewGroup.LayoutParams = mSkipView?.layoutParams ?: return
        if (lp is RelativeLayout.LayoutParams) {
            lp.setMargins(left, top, right, bottom)
            mSkipView?.layoutParams = lp
        }
    }

    /**
     * 设置渲染模式
     */
    fun setPlayerRenderMode(renderMode: Int = 0) {
        mQGPlayer?.setRenderMode(renderMode)
    }

    /**
     * 暂停播放
     */
    fun pause() {
        LogUtils.i(TAG, "pause video ad play")
        mQGPlayer?.pause()
    }

    /**
     * 恢复播放
     */
    fun resume() {
        LogUtils.i(TAG, "resume video ad play view:$this")
        mQGPlayer?.resume()
    }

    /**
     * 释放播放器并清除监听
     */
    fun destroy() {
        LogUtils.i(TAG, "destroy video ad view:$this")
        mQGPlayer?.release()
        mAdListener = null
    }

    /**
     * Only GONE pauses playback; INVISIBLE does not, and making the view visible again does not
     * resume it.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        LogUtils.i(TAG, "setVisibility visibility=$visibility")
        if (visibility == View.GONE) {
            pause()
        }
    }

    override fun onAttachedToWindow() {
        LogUtils.i(TAG, "onAttachedToWindow start view:$this")
        super.onAttachedToWindow()
        // A new main-looper handler is created on each attach. Detaching clears its pending
        // callbacks.
        mUiHandler = Handler(Looper.getMainLooper())
    }

    override fun onDetachedFromWindow() {
        try {
            LogUtils.i(TAG, "onDetachedFromWindow start view:$this")
            super.onDetachedFromWindow()
            mUiHandler?.removeCallbacksAndMessages(null)
            // Detaching drops the listener but does not release the player. After re-attaching,
            // the listener must be set again, and destroy is still needed to free the player.
            mAdListener = null
        } catch (e: Exception) {
            LogUtils.e(TAG, "detach window exception:$e")
        }
    }

    /**
     * Maps each tapped view's id to its listener callback. Nothing happens when no listener is
     * set, including after destroy or detach.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.showtime_player_view -> {
                mAdListener?.onVideoAdClick(this)
            }
            R.id.showtime_back -> {
                mAdListener?.onVideoAdBack(this)
            }
            R.id.showtime_skip -> {
                mAdListener?.onVideoAdSkipClick(this)
            }
            R.id.showtime_detail -> {
                mAdListener?.onVideoAdDetailClick(this)
            }
            R.id.showtime_fullscreen -> {
                mAdListener?.onVideoAdFullScreen(this)
            }
        }
    }
}
