/*
 * Keeps two Boolean debug switches for the video room, each delegated to Preference under one
 * shared name constant and its own key; the toggle methods flip them and the top-level functions
 * read them.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.kotlin.Preference

private const val VIDEO_ROOM_SWITCH_SP_NAME = "video_room_test_switch"

private const val DEBUG_VIEW_SHOW_KEY_NAME = "debug_view_show"

private const val DEBUG_LAYER_SHOW_KEY_NAME = "debug_layer_show"

class VideoRoomSwitch {
    var showDebugView: Boolean by Preference(BaseApplication.getApplicationContext(),
            VIDEO_ROOM_SWITCH_SP_NAME,
            DEBUG_VIEW_SHOW_KEY_NAME,
            0,
            true)


    var showDebugLayer: Boolean by Preference(BaseApplication.getApplicationContext(),
            VIDEO_ROOM_SWITCH_SP_NAME,
            DEBUG_LAYER_SHOW_KEY_NAME,
            0,
            true)

    fun changeSwitch() {
        showDebugView = !showDebugView
    }

    fun changeDebugLayerSwitch() {
        showDebugLayer = !showDebugLayer
    }
}

/**
 * A new instance per call carries no field state, so the value comes entirely from the Preference
 * delegate.
 */
fun checkShowVideoRoomDebugView(): Boolean {
    return VideoRoomSwitch().showDebugView
}

fun checkShowVideoRoomDebugLayer(): Boolean {
    return VideoRoomSwitch().showDebugLayer
}
