/*
 * Pairs a showCount number with a list of PermanentTabEntrance items and parcels them, the count
 * first and then the list as a typed array. The Parcel constructor reads them in that order and
 * uses an empty list when the list reads back null.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal

import android.os.Parcel
import android.os.Parcelable

/**
 * Function: header入口区域相关数据
 */
class HeaderEntranceData() : Parcelable {

    var showCount: Int = 0

    var entranceList: ArrayList<PermanentTabEntrance> = arrayListOf()

    constructor(parcel: Parcel) : this() {
        showCount = parcel.readInt()
        entranceList = parcel.createTypedArrayList(PermanentTabEntrance.CREATOR) ?: ArrayList()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(showCount)
        // writeTypedArray here pairs with createTypedArrayList on the read side.
        dest.writeTypedArray(entranceList.toTypedArray(), flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HeaderEntranceData> {
        override fun createFromParcel(parcel: Parcel): HeaderEntranceData {
            return HeaderEntranceData(parcel)
        }

        override fun newArray(size: Int): Array<HeaderEntranceData?> {
            return arrayOfNulls(size)
        }
    }
}
