/*
 * Holds one gift reward entry, built by one of two constructors. The Boolean constructor picks a
 * random gift from the GiftWareHouseImpl cache for its name and image, sets a fixed gift id and a
 * random count, and chooses the tag text by tagEnable. In one case of three it also attaches a
 * fixed FansGuardianMedal. The SGotGiftItem constructor copies the protocol fields, converting the
 * id, the got flag and the task type.
 */
package com.tencent.jaltalor.data.model.gift

import android.annotation.SuppressLint
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal
import com.tencent.jaltalor.component.danmaku.business.repository.GiftWareHouseImpl
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.FansGuardianRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorGiftPanel.SGotGiftItem
import java.util.Random

class GiftRewardItem {
    var name: String = ""
    var giftId: Int = 0
    var num: Int = 0
    var tag: String? = null
    var tagEnable = true
    var rewardText: String? = null
    var showFg = 0
    var medal: FansGuardianMedal? = null
    var isGuardReward = false
    var imageUrl = ""

    @SuppressLint("HardcodedStringDetector")
    constructor(tagEnable: Boolean) {
        // Random.nextInt throws IllegalArgumentException when size is 0, so the cache must hold at
        // least one gift first.
        val size = GiftWareHouseImpl.getInstance().cacheWareHouse.size()
        val giftInfo = GiftWareHouseImpl.getInstance().cacheWareHouse.valueAt(Random().nextInt(size))
        giftId = 1089
        name = giftInfo.name + "66666666666666"
        imageUrl = giftInfo.imagePngUrl
        // The count ranges from 0 to 19, so zero is possible.
        num = Random().nextInt(20)

        tag = if (tagEnable) "今日" else "明日领取"
        this.tagEnable = tagEnable
        rewardText = "等级奖励"

        if (Random().nextInt(3) == 0) {
            rewardText = "守护奖励"
            medal = FansGuardianMedal().apply {
                anchorId = 246L
                anchorName = "xsds"
                name = "Z字军"
                level = 18
                curValue = 2843460L
                materialId = 24
                nextValue = 3000000L
                own = true
                expireTs = 5126148920L
            }
        }

    }

    constructor(item: SGotGiftItem) {
        // Only type 1 items get a numeric giftId; other types, or an id string that fails to
        // parse, leave it at 0.
        if (item.type == 1) {
            try {
                giftId = item.id.toInt()
            } catch (e: NumberFormatException) {
                GLog.e(TAG, e.toString(), e)
            }
        }
        name = item.name
        imageUrl = item.pic
        num = item.num
        tag = item.tag
        // tagEnable is true only when is_got equals 1.
        tagEnable = item.is_got == 1
        rewardText = item.remark
        showFg = item.show_fg
        // medal stays null unless show_fg is exactly 1.
        if (item.show_fg == 1) {
            medal = FansGuardianRepositoryImpl.parseMedal(item.fg_medal)
        }
        isGuardReward = (item.task_type == 7)
    }

    override fun toString(): String {
        return "GiftRewardItem(name='$name', giftId=$giftId num=$num, tag=$tag, tagEnable=$tagEnable, rewardText=$rewardText, medal=$medal, imageUrl='$imageUrl')"
    }

    companion object {
        private const val TAG = "GiftRewardItem"
    }
}
