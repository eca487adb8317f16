/*
 * Holds the gift panel's GiftList and decides whether another list state matches it. It checks
 * refresh flags first and then the gift id order of six sublists.
 */
package com.tencent.jaltalor.component.giftpanel.store.state

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.State
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.gift.GiftList

/**
 * 礼物列表的数据State
 */
class GiftPanelListState(val giftList: GiftList?, private val forceRefresh: Boolean = false) : State() {
    companion object {
        const val TAG = "GiftPanelComponent.GiftPanelListState"
    }

    override fun equalState(other: State): Boolean {
        when (other) {
            is GiftPanelListState -> {
                // A forced refresh on the other state always reports a difference, before any list
                // is read.
                if (other.forceRefresh) {
                    return false
                }

                // An attributeChange flag on the other list also forces a difference, even when
                // every id lines up.
                other.giftList?.let {
                    if (it.attributeChange) {
                        return false
                    }
                }

                // When this state's giftList is null, the sublists are skipped and the method
                // falls through to true.
                giftList?.let { currGiftList ->
                    if (!equalList(currGiftList.giftList, other.giftList?.giftList)) {
                        return false
                    }

                    if (!equalList(currGiftList.giftFaceList, other.giftList?.giftFaceList)) {
                        return false
                    }

                    if (!equalList(currGiftList.giftBackPackList, other.giftList?.giftBackPackList)) {
                        return false
                    }

                    if (!equalList(currGiftList.giftGuardianList, other.giftList?.giftGuardianList)) {
                        return false
                    }

                    if (!equalList(currGiftList.giftActivityList, other.giftList?.giftActivityList)) {
                        return false
                    }

                    if (!equalList(currGiftList.giftMatchList, other.giftList?.giftMatchList)) {
                        return false
                    }
                }

                return true
            }
            else -> return false
        }
    }

    /**
     * Only giftId is compared, by position, so other GiftInfo fields are ignored. Ids [1,2]
     * against [2,1] log the order difference and return false, while the same ids in the same
     * order return true.
     */
    private fun equalList(list1: List<GiftInfo>?, list2: List<GiftInfo>?): Boolean {
        // 任一列表为空时视为不相等
        if (list1 != null && list2 != null) {
            if (list1.size != list2.size) {
                return false
            }
            list1.forEachIndexed { index, giftInfo ->
                if (list2[index].giftId != giftInfo.giftId) {
                    GLog.i(TAG, "gift id order diff")
                    return false
                }
            }
            return true
        }
        return false
    }
}
