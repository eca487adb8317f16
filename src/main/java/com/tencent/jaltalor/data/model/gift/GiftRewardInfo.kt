/*
 * Builds a reward summary for the gift panel, splitting gifts into ones already got and ones still
 * to get. The no-arg constructor fills fixed sample text and random item counts; the other copies
 * a recent-gift response, records the anchor id and position, and joins gift names into packName.
 */
package com.tencent.jaltalor.data.model.gift

import android.annotation.SuppressLint

import com.tencent.jaltalor.protocol.JaltaLorGiftPanel.SGetRecentGotGiftRsp

import java.util.Random

class GiftRewardInfo {
    var title: String? = ""
    val subTitleList = arrayListOf<String>()

    val ownItems = arrayListOf<GiftRewardItem>()
    val willItems = arrayListOf<GiftRewardItem>()
    var packName: String = ""

    /**
     * Becomes true when any got gift is a guard reward.
     */
    var hasGuardReward = false
    var aid: Long = 0
    var lastPos: Long = 0

    override fun toString(): String {
        return "GiftRewardInfo(title=$title, subTitleList=$subTitleList, ownItems=$ownItems, willItems=$willItems)"
    }


    //填充虚假的数据
    @SuppressLint("HardcodedStringDetector")
    constructor() {
        title = "恭喜你！今日获得奖励"
        subTitleList.add("1231123123132")
        subTitleList.add("abcdefghijklmnopqrstuvwxyz")
        subTitleList.add("奖励")

        ownItems.add(GiftRewardItem(true))
        // nextInt(6) gives 0 to 5, so each list ends with 1 to 6 items, counting the one added
        // first.
        var nextInt = Random().nextInt(6)
        for (i in 0 until nextInt) {
            ownItems.add(GiftRewardItem(true))
        }

        willItems.add(GiftRewardItem(false))
        nextInt = Random().nextInt(6)
        for (i in 0 until nextInt) {
            willItems.add(GiftRewardItem(false))
        }
    }

    constructor(rsp: SGetRecentGotGiftRsp, anchorId: Long) {
        var str = StringBuilder()
        title = rsp.title
        subTitleList.addAll(rsp.subtitle_list)
        for (bean in rsp.gift_list) {
            str.append("," + bean.name)
            // Only is_got equal to 1 marks a got gift; any other value goes to willItems.
            if (bean.is_got == 1) {
                if (GiftRewardItem(bean).isGuardReward) {
                    hasGuardReward = true
                }
                ownItems.add(GiftRewardItem(bean))
            } else {
                willItems.add(GiftRewardItem(bean))
            }
        }
        aid = anchorId
        // Drops the leading comma: names A and B build ",A,B" and become "A,B"; an empty gift list
        // gives "".
        packName = if (str.isNotEmpty()) str.substring(1) else ""
        lastPos = rsp.pos
    }
}
