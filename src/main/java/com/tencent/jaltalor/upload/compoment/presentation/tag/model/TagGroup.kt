package com.tencent.jaltalor.upload.compoment.presentation.tag.model

/** The first-level groups of the tag popup. */
class TagGroup {
    /** One first-level group; index is its place in the popup's list. */
    class TagGroupItem(@JvmField val index: Int)
}
