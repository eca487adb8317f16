/*
 * A linear layout that sets a shared flag in DanmakuViewContainer on each touch event it receives,
 * then handles the event with the default behaviour.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout

import android.content.Context
import android.view.MotionEvent

import com.tencent.jaltalor.presentation.widget.video.controller.DanmakuViewContainer

import org.jetbrains.anko._LinearLayout

class DanmakuTouchLinearLayout(context: Context) : _LinearLayout(context) {
    override fun onTouchEvent(event: MotionEvent): Boolean {
        DanmakuViewContainer.danmakuItemViewClicked = true
        return super.onTouchEvent(event)
    }
}
