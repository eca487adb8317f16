package com.tencent.jaltalor.presentation.widget.video.upload

import com.tencent.jaltalor.data.model.video.upload.LocalVideoItem
import com.tencent.jaltalor.data.model.video.upload.VideoFileInfo

/**
 * What an upload preview offers its screen: play the picked local videos or wonderful-moment
 * videos in turn, and follow the screen's pause, resume and destroy.
 */
interface PreviewContract {
    fun playLocalVideos(items: ArrayList<LocalVideoItem>)

    fun playWonderfulVideos(items: ArrayList<VideoFileInfo>)

    fun onDestroy()

    fun onPause()

    fun onResume()
}
