/*
 * Shared log tags plus integer codes for room states and events; events chain from EVENT_BACK =
 * 1001, each one the previous plus one, so EVENT_SWITCH_ORIENTATION equals 1004.
 */
package com.tencent.jaltalor.state.video

class VideoRoomStateConstant {

  companion object {

    const val TAG_STATE_VIDEO = "State_Video"

    const val TAG_STATE_VIDEO_TRANSITION = "State_Video_Transition"

    //状态定义
    const val STATE_UNKNOWN = -1

    const val STATE_NORMAL = 0

    const val STATE_FINISH = 10000

    const val STATE_LANDSCAPE = 1

    const val STATE_PORTRAIT = 2

    //事件定义
    const val EVENT_NONE = 0

    const val EVENT_BACK = 1001

    const val EVENT_ACCELER = EVENT_BACK + 1

    const val EVENT_FULL_SCREEN = EVENT_ACCELER + 1

    const val EVENT_SWITCH_ORIENTATION = EVENT_FULL_SCREEN + 1
  }
}
