/*
 * Sizes a VideoContainerLayout to fill its parent in width and height by replacing its layout
 * params with plain ViewGroup.LayoutParams.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout

import android.view.ViewGroup

import com.tencent.jaltalor.presentation.widget.video.VideoContainerLayout

import org.jetbrains.anko.matchParent

object ContainerLayoutSetup {
    // Makes the video container fill its parent.
    fun applyLayoutParams(container: VideoContainerLayout) {
        container.layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
    }
}
