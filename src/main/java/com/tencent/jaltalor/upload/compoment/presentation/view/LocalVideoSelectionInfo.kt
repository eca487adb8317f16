package com.tencent.jaltalor.upload.compoment.presentation.view

import java.io.Serializable

/**
 * What the video picker has selected: the local list's adapter, or an item (a local video, a
 * wonderful moment) that is handed on to the upload screens in an Intent.
 */
interface LocalVideoSelectionInfo {
    open class Base : LocalVideoSelectionInfo, Serializable

    companion object {
        private val NONE = Base()

        /** The selection before the user picks anything. */
        @JvmStatic
        fun getInstance(): LocalVideoSelectionInfo = NONE
    }
}
