package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

/**
 * What a page hosting video tabs is told by them: the network is gone, or its title bar is to be
 * hidden or shown again.
 */
interface VideoTabCallback {
    fun onNoNet()

    fun hideTitleBar()

    fun showTitleBar()
}
