/*
 * Relays player callbacks to a VideoController, fans playback progress out to weakly held
 * listeners, and supplies a clarity adapter. The clarity adapter is an anonymous
 * VideoClarifyAdapterImpl whose stream and clarity methods call back into this class's open hooks,
 * so a subclass customizes clarity handling by overriding those hooks. The diff, debug-view and
 * data-handle getters return null unless a subclass overrides them.
 */
package com.tencent.jaltalor.decorators.videoroom.impl

import android.content.Context
import android.content.res.Configuration

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.videoroom.adapter.IDataHandleAdapter
import com.tencent.jaltalor.decorators.videoroom.adapter.IDebugViewAdapter
import com.tencent.jaltalor.decorators.videoroom.adapter.IVideoClarifyAdapter
import com.tencent.jaltalor.decorators.videoroom.adapter.IVideoDiffAdapter
import com.tencent.jaltalor.decorators.videoroom.adapter.IVideoPlayAdapter
import com.tencent.jaltalor.decorators.videoroom.adapter.VideoProgressCallback
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController
import com.tencent.jaltalor.presentation.widget.dialog.VideoClarifyTipDialog
import com.tencent.jaltalor.presentation.widget.video.controller.VideoDefnPanel
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo

import java.lang.ref.WeakReference

abstract class BaseVideoAdapter(var context: Context,
                                var controller: VideoController) : IVideoPlayAdapter {

    companion object {
        private const val TAG = "BaseVideoAdapter"
    }

    /**
     * Listeners are held weakly, so registering does not keep them alive; once one is collected
     * its entry stays, get() returns null and it is skipped during dispatch. Registering the same
     * callback twice adds two entries, so it is notified twice per update.
     */
    private val progressCallback: MutableList<WeakReference<VideoProgressCallback>> = mutableListOf()

    /**
     * Each override reads this@BaseVideoAdapter when called, not when built, so a subclass's hook
     * overrides apply even though this object is created during the base constructor.
     */
    private val clarifyAdapter: VideoClarifyAdapterImpl = object: VideoClarifyAdapterImpl(context, controller) {

        override fun setCurStream(streamIdx: Int) {
            this@BaseVideoAdapter.setCurStream(streamIdx)
        }

        override fun getStreamIdx(): Int {
            return this@BaseVideoAdapter.getStreamIdx()
        }

        override fun setCurClarify(clarify: ClarifyInfo) {
            this@BaseVideoAdapter.setCurClarify(clarify)
        }

        override fun getDefaultStreamInfo(): VideoDefnPanel.StreamParams? {
            return this@BaseVideoAdapter.getDefaultStreamInfo()
        }
    }.apply {
        // The tip dialog asks for the portrait player height through this listener, which defers
        // to getPortraitPlayerHeight (0 unless overridden).
        this.setPlayerHeightListener(object : VideoClarifyTipDialog.PortraitPlayerHeightListener {
            override fun getPortraitPlayerHeight(): Int {
                return this@BaseVideoAdapter.getPortraitPlayerHeight()
            }
        })
    }

    override fun getClarifyAdapter(): IVideoClarifyAdapter? {
        return clarifyAdapter
    }

    override fun getDiffAdapter(): IVideoDiffAdapter? {
        return null
    }

    override fun getDebugViewAdapter(): IDebugViewAdapter? {
        return null
    }

    override fun getDataHandleAdapter(): IDataHandleAdapter? {
        return null
    }

    override fun onVideoStop(playerType: Int) {
        controller.triggerVideoStop()
    }

    override fun onVideoPrepared(playerType: Int) {
        controller.triggerVideoPrepared()
    }

    /**
     * The controller is notified first, then each live listener, all with the same progress and
     * duration values.
     */
    override fun onVideoPlayProgress(progress: Int, duration: Int) {
        controller.triggerVideoPlayProgress(progress, duration)
        progressCallback.forEach { item ->
            item.get()?.onVideoPlayProgress(progress, duration)
        }
    }

    override fun onVideoPtsUpdate(pts: Long) {
        controller.triggerVideoPtsUpdate(pts)
    }

    override fun onVideoBufferStart(playerType: Int) {
        //Do nothing,for override
    }

    override fun onVideoBufferEnd(playerType: Int) {
        //Do nothing,for override
    }

    override fun onVideoComplete(playerType: Int) {
        controller.triggerVideoComplete()
    }

    override fun onVideoError(playerType: Int, errorType: Int) {
        controller.triggerVideoError(errorType)
    }

    override fun onVideoReopen(playerType: Int, defn: String) {
        //Do nothing,for override
    }

    /**
     * Width equal to or above height counts as landscape: 1280x720 and 1080x1080 give
     * ORIENTATION_LANDSCAPE, 720x1280 gives ORIENTATION_PORTRAIT. If the controller has no config,
     * no orientation is stored, but the size change is still forwarded.
     */
    override fun onVideoSizeChanged(width: Int, height: Int) {
        GLog.i(TAG, "w:$width, h:$height")
        if (width >= height) {
            controller.config?.videoOrientation = Configuration.ORIENTATION_LANDSCAPE
        } else {
            controller.config?.videoOrientation = Configuration.ORIENTATION_PORTRAIT
        }
        controller.triggerVideoSizeChanged(width, height)
    }

    override fun registerVideoProgressCallBack(callback: VideoProgressCallback) {
        val weakCallback = WeakReference<VideoProgressCallback>(callback)
        progressCallback.add(weakCallback)
    }

    override fun onSurfaceTextureAvailable() {
        controller.triggerSurfaceAvailable()
    }

    override fun changeBufferingView(isStart: Boolean, type: Int) {
    }

    /**
     * These hooks are reached through clarifyAdapter; the defaults report no default stream,
     * stream index -1 and height 0, and ignore stream and clarity changes.
     */
    open fun getDefaultStreamInfo(): VideoDefnPanel.StreamParams? {
        return null
    }

    open fun setCurStream(streamIdx: Int) {

    }

    open fun getStreamIdx(): Int {
        return -1
    }

    open fun setCurClarify(clarify: ClarifyInfo) {

    }

    open fun getPortraitPlayerHeight(): Int {
        return 0
    }

}
