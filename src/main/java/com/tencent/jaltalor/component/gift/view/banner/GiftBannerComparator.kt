/*
 * Ranks banner data so the priority queue's head is the most important entry. Non-null entries
 * come before null ones, then higher price wins, then earlier sendTime, then larger comboTotal.
 */
package com.tencent.jaltalor.component.gift.view.banner

import com.tencent.jaltalor.component.gift.data.banner.GiftBannerData

class GiftBannerComparator : Comparator<GiftBannerData> {
    override fun compare(left: GiftBannerData?, right: GiftBannerData?): Int {
        return when {
            left == null -> {
                //将null变成排序后的最后一位
                1
            }
            right == null -> {
                -1
            }
            left.price > right.price -> {
                -1
            }
            left.price < right.price -> {
                1
            }
            // On equal prices the older send comes first. For example, sendTime 100 against 200
            // gives -1.
            left.sendTime < right.sendTime -> {
                -1
            }
            left.sendTime > right.sendTime -> {
                1
            }
            left.comboTotal > right.comboTotal -> {
                -1
            }
            left.comboTotal < right.comboTotal -> {
                1
            }
            else -> 0
        }
    }
}
