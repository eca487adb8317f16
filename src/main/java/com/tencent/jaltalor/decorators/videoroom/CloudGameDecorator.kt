/*
 * Keeps a cloud game manager informed of the current live room: its anchor, program and style ids,
 * plus a one-stream video description and whether the video is landscape. The decorator registers
 * itself as a listener in initVideoRoom and removes itself in destroyVideoRoom, so these two calls
 * must stay paired. Room data is re-sent when video info arrives and on every resume. When a cloud
 * game starts, the room's own player is stopped. In debug builds, a TEST event on the room bus
 * launches a test game.
 */
package com.tencent.jaltalor.decorators.videoroom

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.cloudgame.CloudGameManager
import com.tencent.jaltalor.component.cloudgame.ICloudGameListener
import com.tencent.jaltalor.component.cloudgame.StartParams
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.data.model.video.VideoStreamInfo
import com.tencent.jaltalor.helper.rxevent.CloudGameEvent
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.presentation.widget.cloudgame.FloatPanelView
import com.tencent.jaltalor.presentation.widget.video.cloudgame.SimplePlayerWrapper

class CloudGameDecorator : RoomDecorator(), ICloudGameListener {

    /**
     * Falls back to the base setting when any link in the chain is null.
     */
    override fun getDanmakuSwitch(): Boolean {
        return decorators?.controllerView?.controllerViewModel?.danmakuSwitchOn?.get()
            ?: super.getDanmakuSwitch()
    }

    companion object {
        private const val TAG = "CloudGameDecorator"
    }

    /**
     * The lazy fields read decorators on first use, so decorators must already be set by then.
     */
    private val videoModel by lazy {
        decorators.videoModel
    }

    private val roomContext by lazy {
        decorators.roomContext
    }

    private val subscriptions by lazy {
        decorators.subscriptions
    }

    override fun initVideoRoom() {
        if (AppSetting.isDebugVersion) {
            // ErrorIgnorer is passed as the error handler so that an error in the stream is not
            // raised as RxJava's missing-handler error.
            subscriptions.add(videoModel.rxBus.toObservable(CloudGameEvent::class.java).subscribe({
                if (it.eventType == CloudGameEvent.EventType.TEST) {
                    startTestGame()
                }
            }, ErrorIgnorer))
        }
        CloudGameManager.addCloudGameListener(this)
    }

    override fun onGetVideoInfoSuccess(videoInfo: VideoInfo?) {
        val videoInfo = getVideoInfo(videoInfo)
        // Only the stream info depends on finding a usable stream. The room ids are registered
        // either way.
        if (videoInfo != null) {
            CloudGameManager.registerLiveRoomVideoInfo(videoInfo, isLandVideo())
        }
        CloudGameManager.registerLiveRoom(
            roomContext.anchorId, roomContext.programId, roomContext.roomStyle.toLong()
        )
    }

    override fun onResume() {
        CloudGameManager.registerLiveRoom(
            roomContext.anchorId, roomContext.programId, roomContext.roomStyle.toLong()
        )
        val videoInfo = getVideoInfo()
        // Unlike in onGetVideoInfoSuccess, the result is passed on here even when it is null.
        CloudGameManager.registerLiveRoomVideoInfo(videoInfo, isLandVideo())
    }

    override fun destroyVideoRoom(stopPlayer: Boolean) {
        super.destroyVideoRoom(stopPlayer)
        CloudGameManager.removeCloudGameListener(this)
    }

    override fun onCloudGameLifeCreate() {
        videoModel.stopPlayer()
    }


    private fun startTestGame() {
        GLog.i(TAG, "start game")
        // The first TEST event only loads the plugin. A later TEST event starts the game.
        if (!CloudGameManager.isLoadPlugin()) {
            ToastUtil.showToast("Load CloudGame Plugin")
            CloudGameManager.loadPlugin()
        } else {
            ToastUtil.showToast("Start CloudGame")
            // Without a context, nothing is started and no error is shown.
            val context = videoModel.context ?: return
            CloudGameManager.startGame(context, StartParams(
                "52861DA2A385B2CA6244C8330CB80498",
                1,
                35,
                42,
                10074,
                0,
                "{}",
                FloatPanelView::class
            ))
        }
    }


    /**
     * Falls back to decorators.videoInfo when no argument is given. For bitrates 800 (no url),
     * 1200 and 500, the 800 stream is skipped, 1200 is taken and then replaced by 500.
     */
    fun getVideoInfo(v: VideoInfo? = null): VideoInfo? {
        val videoLive = v ?: decorators.videoInfo
        if (videoLive == null) {
            GLog.e(TAG, "video is null")
            return null
        }
        if (videoLive.videoStreamInfos.size == 0) {
            GLog.e(TAG, "video stream info is null")
            return null
        }

        // Pick the stream with the lowest bitrate that has a playable url
        var videoStreamInfo: VideoStreamInfo? = null
        var bitrate = Int.MAX_VALUE
        for (item in videoLive.videoStreamInfos) {
            // Because the comparison is strict, the first stream among equal bitrates wins.
            if (bitrate > item.bitrate) {
                if (item.videoUrl.isNullOrEmpty()) {
                    continue
                }
                videoStreamInfo = item
                bitrate = item.bitrate
            }
        }
        if (videoStreamInfo == null) {
            GLog.e(TAG, "video has no h264")
            return null
        }
        // The result is a new VideoInfo that holds only the chosen url, the player type and the
        // provider.
        return SimplePlayerWrapper.createVideoInfo(
            videoLive.playerType, videoLive.videoProvider, videoStreamInfo.videoUrl ?: ""
        )
    }

    private fun isLandVideo(): Boolean {
        // Only orientation values 0 and 2 count as landscape.
        val isLand = (roomContext.videoOrientation == 0 || roomContext.videoOrientation == 2)
        GLog.i(TAG, "isLandVideo=$isLand ${roomContext.videoOrientation}")
        return isLand
    }
}
