/*
 * Lists the events ThumbLivePlayer sends to outListener, from preparation and buffering through
 * errors to progress ticks.
 */
package com.tencent.jaltalor.presentation.widget.video.player

enum class ThumbPlayEvent {
    VideoPrepared,
    VideoSizeChange,
    BufferingStart,
    BufferingEnd,
    ConnectSuc,
    ReceiveFirstIFrame,
    FirstFrameRendered,
    PlayCompletion,
    NetworkError,
    OtherError,
    PlayProgress
}
