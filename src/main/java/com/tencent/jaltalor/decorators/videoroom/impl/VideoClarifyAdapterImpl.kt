/*
 * Owns one VideoClarifyTipDialog built from the given context and forwards orientation and
 * player-height calls to it, while clarity-list updates and switch requests go to the
 * VideoController. getClarifyTipDialog returns that same instance on every call.
 */
package com.tencent.jaltalor.decorators.videoroom.impl

import android.content.Context

import com.tencent.jaltalor.decorators.videoroom.adapter.IVideoClarifyAdapter
import com.tencent.jaltalor.decorators.videoroom.config.VideoConfig
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController
import com.tencent.jaltalor.presentation.widget.dialog.VideoClarifyTipDialog

abstract class VideoClarifyAdapterImpl(val context: Context, val controller: VideoController): IVideoClarifyAdapter {

    private var clarifyTipDialog: VideoClarifyTipDialog = VideoClarifyTipDialog(context)

    override fun switchToOrien(orien: Int) {
        clarifyTipDialog.switchToOrien(orien)
    }

    /**
     * A null flag leaves the controller's tip setting unchanged; the clarity-change listener, if
     * set, is notified either way.
     */
    override fun afterUpdateClarifys(shouldTipSwitchClarify: Boolean?) {
        if (shouldTipSwitchClarify != null) {
            controller.setShoudTipSwitchClarify(shouldTipSwitchClarify)
        }
        controller.videoClarifyChangeListener?.onVideoClarifyChange()
    }

    override fun getClarifyTipDialog(): VideoClarifyTipDialog {
        return clarifyTipDialog
    }

    override fun trySwitchClarifys(config: VideoConfig, isStreamPriority: Boolean) {
        controller.trySwitchClarify(config, isStreamPriority, isStreamPriority)
    }

    fun setPlayerHeightListener(listener: VideoClarifyTipDialog.PortraitPlayerHeightListener) {
        clarifyTipDialog.setPlayerHeightListener(listener)
    }
}
