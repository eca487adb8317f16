/*
 * Root layout of the video room that sees every touch before its children do. On each finger lift
 * it hides all panels unless the bound container's current panel is 0. It reports a detached
 * dialog to a VideoRoomActivity host on every event.
 */
package com.tencent.jaltalor.presentation.widget.video

import android.content.Context
import android.view.MotionEvent
import android.widget.RelativeLayout
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity

/**
 * Video的根布局, 中转touch事件用来隐藏panel
 *
 */
class VideoRootLayout(context: Context) : RelativeLayout(context), IVideoRootLayout {

    private var panelContainer: VideoPanelContainer? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP) {
            // The elvis binds before !=, so a missing container gives -1; the safe call then does
            // nothing.
            if (panelContainer?.currentPanel ?: -1 != 0) {
                panelContainer?.hideAllPanel()
            }
        }
        (context as? VideoRoomActivity?)?.onDialogDetached()
        // The event still reaches children as usual; this layout never consumes it itself.
        return super.dispatchTouchEvent(ev)
    }

    override fun bindPanelContainer(pannel: VideoPanelContainer?) {
        this.panelContainer = pannel
    }

}
