/*
 * Positions the video of a show-live room and keeps its background and danmaku area in step with
 * the video's shape. Video dimensions come from the controller at init and on size change, and the
 * room context's videoOrientation also feeds in; tryAdaptVideoSize turns these into isPortrait.
 * changeVideoMode then picks the render mode and vertical offset from isPortrait and the stored
 * size. isPortrait, isFirstSizeChange, isPortraitBackgroundVisible and curVideoDy are shared by
 * these paths, and several of them end by asking the decorators to recompute the danmaku area.
 * Room events are also passed on to the ShowLiveVideoRoomLayout when the base layout is one.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData
import com.tencent.jaltalor.data.model.video.LiveVideoPlayState
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowPlayerService
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout.ShowLiveVideoRoomLayout
import com.tencent.jaltalor.state.video.context.FixedVideoRoomStateContextImpl
import com.tencent.jaltalor.state.video.context.IVideoRoomStateContext

open class ShowLiveVideoRoom : LiveVideoRoom() {

    companion object {
        private const val TAG = "ShowLiveVideoRoom"
        private val videoPaddingTop = 100f.dp()
    }

    /**
     * 上下留白高度不一样
     */
    private var curVideoDy: Float = 0F

    /**
     * Set only when the model's base layout is a ShowLiveVideoRoomLayout; otherwise it stays null
     * and every forwarded layout call is skipped.
     */
    private var videoRoomLayout: ShowLiveVideoRoomLayout? = null

    override fun getInitState(): Int {
        return 2
    }

    /**
     * True when the video is taller than wide, or when the orientation hint says it is; it selects
     * the unshifted branch of changeVideoMode.
     */
    var isPortrait: Boolean = false
    /**
     * Remembers whether the background around a landscape video should be shown, so
     * tryShowVideoBackground(true) can restore it without knowing the video shape.
     */
    private var isPortraitBackgroundVisible = false

    private var curVideoWidth: Int = 0
    private var curVideoHeight: Int = 0

    override fun initVideoRoom() {
        if (mVideoModel.roomBaseLayout is ShowLiveVideoRoomLayout) {
            videoRoomLayout = mVideoModel.roomBaseLayout as ShowLiveVideoRoomLayout
        }

        // An empty size leaves both dimensions at 0, which isLandscape and tryAdaptSize treat as
        // unknown.
        val videoSize = mVideoModel.videoController.getVideoSize()
        if (!videoSize.isEmpty) {
            curVideoWidth = videoSize.width()
            curVideoHeight = videoSize.height()
        }

        // An orientation hint of 1 is handled as portrait and any other non-zero value as
        // landscape; when isSeamlessJump is set, the same adaptation runs in videoRoomInited
        // instead, after super has run.
        if (mVideoModel.videoRoomContext.videoOrientation != 0 && !FloatWindowPlayerService.isSeamlessJump) {
            tryAdaptVideoSize(mVideoModel.videoRoomContext.videoOrientation != 1)
        }
        super.initVideoRoom()
    }

    /**
     * Stays true until a known size or an orientation hint has decided isPortrait once; after
     * that, prepare no longer re-reads the shape.
     */
    private var isFirstSizeChange = true
    override fun handleVideoPrepare() {
        videoRoomLayout?.handleVideoPrepare()

        // If both dimensions are still 0, the flag stays set and the next prepare tries again.
        if (isFirstSizeChange) {
            if (curVideoWidth != 0 && curVideoHeight != 0) {
                isFirstSizeChange = false
                isPortrait = curVideoHeight > curVideoWidth
            }
            changeVideoMode()
            // The delayed call repeats the danmaku update after the layout has had time to settle.
            BaseApplication.sUiHandler.postDelayed({
                decorators.updateDanmakuAreaPosition()
            }, 500)
        }

        hideTransitionCoverView()
    }

    override fun handleVideoError() {
        videoRoomLayout?.handleVideoError()
    }

    override fun getOrCreateStateContext(): IVideoRoomStateContext? {
        return FixedVideoRoomStateContextImpl(mVideoModel)
    }

    /**
     * Passing false hides the view but keeps isPortraitBackgroundVisible, so a later call with
     * true brings it back.
     */
    override fun tryShowVideoBackground(needBackground: Boolean) {
        if (needBackground && isPortraitBackgroundVisible) {
            showPortraitBackgroundLayout()
        } else if (!needBackground) {
            videoRoomLayout?.hideBackgroundView()
        }
    }

    override fun onSwitchProgram() {
        // A program switch assumes a non-portrait video needs the background until a new size says
        // otherwise.
        isPortraitBackgroundVisible = !isPortrait
        tryShowVideoBackground(true)
        changeVideoMode()
    }

    private fun showPortraitBackgroundLayout() {
        GLog.i(TAG, "showPortraitBackgroundLayout")
        isPortraitBackgroundVisible = true
        mVideoModel?.context?.let {
            videoRoomLayout?.showBackgroundView()
            // The layout's own background is cleared so only the background view shows behind the
            // video.
            mVideoModel?.roomBaseLayout?.videoLayout?.background = null
        }
    }

    override fun hideVideoBackground() {
        GLog.i(TAG, "hideVideoBackground start")
        isPortraitBackgroundVisible = false
        videoRoomLayout?.hideBackgroundView()
    }

    override fun onSwitchOrientation(orientation: Int, force: Boolean, isRealSwitchOrient: Boolean) {
        super.onSwitchOrientation(orientation, force, isRealSwitchOrient)
        changeVideoMode()
    }

    /**
     * When false, changeVideoMode still computes curVideoDy, which getVideoDetaY reports, but
     * leaves the player view where it is.
     */
    private var needTranslateVideo = true

    private fun changeVideoMode() {
        val videoController = mVideoModel?.videoController
        // A portrait video is drawn unshifted with render mode 0. Everything else, including an
        // unknown size while isPortrait is false, gets render mode 1 and is moved up.
        if (!isLandscape() && isPortrait) {
            videoController?.setRenderMode(0)
            val playerView = videoController?.getPlayerView()
            val oldDy = curVideoDy
            curVideoDy = 0f
            playerView?.translationY = 0f
            if (oldDy != curVideoDy) {
                mVideoModel?.roomDecorators?.updateDanmakuAreaPosition()
            }
        } else {
            videoController?.setRenderMode(1)
            videoController?.getPlayerView()?.let {
                val videoSize = videoController.getVideoSize()
                // A zero height gives an infinite or NaN ratio, so playViewHeight becomes 0 or NaN
                // and the guard below skips the shift.
                val ratio: Float = 1.0f * videoSize.width() / videoSize.height()
                val playViewHeight = it.width / ratio

                if (playViewHeight > 0) {
                    val screenHeight = DeviceInfoUtil.getHeight(mContext)
                    val oldDy = curVideoDy
                    // Worked example: screen 2000 px, view width 1080, video 1920x1080 gives a
                    // view height of 607.5. With a padding of 300 px, dy = 1000 - 303.75 - 300 =
                    // 396.25. A view centred vertically would then have its top moved from 696.25
                    // to 300, the padding line.
                    curVideoDy = screenHeight.toInt() / 2F - playViewHeight / 2F - videoPaddingTop

                    if (needTranslateVideo) {
                        it.translationY = -curVideoDy
                    }

                    // The danmaku area is only recomputed when the offset actually changes.
                    if (oldDy != curVideoDy) {
                        mVideoModel?.roomDecorators?.updateDanmakuAreaPosition()
                    }
                    GLog.i(TAG, "change video dy from($oldDy) to ($curVideoDy), screenHeight($screenHeight), playViewHeight($playViewHeight), playViewWidth(${it.width}), padding($videoPaddingTop)")
                }
            } ?: kotlin.run {
                mVideoModel?.roomDecorators?.updateDanmakuAreaPosition()
            }
        }
    }

    override fun videoRoomInited() {
        super.videoRoomInited()
        if (mVideoModel.videoRoomContext.videoOrientation != 0 && FloatWindowPlayerService.isSeamlessJump) {
            tryAdaptVideoSize(mVideoModel.videoRoomContext.videoOrientation != 1)
        }
        mVideoModel.videoRoom?.state?.tryHideNavigationBar()
        showPullDownGuide()
    }

    /**
     * The size is stored before tryAdaptSize runs, and changeVideoMode runs even when tryAdaptSize
     * returns early, for example in a non-live room.
     */
    override fun handleVideoSizeChanged(width: Int, height: Int) {
        curVideoHeight = height
        curVideoWidth = width
        tryAdaptSize()
        changeVideoMode()
    }

    /**
     * Does nothing when the orientation is already set, except that the first portrait call always
     * runs; this lets repeated size events pass without redrawing. A landscape result shows the
     * background around the video, and a portrait result hides it.
     */
    private fun tryAdaptVideoSize(isLandscape: Boolean) {
        if (isLandscape) {
            if (isPortrait) {
                isPortrait = false
                isFirstSizeChange = false
                showPortraitBackgroundLayout()
                changeVideoMode()
                decorators.updateDanmakuAreaPosition()
                GLog.i(TAG, "video size change isLandscape")
            }
        } else if (!isPortrait || isFirstSizeChange) {
            isPortrait = true
            isFirstSizeChange = false
            hideVideoBackground()
            changeVideoMode()
            decorators.updateDanmakuAreaPosition()
            GLog.i(TAG, "video size change portrait")
        }

    }

    /**
     * False whenever either dimension is still unknown (0), so a square or unsized video never
     * counts as landscape.
     */
    private fun isLandscape(): Boolean = curVideoWidth != 0 && curVideoHeight != 0 && curVideoWidth > curVideoHeight

    override fun onGetAnchorInfoSuccess(data: AnchorCardData?) {
        super.onGetAnchorInfoSuccess(data)

        // Falls back to anchorId when the alias id is 0 or missing, and ends at 0 if data is null.
        var videoRoomId = data?.anchorAliasId ?: 0

        if (videoRoomId == 0L) {
            videoRoomId = data?.anchorId ?: 0
        }

        videoRoomLayout?.let {
            it.onGetVideoRoomId(videoRoomId)
        }
    }

    override fun handleGetVideoStatusSuccess(data: VideoInfo?, needCheckPrePlay: Boolean): Boolean {
        // Both values are read before super runs, so the decision uses isFirstSizeChange as it was
        // on entry. Here only an orientation of 2 counts as landscape.
        val needAdaptSize = (mVideoModel.videoRoomContext.videoOrientation != 0) && isFirstSizeChange
        val isLandscape = mVideoModel.videoRoomContext.videoOrientation == 2

        val ret = super.handleGetVideoStatusSuccess(data, needCheckPrePlay)
        if (needAdaptSize) {
            tryAdaptVideoSize(isLandscape)
        } else {
            decorators.updateDanmakuAreaPosition()
        }

        videoRoomLayout?.let {
            it.onFetchVideoInfo(data, ret)
        }
        return ret
    }

    override fun stopVideoRoom() {
        super.stopVideoRoom()
        videoRoomLayout?.let {
            it.onVideoStop()
        }
    }

    override fun onChangeVideoInfo(videoInfo: VideoInfo?) {
        super.onChangeVideoInfo(videoInfo)
        if (videoInfo?.playState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_PLAY) {
            videoRoomLayout?.let {
                it.onVideoPlayStart()
            }
        }
    }

    override fun tryAdaptSize() {
        // 安全性检查
        if (mVideoModel == null || mVideoModel.mRoomContext == null || !mVideoModel.mRoomContext.isLive || curVideoWidth == 0 || curVideoHeight == 0) {
            return
        }

        // Unlike the orientation hint, this uses the real dimensions: width greater than height
        // means landscape.
        tryAdaptVideoSize(isLandscape())
    }

    override fun notifyNonNetChange() {
        super.notifyNonNetChange()
        videoRoomLayout?.let {
            it.notifyNonNetChange()
        }
    }

    /**
     * Exposes the offset last computed by changeVideoMode; it is 0 for portrait videos.
     */
    override fun getVideoDetaY(): Float {
        return curVideoDy
    }

    /**
     * 竖屏切换经典房间
     */
    fun switchToClassicVideoRoom() {
        // The room context is read and closeForOpenNewRoom is set before finish(), and the new
        // room is opened from the finishing context.
        mVideoModel?.context?.let {
            val roomContext = mVideoModel.mRoomContext
            mVideoModel.closeForOpenNewRoom = true
            it.finish()
            VideoActionBuilder.createBuilder(it, 1)
                .setAnchorId(roomContext.anchorId)
                .setChannelId(roomContext.channelId)
                .setCoverUrl(roomContext.coverUrl)
                .setRoomJumpInfo(RoomJumpInfo.Builder(1).build())
                .switchFromShowLive()
                .build().action()

        }
    }

    /**
     * 展示下拉布局
     */
    private fun showPullDownGuide() {
        videoRoomLayout?.let {
            it.showPullDownGuide()
        }
    }

    override fun handleDoubleTab() {
        // A double tap leaves this room for the classic room.
        switchToClassicVideoRoom()
    }

    override fun needTranslateVideo(): Boolean {
        return needTranslateVideo
    }

    override fun setNeedTranslateVideo(needTranslateVideo: Boolean) {
        this.needTranslateVideo = needTranslateVideo
    }

    /**
     * Returning false keeps the controller from being dismissed in this room.
     */
    override fun enableControllerDismiss(): Boolean{
        return false
    }
}
