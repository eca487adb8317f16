/*
 * Describes a task's reward and moves it through a Parcel: coin and experience amounts, a
 * description, an item appid, an amsId that makes the reward claimable when non-zero, a toast and
 * a list of AwardInfo entries. The Parcel constructor and writeToParcel mirror each other.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal

import android.os.Parcel
import android.os.Parcelable

class DailyTaskGiftItem() :Parcelable {

    /**
     * 金币数量
     */
    var money = 0

    /**
     * 经验数量
     */
    var exp = 0

    /**
     * 物品描述
     */
    var desc = ""

    /**
     * 如果有物品，物品appid
     */
    var appid = ""

    /**
     * 是否需要领取（非0生效）
     */
    var amsId = 0

    /**
     * 领取后吐司
     */
    var toast = ""

    /**
     * 奖励列表
     */
    var awardList = ArrayList<AwardInfo>()

    /**
     * The three ints come first (money, exp, amsId), then the three strings, then the award list;
     * this differs from the declaration order, so keep both methods in step.
     */
    constructor(parcel: Parcel) : this() {
        money = parcel.readInt()
        exp = parcel.readInt()
        amsId = parcel.readInt()
        desc = parcel.readString() ?: ""
        appid = parcel.readString() ?: ""
        toast = parcel.readString() ?: ""
        // Each AwardInfo is rebuilt through AwardInfo.CREATOR; a null list result falls back to an
        // empty one.
        awardList = parcel.createTypedArrayList(AwardInfo.CREATOR) ?: ArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(money)
        parcel.writeInt(exp)
        parcel.writeInt(amsId)
        parcel.writeString(desc)
        parcel.writeString(appid)
        parcel.writeString(toast)
        parcel.writeTypedArray(awardList.toArray(AwardInfo.CREATOR.newArray(awardList.size)), flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyTaskGiftItem> {
        override fun createFromParcel(parcel: Parcel): DailyTaskGiftItem {
            return DailyTaskGiftItem(parcel)
        }

        override fun newArray(size: Int): Array<DailyTaskGiftItem?> {
            return arrayOfNulls(size)
        }
    }
}
