package com.tencent.jaltalor.upload.compoment.presentation.view

import java.io.Serializable

/**
 * What the video picker has selected: the local list's adapter, or an item (a local video, a
 * wonderful moment) that is handed on to the upload screens in an Intent.
 */
interface LocalVideoSelectionInfo {
    /** A picked video (a local video). */
    interface SelectedItem

    fun hasSelection(): Boolean = false
    fun getCountText(): String = ""
    fun getDurationText(): String = ""
    fun getSizeText(): String = ""
    fun getSelectedItems(): List<SelectedItem> = emptyList()

    /** An item that is itself the selection (but for the NONE instance). */
    open class Base : LocalVideoSelectionInfo, SelectedItem, Serializable {
        override fun hasSelection() = this !== NONE
        override fun getSelectedItems(): List<SelectedItem> = if (hasSelection()) listOf(this) else emptyList()
    }

    companion object {
        private val NONE: Base = None

        private object None : Base() {
            private fun readResolve(): Any = None
        }

        /** The selection before the user picks anything. */
        @JvmStatic
        fun getInstance(): LocalVideoSelectionInfo = NONE
    }
}
