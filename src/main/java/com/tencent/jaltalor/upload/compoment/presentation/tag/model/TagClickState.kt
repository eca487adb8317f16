package com.tencent.jaltalor.upload.compoment.presentation.tag.model

import androidx.databinding.BaseObservable
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.TagItems

/**
 * The state of one row of the one-level tag popup: the item it shows now, a first-level group or a
 * second-level tag. A row holder points it at each item it binds (the row's binding hears of it),
 * and a click reports that item.
 */
class TagClickState : BaseObservable() {
    var groupItem: TagGroup.TagGroupItem? = null
        private set

    var dataItem: TagItems.TagData? = null
        private set

    fun setItem(item: TagGroup.TagGroupItem) {
        groupItem = item
        dataItem = null
        notifyChange()
    }

    fun setItem(item: TagItems.TagData) {
        dataItem = item
        groupItem = null
        notifyChange()
    }
}
