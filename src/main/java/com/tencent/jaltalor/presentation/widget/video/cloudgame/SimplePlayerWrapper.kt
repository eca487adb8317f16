/*
 * Plays a single video inside a ViewGroup the caller supplies, using a VideoController configured
 * through an external VideoRoomContext. start rebuilds the room context from a VideoInfo and
 * applies it with configParams. It then mounts a black full-size container that holds the
 * controller's player view beneath a loading indicator, and starts unmuted playback. Controller
 * events reach the private adapter, which toggles the indicator, shows a toast on error and
 * forwards events to the optional SimplePlayerListener. stop, resume and destroy pass through to
 * the controller while tracking the paused flag.
 */
package com.tencent.jaltalor.presentation.widget.video.cloudgame

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.data.model.video.VideoStreamInfo
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController
import com.tencent.jaltalor.decorators.videoroom.utils.configParams
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.widget.CommonLoadingView

class SimplePlayerWrapper(val ctx: Context) {

    companion object {
        const val TAG = "SimplePlayerWrapper"

        /**
         * Builds a VideoInfo with exactly one stream entry holding the URL, and logs the URL.
         */
        @JvmStatic
        fun createVideoInfo(playerType: Int, videoProvider: Int, videoUrl: String): VideoInfo {
            GLog.i(TAG, "createVideoInfo playerType=$playerType videoProvider=$videoProvider videoUrl=$videoUrl")
            return VideoInfo().also {
                it.playerType = playerType
                it.videoProvider = videoProvider
                it.videoStreamInfos = arrayListOf(VideoStreamInfo().also {
                    it.videoUrl = videoUrl
                })
            }
        }
    }

    /**
     * 视频房间数据
     */
    private val roomContext = VideoRoomContext.createExteranlVideoRoomContext().also {
        it.roomStyle = 1
        it.videoType = 3
    }

    // 视频管理器，负责启动播放
    private val videoController = VideoController("simple-player").also {

        it.setShoudTipSwitchClarify(false)
    }

    /**
     * Loading indicator, 36dp square and centered. It is shown while buffering and hidden on
     * prepare, buffer end and error.
     */
    private val animatedPathView = CommonLoadingView(ctx).also {
        it.setType(4)
        it.layoutParams = FrameLayout.LayoutParams(
                DensityUtil.dp2pxInt(ctx, 36F),
                DensityUtil.dp2pxInt(ctx, 36F),
                Gravity.CENTER)
    }

    /**
     * Holds the player view at index 0 with the loading indicator above it. The same container is
     * moved into whichever container each start call receives.
     */
    private val playerViewContainer = FrameLayout(ctx).also {
        it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        it.addView(animatedPathView)
        it.setBackgroundColor(Color.BLACK)

    }

    /**
     * Overrides call super so the base class still notifies the controller. Only error, complete
     * and stop events reach playerListener; onVideoStart is called by start itself, not by a
     * controller event.
     */
    private val videoPlayAdapter = object : SimpleVideoAdapter(videoController) {
        override fun getScene(): Int {
            return 3
        }

        override fun onVideoBufferStart(playerType: Int) {
            GLog.i(TAG, "onVideoBufferStart")
            showAnimate(true)
        }

        override fun onVideoPrepared(playerType: Int) {
            GLog.i(TAG, "onVideoPrepared")
            showAnimate(false)
        }

        override fun onVideoBufferEnd(playerType: Int) {
            GLog.i(TAG, "onVideoBufferEnd")
            showAnimate(false)
        }

        override fun onVideoComplete(playerType: Int) {
            GLog.i(TAG, "onVideoComplete")
            super.onVideoComplete(playerType)
            playerListener?.onVideoComplete()
        }

        override fun onVideoError(playerType: Int, errorType: Int) {
            GLog.i(TAG, "onVideoError errorType:$errorType")
            super.onVideoError(playerType, errorType)
            showAnimate(false)
            // 提示播放失败
            ToastUtil.showToast(R.string.video_play_error)
            playerListener?.onVideoError(errorType)
        }

        override fun onVideoStop(playerType: Int) {
            GLog.i(TAG, "onVideoStop")
            super.onVideoStop(playerType)
            playerListener?.onVideoStop()
        }
    }

    private fun showAnimate(show: Boolean) {
        if (show) {
            animatedPathView.visibility = View.VISIBLE
            animatedPathView.animatePath()
        } else {
            animatedPathView.visibility = View.GONE
        }
    }

    private var playerView: View? = null

    /**
     * Null until setPlayerListener is called. Every call uses a safe call, so events are dropped
     * when no listener is set.
     */
    private var playerListener: SimplePlayerListener? = null

    fun setPlayerListener(l: SimplePlayerListener) {
        this.playerListener = l
    }

    fun start(playerType: Int, videoProvider: Int, videoUrl: String, container: ViewGroup) {
        start(createVideoInfo(playerType, videoProvider, videoUrl), container)
    }

    /**
     * The container is detached from any previous parent before it is added again, because a View
     * can have only one parent and addView throws IllegalStateException otherwise. Playback is
     * stopped before the room context is reconfigured.
     */
    fun start(videoInfo: VideoInfo, container: ViewGroup) {

        (playerViewContainer.parent as? ViewGroup)?.removeView(playerViewContainer)

        videoController.stopPlay(true)

        GLog.i(TAG, "start player playerType=${videoInfo.playerType} videoProvider=${videoInfo.videoProvider}")

        roomContext.updateRoomContext(videoInfo, null, false)

        // 更新data再configViews
        configParams(roomContext, videoController)

        //设置相关参数
        container.visibility = View.VISIBLE
        // The player view is created once and reused across start calls. Removing it first keeps
        // the addView at index 0 from throwing when it is already attached.
        if (playerView == null) {
            // 创建新的playerView与videoController绑定
            playerView = videoController.newPlayerView(ctx)
        }
        playerViewContainer.removeView(playerView)
        playerViewContainer.addView(playerView, 0)

        GLog.i(TAG, "player $playerView")
        container.addView(playerViewContainer)
        videoController.videoAdapter = videoPlayAdapter

        // 重新配置videoController
        playerView?.also {
            videoController.setPlayerView(it)
        }
        videoController.startPlay()
        videoController.setMute(false)
        playerListener?.onVideoStart()
    }

    /**
     * Sets the paused flag and then passes false to stopPlay, where start passes true.
     */
    fun stop() {
        isPause = true
        videoController.stopPlay(false)
    }

    fun resume() {
        isPause = false
        videoController.resume()
    }

    /**
     * The getter is renamed on the JVM because the Kotlin getter would otherwise be isPause() and
     * clash with the function below.
     */
    @get:JvmName("isPauseValue")
    var isPause = false
        private set

    fun isPause() = isPause

    /**
     * Goes through stop first, so isPause ends true.
     */
    fun destroy() {
        stop()
        videoController.onDestroy(true, false)
    }

    fun setVolumeGainRatio(gainRatio: Float) {
        videoController.setVolumeGainRatio(gainRatio)
    }
}
