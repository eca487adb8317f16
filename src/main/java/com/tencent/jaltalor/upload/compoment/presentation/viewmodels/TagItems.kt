package com.tencent.jaltalor.upload.compoment.presentation.viewmodels

/**
 * The tags of the video picker's tag lists.
 */
object TagItems {
    /** One tag of the tag tree: its name, whether it is checked and its sub tags. */
    interface TagData {
        fun getShowName(): String

        fun isChecked(): Boolean

        fun getDepth(): Int

        fun getSubTags(): List<TagData>
    }
}
