/*
 * Integer ids 0 to 8 that name the bottom-bar widgets, exposed as companion constants.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

class BottomBarWidgetID {
    companion object {
        const val INT_WIDGET_SHARE_BUTTON = 0
        const val INT_WIDGET_REPLAY_BUTTON = 1
        const val INT_WIDGET_MIC_REQ_ON_BUTTON = 2
        const val INT_WIDGET_MIC_REQ_OFF_BUTTON = 3
        const val INT_WIDGET_MIC_MUTE_BUTTON = 4
        const val INT_WIDGET_MIC_MANAGE = 5
        const val INT_WIDGET_SETTING = 6
        const val INT_WIDGET_VOICE_GAME_FLOW_SETTING = 7
        const val INT_WIDGET_HEAD_FRAME_BUTTON = 8
    }
}
