/*
 * Adds and removes debug views on the room layout's inner foreground view; if the layout or that
 * view is null, nothing happens. isDebugViewShow always returns false, whatever views have been
 * added.
 */
package com.tencent.jaltalor.decorators.videoroom.impl.videoroom

import android.view.View
import android.widget.FrameLayout

import com.tencent.jaltalor.decorators.videoroom.adapter.IDebugViewAdapter
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

class DebugViewAdapterImpl(val videoRoomViewModel: VideoRoomViewModel) : IDebugViewAdapter {

    override fun onJoinDebugView(view: View, layoutParams: FrameLayout.LayoutParams) {
        videoRoomViewModel.roomBaseLayout?.innerForegroundView?.addView(view, layoutParams)
    }

    override fun onRemoveDebugView(view: View) {
        videoRoomViewModel.roomBaseLayout?.innerForegroundView?.removeView(view)
    }

    override fun isDebugViewShow(): Boolean {
        return false
    }
}
