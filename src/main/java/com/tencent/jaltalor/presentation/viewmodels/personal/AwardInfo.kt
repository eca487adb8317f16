/*
 * Carries one award's name, image address and count across an Android Parcel; writeToParcel and
 * the Parcel constructor must use the same field order, so change them together.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal

import android.os.Parcel
import android.os.Parcelable

class AwardInfo() : Parcelable {

    /**
     * 奖品名称
     */
    var name: String = ""

    /**
     * 奖品图片地址
     */
    var img: String = ""

    /**
     * 奖品数量
     */
    var num = 0

    /**
     * Reads name, num, img, matching the write order rather than the declaration order; a null
     * string becomes "".
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString() ?: ""
        num = parcel.readInt()
        img = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(num)
        parcel.writeString(img)
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR : Parcelable.Creator<AwardInfo> {
        override fun createFromParcel(parcel: Parcel): AwardInfo {
            return AwardInfo(parcel)
        }

        override fun newArray(size: Int): Array<AwardInfo?> {
            return arrayOfNulls(size)
        }
    }
}
