/*
 * Connects player events from the base video adapter to the video room's view model. The debug,
 * data-handling and diff helper adapters are built once from the same view model and returned by
 * their getters. Most playback callbacks run the base handler first and then pass the event to the
 * room decorators, with the player type converted by getProviderType. Stream index and portrait
 * height are read from the view model, with -1 and 0 used when the needed object is missing. The
 * video size decides the stored orientation before the base class sees the size change.
 */
package com.tencent.jaltalor.decorators.videoroom.impl.videoroom

import android.content.Context
import android.content.res.Configuration

import com.tencent.jaltalor.decorators.videoroom.adapter.IDataHandleAdapter
import com.tencent.jaltalor.decorators.videoroom.adapter.IDebugViewAdapter
import com.tencent.jaltalor.decorators.videoroom.adapter.IVideoDiffAdapter
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController
import com.tencent.jaltalor.decorators.videoroom.impl.BaseVideoAdapter
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.setting.getVideoRoomDefaultStreamInfo
import com.tencent.jaltalor.presentation.widget.video.controller.VideoDefnPanel
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo

class VideoRoomAdapterImpl(var videoRoomViewModel: VideoRoomViewModel, context: Context, controller: VideoController) : BaseVideoAdapter(context, controller) {

    /**
     * The three helpers are created at construction and share this view model; only the diff
     * adapter also receives the controller.
     */
    private val mDebugViewAdapter: DebugViewAdapterImpl = DebugViewAdapterImpl(videoRoomViewModel)
    private val mDataHandleAdapter: DataHandleAdapterImpl = DataHandleAdapterImpl(videoRoomViewModel)
    private val mDiffAdapter: VideoDiffAdapterImpl = VideoDiffAdapterImpl(videoRoomViewModel, controller)

    override fun getDebugViewAdapter(): IDebugViewAdapter? = mDebugViewAdapter

    override fun getDataHandleAdapter(): IDataHandleAdapter? = mDataHandleAdapter

    override fun getDiffAdapter(): IVideoDiffAdapter? = mDiffAdapter

    override fun setCurClarify(clarify: ClarifyInfo) {
        // Does nothing when roomDecorators is null.
        videoRoomViewModel.roomDecorators?.setCurClarify(clarify, 0)
    }

    override fun getStreamIdx(): Int {
        // Returns -1 when there is no commonControllerView, so callers must treat a negative index
        // as "no current stream".
        return videoRoomViewModel.commonControllerView?.curStreamIdx ?: -1
    }

    override fun setCurStream(streamIdx: Int) {
        videoRoomViewModel.commonControllerView?.setCurStream(streamIdx)
    }

    override fun getDefaultStreamInfo(): VideoDefnPanel.StreamParams? {
        return getVideoRoomDefaultStreamInfo(videoRoomViewModel.videoRoomContext)
    }

    override fun onVideoStop(playerType: Int) {
        super.onVideoStop(playerType)
        // The buffering indicator is stopped only after the base stop handling runs, and only when
        // both the decorators and their buffering view exist.
        if (videoRoomViewModel.roomDecorators != null && videoRoomViewModel.roomDecorators?.bufferingView != null) {
            videoRoomViewModel.roomDecorators?.bufferingView?.stop()
        }
    }

    override fun onVideoPrepared(playerType: Int) {
        super.onVideoPrepared(playerType)
        videoRoomViewModel.roomDecorators?.onVideoPrepared(getProviderType(playerType))
    }

    override fun onVideoPlayProgress(progress: Int, duration: Int) {
        super.onVideoPlayProgress(progress, duration)
        // Progress goes to the controller's callback, not to the room decorators.
        controller.videoProgressCallback?.onVideoPlayProgress(progress, duration)
    }

    override fun onVideoComplete(playerType: Int) {
        super.onVideoComplete(playerType)
        videoRoomViewModel.roomDecorators?.onVideoComplete(getProviderType(playerType))
    }

    override fun onVideoBufferStart(playerType: Int) {
        // Unlike the stop, prepared, complete and error handlers, this forwards straight to the
        // decorators without calling the base implementation; the same holds for reopen and buffer
        // end.
        videoRoomViewModel.roomDecorators?.onVideoBufferStart(getProviderType(playerType))
    }

    override fun onVideoReopen(playerType: Int, defn: String) {
        // Only the definition string reaches the decorators.
        videoRoomViewModel.roomDecorators?.onVideoReopen(defn)
    }

    override fun onVideoError(playerType: Int, errorType: Int) {
        super.onVideoError(playerType, errorType)
        videoRoomViewModel.roomDecorators?.onVideoError(getProviderType(playerType), errorType)
    }

    /**
     * When isStart is true, the view is started with the given type; otherwise it is stopped. Both
     * are no-ops when no buffering view exists.
     */
    override fun changeBufferingView(isStart: Boolean, type: Int) {
        val bufferingView = videoRoomViewModel.roomDecorators?.bufferingView
        if (isStart) {
            bufferingView?.start(type)
        } else {
            bufferingView?.stop()
        }
    }

    override fun onVideoBufferEnd(playerType: Int) {
        videoRoomViewModel.roomDecorators?.onVideoBufferEnd(getProviderType(playerType))
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
        // Equal sides count as landscape: 1920x1080 and 720x720 give landscape, while 720x1280
        // gives portrait. The orientation is stored before the base call runs.
        if (width >= height) {
            videoRoomViewModel.videoRoomContext.videoOrientation = Configuration.ORIENTATION_LANDSCAPE
        } else {
            videoRoomViewModel.videoRoomContext.videoOrientation = Configuration.ORIENTATION_PORTRAIT
        }
        super.onVideoSizeChanged(width, height)
    }

    override fun getScene(): Int {
        return if (videoRoomViewModel.videoRoomContext.isWeexMode) {
            7
        } else 1
    }

    override fun getPortraitPlayerHeight(): Int {
        // Falls back to 0 when the room decorators are absent.
        return videoRoomViewModel.roomDecorators?.portraitPlayerHeight ?: 0
    }

    // Maps the player type to the provider type reported to the room decorators
    private fun getProviderType(playerType: Int): Int {
        // Types 1 and 4 pass through unchanged; any other value, such as 0 or 3, is reported as 2.
        return when (playerType) {
            1 -> 1
            4 -> 4
            else -> 2
        }
    }
}
