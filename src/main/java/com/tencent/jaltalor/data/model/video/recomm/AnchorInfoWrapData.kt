/*
 * Wraps a list of AnchorInfo so the whole list can be parceled as one object, using AnchorInfo's
 * CREATOR for each element.
 */
package com.tencent.jaltalor.data.model.video.recomm

import android.os.Parcel
import android.os.Parcelable

/**
 * 主播信息列表
 */
class AnchorInfoWrapData : Parcelable {
    var anchorList: ArrayList<AnchorInfo> = ArrayList()
    constructor() {
    }

    constructor(parcel: Parcel) {
        // A null list from the parcel falls back to an empty list, so anchorList is never null.
        anchorList = parcel.createTypedArrayList(AnchorInfo) ?: ArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(anchorList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnchorInfoWrapData> {
        override fun createFromParcel(parcel: Parcel): AnchorInfoWrapData {
            return AnchorInfoWrapData(parcel)
        }

        override fun newArray(size: Int): Array<AnchorInfoWrapData?> {
            return arrayOfNulls(size)
        }
    }
}
