/*
 * Base IVideoPlayAdapter that forwards most player events to its VideoController's trigger
 * methods. It leaves the buffering, reopen and clarity hooks empty for subclasses such as the
 * adapter in SimplePlayerWrapper. Play progress also fans out to callbacks registered through weak
 * references. Size changes set the orientation in the controller's config before the event is
 * forwarded. The four sub-adapter getters return null.
 */
package com.tencent.jaltalor.presentation.widget.video.cloudgame

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.videoroom.adapter.IDataHandleAdapter
import com.tencent.jaltalor.decorators.videoroom.adapter.IDebugViewAdapter
import com.tencent.jaltalor.decorators.videoroom.adapter.IVideoClarifyAdapter
import com.tencent.jaltalor.decorators.videoroom.adapter.IVideoDiffAdapter
import com.tencent.jaltalor.decorators.videoroom.adapter.IVideoPlayAdapter
import com.tencent.jaltalor.decorators.videoroom.adapter.VideoProgressCallback
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo

import java.lang.ref.WeakReference

abstract class SimpleVideoAdapter(
        val controller: VideoController
) : IVideoPlayAdapter {
    /**
     * Callbacks are held weakly, so registering one does not keep it alive. Entries whose referent
     * is gone yield null from get() and are skipped.
     */
    private val progressCallback: MutableList<WeakReference<VideoProgressCallback>> = ArrayList()

    override fun changeBufferingView(isStart: Boolean, type: Int) {
    }

    override fun onVideoStop(playerType: Int) {
        controller.triggerVideoStop()
    }

    override fun onVideoPrepared(playerType: Int) {
        controller.triggerVideoPrepared()
    }

    override fun onVideoPtsUpdate(pts: Long) {
        controller.triggerVideoPtsUpdate(pts)
    }

    override fun onVideoBufferStart(playerType: Int) {
    }

    override fun onVideoBufferEnd(playerType: Int) {
    }

    override fun onVideoPlayProgress(progress: Int, duration: Int) {
        controller.triggerVideoPlayProgress(progress, duration)
        progressCallback.forEach {
            it.get()?.onVideoPlayProgress(progress, duration)
        }
    }

    override fun onVideoComplete(playerType: Int) {
        controller.triggerVideoComplete()
    }

    override fun onVideoError(playerType: Int, errorType: Int) {
        controller.triggerVideoError(errorType)
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
        GLog.i("BaseVideoAdapter", "w:$width, h:$height")
        // Width at least equal to height gives 2, as with 1920x1080 or a square 720x720, while
        // 1080x1920 gives 1. Nothing is set when config is null, but the size event is still
        // forwarded.
        if (width >= height) {
            controller.config?.videoOrientation = 2
        } else {
            controller.config?.videoOrientation = 1
        }
        controller.triggerVideoSizeChanged(width, height)
    }

    override fun getDataHandleAdapter(): IDataHandleAdapter? = null

    override fun getDebugViewAdapter(): IDebugViewAdapter? = null

    override fun getClarifyAdapter(): IVideoClarifyAdapter? = null

    override fun getDiffAdapter(): IVideoDiffAdapter? = null

    /**
     * Each call adds a new entry, so registering the same callback twice delivers every progress
     * update to it twice.
     */
    override fun registerVideoProgressCallBack(callback: VideoProgressCallback) {
        val weakReference = WeakReference(callback)
        progressCallback.add(weakReference)
    }

    override fun onSurfaceTextureAvailable() {
        controller.triggerSurfaceAvailable()
    }

    open fun getPortraitPlayerHeight(): Int {
        return 0
    }

    override fun onVideoReopen(playerType: Int, defn: String) {
    }

    open fun setCurClarify(clarify: ClarifyInfo) {
    }
}
