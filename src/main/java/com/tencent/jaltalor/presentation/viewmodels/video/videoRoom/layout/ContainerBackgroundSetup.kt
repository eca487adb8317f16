/*
 * Gives a VideoContainerLayout a solid black background through Anko's backgroundColor setter, a
 * single stateless call with no other setup.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout

import android.graphics.Color

import com.tencent.jaltalor.presentation.widget.video.VideoContainerLayout

import org.jetbrains.anko.backgroundColor

object ContainerBackgroundSetup {
    // Paints the video container black.
    fun applyBackground(container: VideoContainerLayout) {
        container.backgroundColor = Color.BLACK
    }
}
