/*
 * Wraps a list of PermanentTabEntrance items so the whole list can pass through a Parcel as one
 * object, with each item serialized by its own CREATOR.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal

import android.os.Parcel
import android.os.Parcelable

/**
 * 底部常驻控件实体
 */
class BottomEntranceData() : Parcelable {
    var entranceList = ArrayList<PermanentTabEntrance>()

    constructor(parcel: Parcel) : this() {
        // createTypedArrayList reads the length-prefixed array that writeTypedArray produces; a
        // null result is replaced by an empty list.
        entranceList = parcel.createTypedArrayList(PermanentTabEntrance.CREATOR) ?: ArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is copied into a typed array of the same size so writeTypedArray can write the
        // count followed by each element.
        parcel.writeTypedArray(
                entranceList.toArray(PermanentTabEntrance.CREATOR.newArray(entranceList.size)),
                flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BottomEntranceData> {
        override fun createFromParcel(parcel: Parcel): BottomEntranceData {
            return BottomEntranceData(parcel)
        }

        override fun newArray(size: Int): Array<BottomEntranceData?> {
            return arrayOfNulls(size)
        }
    }

}
