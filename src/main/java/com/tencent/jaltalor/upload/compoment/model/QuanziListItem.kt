/*
 * Holds one circle list entry for display, built from the SQuanziListItem struct by parseFromJce.
 */
package com.tencent.jaltalor.upload.compoment.model

import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorQuanzi.SQuanziListItem

data class QuanziListItem(
        var name: String = "",
        var isFollowed: Boolean = false,
        var quanZiId: Long = 0L,
        var group: String = "",
        var selected: Boolean = false,
        var dividerShow: Boolean = true
) {
    companion object {
        @JvmStatic
        fun parseFromJce(jceStruct: SQuanziListItem, group: String = "#"): QuanziListItem {
            return QuanziListItem().apply {
                name = jceStruct.name
                // Any nonzero is_follow counts as followed, so 1 and 2 both give true.
                isFollowed = jceStruct.is_follow != 0
                quanZiId = jceStruct.quanzi_id
                // The this. prefix is needed because the group parameter shadows the property.
                this.group = group
            }
        }
    }
}
