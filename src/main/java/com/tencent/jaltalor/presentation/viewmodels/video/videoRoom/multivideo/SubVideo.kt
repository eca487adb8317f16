/*
 * Wraps one tile of a multi-video room: a SubVideoLayout that holds the picture and a
 * SubVideoController overlay with volume, anchor info and an error view. The main tile borrows its
 * sound control from an outside mainPlayer, while every other tile owns a CommonQGPlayer whose
 * callbacks move the tile between buffering, playing, ended and error views. Tile sizes come from
 * the device width and switch between full and edit sizes, with or without animation. Callers call
 * start after construction or updateVideo, and destroy when done; clicks go back through
 * SubVideoClickListener.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.multivideo

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.decorators.videoroom.player.IVideoPlayerDelegate
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.helper.util.ViewUtils
import com.tencent.jaltalor.helper.util.cutout.getNotchHeightWithWindow
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.player.CommonQGPlayer
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout.SubVideoController
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout.SubVideoLayout
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.multivideo.data.BindAnchorItemData
import com.tencent.jaltalor.presentation.widget.anchor.AnchorCardDialog
import com.tencent.qgplayer.rtmpsdk.IQGPlayListener
import com.tencent.qgplayer.rtmpsdk.QGAVProfile
import com.tencent.qgplayer.rtmpsdk.QGPlayerView

class SubVideo(private val context: Context, var videoInfo: BindAnchorItemData, val playerView: QGPlayerView, var index: Int, private val videoRoomViewModel: VideoRoomViewModel) : View.OnClickListener {

    companion object {
        private const val TAG = "MultiVideo.SubVideo"
    }

    var clickListener: SubVideoClickListener? = null
    /**
     * Becomes true only on player event 4005 and goes back to false in stop and updateVideo; the
     * player callbacks read it to tell an error apart from an ended stream.
     */
    private var isPlaying = false
    /**
     * Used only by mute, and only when videoInfo.isMainVideo is true, since such a tile has no
     * player of its own.
     */
    var mainPlayer: IVideoPlayerDelegate? = null
    /**
     * Current tile size in pixels; both start at 0 and are used as the start values when
     * updateVideoSize animates.
     */
    var videoHeight = 0
    var videoWidth = 0
    var isMute = true
    // 视频controller，包括音量、主播信息和错误界面
    val controllerView = SubVideoController(context)
    /**
     * Both sizes are computed once, on first use, from the device width and videoInfo.isMainVideo
     * as they are at that moment.
     */
    private val fullVideoSize by lazy { calculateVideoSize(true) }
    private val editVideoSize by lazy { calculateVideoSize(false) }
    /**
     * Always uses the full size, so the overlay keeps that size in edit mode too.
     */
    val controllerLP by lazy {
        FrameLayout.LayoutParams(fullVideoSize[0], fullVideoSize[1])
    }
    val layout = SubVideoLayout(context)
    var player: CommonQGPlayer? = null
    /**
     * Gap between the two stacked tiles in updateControllerParam.
     */
    private val subVideoPadding by lazy {
        DensityUtil.dp2pxInt(context, 5f)
    }

    init {
        // The init block runs after layout is assigned, which calculateVideoSize needs; this call
        // takes the non-animated path, which gives layout its first LayoutParams for later
        // animated resizes.
        updateVideoSize(true, false)
        // A main-video tile never creates a player, so every player?. call on it does nothing.
        if (!videoInfo.isMainVideo) {
            player = CommonQGPlayer()
            player?.bindTextureView(playerView)
            player?.setPlayerListener(object : IQGPlayListener {

                override fun onGetValue(type: Int, key: String?): ByteArray {
                    return byteArrayOf()
                }

                override fun onStatusChanged(profile: QGAVProfile?) {
                }

                override fun onPlayEvent(event: Int, bundle: Bundle?) {
                    // Only these event codes are handled; all others are ignored.
                    when (event) {
                        4005 -> {
                            this@SubVideo.onVideoBufferEnd()
                            setPlaying(true)
                        }
                        5001 -> {
                            this@SubVideo.onVideoBuffering()
                        }
                        // Clears the loading view only once event 4005 has marked the tile as
                        // playing.
                        5003 -> {
                            if (isPlaying()) {
                                onVideoBufferEnd()
                            }
                        }
                    }
                }

                override fun onPlayerStatus(status: Int, bundle: Bundle) {
                    // Defaults to 0 when the key is missing, and 0 is not one of the handled
                    // types, so such a status is ignored.
                    val errorType = bundle.getInt("player_status_error_type", 0)

                    when (status) {
                        3 -> {
                            this@SubVideo.onVideoEnd()
                        }
                        6 -> {
                            if (errorType == 1
                                    || errorType == 2
                                    || errorType == 3
                                    || errorType == 6
                            ) {
                                // A failure before the stream ever played is shown as an ended
                                // stream with a toast; a failure after that shows the retry error
                                // view.
                                if (isPlaying()) {
                                    onVideoError()
                                } else {
                                    this@SubVideo.onVideoEnd()
                                }
                            }
                        }
                    }
                }
            })
        }
        // Every listener points at onClick, which picks the action by view id.
        controllerView.volumeContainer.setOnClickListener(this)
        controllerView.anchorLayout.setOnClickListener(this)
        layout.setOnClickListener(this)
        layout.cancelIcon.setOnClickListener(this)
        controllerView.errorLayout.setOnClickListener(this)
        updateAnchorInfo()
    }

    fun isPlaying() = isPlaying

    fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    /**
     * Stops the old stream and refreshes the anchor info but does not start the new URL; callers
     * must call start.
     */
    fun updateVideo(videoInfo: BindAnchorItemData) {
        player?.stopPlay()
        isPlaying = false
        this.videoInfo = videoInfo
        updateAnchorInfo()
    }

    fun start() {
        player?.startPlay(videoInfo.playUrl, 1)
        // Volume is applied after startPlay from isMute, which starts as true, so a new tile plays
        // muted.
        player?.setVolume(if (isMute) 0f else 1f)
        if (!videoInfo.isMainVideo) {
            this@SubVideo.onVideoBuffering()
        }
        controllerView.hideError()
    }

    fun stop() {
        player?.stopPlay()
        isPlaying = false
        // Takes only the overlay off screen; layout stays attached until destroy.
        ViewUtils.removeFromParent(controllerView)
    }

    fun mute(mute: Boolean) {
        isMute = mute
        if (mute) {
            if (videoInfo.isMainVideo) {
                mainPlayer?.setVolumeGainRatio(0f)
            } else {
                player?.setVolume(0f)
            }
            controllerView.volume.setBackgroundResource(R.drawable.video_volume_off)
        } else {
            if (videoInfo.isMainVideo) {
                mainPlayer?.setVolumeGainRatio(1f)
            } else {
                player?.setVolume(1f)
            }
            controllerView.volume.setBackgroundResource(R.drawable.video_volume_on)
        }
    }

    /**
     * Places the overlay by index. Example: height 1080 from DeviceInfoUtil, full height 438,
     * padding 15. With three videos, index 1 gets (1080 - 876 - 15) / 2 = 94 and index 2 gets 94 +
     * 438 + 15 = 547, so the two are stacked with a gap and centered as a pair. With any other
     * count, index 1 gets (1080 - 438) / 2 = 321. Indexes above 2 keep their old gravity and
     * margin.
     */
    fun updateControllerParam(videoCount: Int) {
        val screenHeight = DeviceInfoUtil.getHeight(context).toInt()
        when (index) {
            0 -> {
                controllerLP.gravity = Gravity.CENTER_VERTICAL
            }
            1 -> {
                controllerLP.gravity = Gravity.END
                var topMargin = if (videoCount == 3) {
                    screenHeight - fullVideoSize[1] * 2 - subVideoPadding
                } else {
                    screenHeight - fullVideoSize[1]
                }
                topMargin /= 2
                controllerLP.topMargin = topMargin
            }
            2 -> {
                controllerLP.gravity = Gravity.END
                val topMargin = (screenHeight - fullVideoSize[1] * 2 - subVideoPadding) / 2 + fullVideoSize[1] + subVideoPadding
                controllerLP.topMargin = topMargin
            }
        }
        controllerView.layoutParams = controllerLP
    }

    fun destroy() {
        ViewUtils.removeFromParent(layout)
        ViewUtils.removeFromParent(controllerView)
        clickListener = null
        // Clearing clickListener stops clicks that arrive late from reaching the owner.
        player?.release()
    }

    /**
     * Only tiles that are not the main video can show the remove icon.
     */
    fun enterEditMode(showCancelIcon: Boolean, showAnim: Boolean) {
        updateVideoSize(false, showAnim)
        if (!videoInfo.isMainVideo && showCancelIcon) {
            layout.cancelIcon.show()
        }
    }

    fun quitEditMode(anim: Boolean) {
        updateVideoSize(true, anim)
        layout.cancelIcon.hide()
    }

    private fun updateVideoSize(isFullScreen: Boolean, anim: Boolean) {
        val oldWidth = videoWidth
        val oldHeight = videoHeight
        videoWidth = if (isFullScreen) {
            fullVideoSize[0]
        } else {
            editVideoSize[0]
        }
        videoHeight = if (isFullScreen) {
            fullVideoSize[1]
        } else {
            editVideoSize[1]
        }
        // Width and height run together over 500 ms from the old size to the new one. This path
        // writes into the existing layout.layoutParams, which the first non-animated call
        // provides.
        if (anim) {
            val widthAnimator = ValueAnimator.ofInt(oldWidth, videoWidth).apply {
                duration = 500
                addUpdateListener {
                    val lp = layout.layoutParams
                    lp.width = it.animatedValue as Int
                    layout.layoutParams = lp
                }
            }
            val heightAnimator = ValueAnimator.ofInt(oldHeight, videoHeight).apply {
                duration = 500
                addUpdateListener {
                    val lp = layout.layoutParams
                    lp.height = it.animatedValue as Int
                    layout.layoutParams = lp
                }
            }
            val animatorSet = AnimatorSet().apply {
                playTogether(widthAnimator, heightAnimator)
            }
            animatorSet.start()
        } else {
            val lp = layout.layoutParams ?: LinearLayout.LayoutParams(videoWidth, videoHeight)
            lp.width = videoWidth
            lp.height = videoHeight
            layout.layoutParams = lp
        }
    }

    /**
     * Example: width 2340 and notch 80 leave 2260. A full main tile is 2260 * 2 / 3 - 8 = 1498
     * wide and 1498 * 9 / 16 = 842 high. In edit mode 145 dp (435 px at density 3) is taken off,
     * leaving 1825, so a sub tile is 1825 / 3 = 608 by 342. Integer division drops fractions.
     */
    private fun calculateVideoSize(isFullScreen: Boolean): IntArray {
        val notchHeight = getNotchHeightWithWindow(context)
        val screenWidth = DeviceInfoUtil.getWidth(context).toInt() - notchHeight
        var containerWidth: Int
        val maxBorder = DensityUtil.dp2pxInt(layout.context, 145f)
        containerWidth = if (isFullScreen) {
            screenWidth
        } else {
            screenWidth - maxBorder
        }
        var videoWidth = if (videoInfo.isMainVideo) {
            containerWidth * 2 / 3 - 8
        } else {
            containerWidth / 3
        }
        val videoHeight = videoWidth * 9 / 16
        return intArrayOf(videoWidth, videoHeight)
    }

    fun onVideoBuffering() {
        layout.loading.show()
        layout.cover.show()
        controllerView.hideError()
    }

    fun onVideoBufferEnd() {
        playerView.show()
        layout.loading.hide()
        layout.cover.hide()
        controllerView.hideError()
    }

    /**
     * onVideoBufferEnd clears loading and cover first, then the player view it just showed is
     * hidden again. isPlaying is left unchanged.
     */
    fun onVideoEnd() {
        player?.stopPlay()
        onVideoBufferEnd()
        ToastUtil.showToast("${videoInfo.anchorName}已经停播")
        playerView.hide()
    }

    /**
     * The cover is shown again after onVideoBufferEnd hid it, so it sits behind the error view
     * instead of a blank player view.
     */
    fun onVideoError() {
        player?.stopPlay()
        onVideoBufferEnd()
        controllerView.showError()
        playerView.hide()
        layout.cover.show()
    }

    private fun updateAnchorInfo() {
        // A main tile has no anchor card, so its anchor layout is hidden.
        if (!videoInfo.isMainVideo) {
            controllerView.setFace(videoInfo.faceUrl)
            controllerView.name.text = videoInfo.anchorName
        } else {
            controllerView.anchorLayout.hide()
        }
        // An empty cover URL keeps whatever image the cover already shows.
        if (videoInfo.cover.isNotEmpty()) {
            layout.cover.setImageURI(Uri.parse(videoInfo.cover))
        }
    }

    /**
     * Views whose id matches none of these branches do nothing when clicked.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.multi_video_controller_anchor_info -> {
                ReportConfig.newBuilder("230086020171")
                        .setExt0(videoInfo.anchorId.toString())
                        .report()
                AnchorCardDialog.startShow(context, videoInfo.anchorId, 1001, videoRoomViewModel)
            }
            R.id.multi_video_controller_volume -> {
                clickListener?.onVolumeClick(videoInfo.anchorId)
            }
            R.id.multi_video_play_error -> {
                // A main tile has no player to restart, so retry goes to the listener, and the
                // error stays shown unless it returns true. Other tiles restart their own stream,
                // which also hides the error.
                if (videoInfo.isMainVideo) {
                    if (clickListener?.onMainVideoRefreshClick() == true) {
                        controllerView.hideError()
                    }
                } else {
                    start()
                }
            }
            R.id.multi_video_remove_icon -> {
                clickListener?.onRemoveClick(videoInfo.anchorId)
            }
            R.id.multi_video_sub_video_layout -> {
                clickListener?.onVideoClick()
            }
        }
    }

    /**
     * Owner callbacks; the volume and remove callbacks carry the tile's anchor id so the owner can
     * tell tiles apart.
     */
    interface SubVideoClickListener {
        fun onVolumeClick(anchorId: Long)
        fun onRemoveClick(anchorId: Long)
        fun onMainVideoRefreshClick(): Boolean
        fun onVideoClick()
    }
}
