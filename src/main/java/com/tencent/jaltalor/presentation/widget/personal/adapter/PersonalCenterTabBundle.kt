/*
 * Groups one root GeneralEntranceItem with its child items for the expandable list. Two bundles
 * are equal when their root items match and their child lists hold equal items in the same order.
 */
package com.tencent.jaltalor.presentation.widget.personal.adapter

import com.tencent.jaltalor.presentation.viewmodels.personal.GeneralEntranceItem
import com.tencent.jaltalor.presentation.widget.expandablerecyclervew.ExpandableGroup

class PersonalCenterTabBundle(
    rootItem: GeneralEntranceItem,
    childItems: List<GeneralEntranceItem>,
    groupIndex: Int
) : ExpandableGroup<GeneralEntranceItem>(rootItem, childItems, groupIndex) {

    override fun equals(other: Any?): Boolean {
        if (other !is PersonalCenterTabBundle) {
            return false
        }

        if (this.rootItem != other.rootItem) {
            return false
        }

        val thisItems = this.items
        val thatItems = other.items
        // Only the other side's items are checked for null; a null list on this side is not
        // handled here.
        if (thatItems == null || thisItems.size != thatItems.size) {
            return false
        }

        // Order matters: the same children in a different order make the bundles unequal.
        for (i in thisItems.indices) {
            if (thisItems[i] != thatItems[i]) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // 仅按类型计算 hashCode，与 equals 保持一致
        return javaClass.hashCode()
    }
}
