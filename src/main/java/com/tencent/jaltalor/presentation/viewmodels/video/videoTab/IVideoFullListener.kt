package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

/**
 * A screen holding a video that can switch it to fullscreen and back (hiding and showing its own
 * title bar and tabs).
 */
interface IVideoFullListener {
    fun enterFullScreen()

    fun quitFullScreen()
}
