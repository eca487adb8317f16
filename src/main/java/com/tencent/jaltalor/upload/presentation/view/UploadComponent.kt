package com.tencent.jaltalor.upload.presentation.view

import java.io.Serializable

/**
 * What the video picker has selected: the local list's view, or a video item (a local video, a
 * wonderful moment) that is handed on to the upload screens in an Intent.
 */
interface UploadComponent {
    open class VideoItemViewModel : UploadComponent, Serializable

    object ComponentProvider {
        private val NONE = VideoItemViewModel()

        /** The selection before the user picks anything. */
        @JvmStatic
        fun get(): UploadComponent = NONE
    }
}
