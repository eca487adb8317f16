/*
 * Carries two titles plus lists of tag items and anchors across Android components as a
 * Parcelable. The Parcel constructor must read the fields in the exact order writeToParcel writes
 * them, and CREATOR hands unparceling to that constructor.
 */
package com.tencent.jaltalor.data.model.video.recomm

import android.os.Parcel
import android.os.Parcelable

import com.tencent.jaltalor.data.model.basevideo.VodTagItem

class StableEntranceWrapData() : Parcelable {
    var topicTitle: String = ""
    var topVodTitle: String = ""
    var topicList = arrayListOf<VodTagItem>()
    var anchorList = arrayListOf<AnchorInfo>()

    constructor(parcel: Parcel) : this() {
        // A null string read from the parcel becomes "", so both titles stay non-null.
        topicTitle = parcel.readString() ?: ""
        topVodTitle = parcel.readString() ?: ""
        // A null list read from the parcel falls back to an empty list.
        topicList = parcel.createTypedArrayList(VodTagItem.CREATOR) ?: arrayListOf()
        anchorList = parcel.createTypedArrayList(AnchorInfo.CREATOR) ?: arrayListOf()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicTitle)
        parcel.writeString(topVodTitle)
        parcel.writeTypedList(topicList)
        parcel.writeTypedList(anchorList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StableEntranceWrapData> {
        override fun createFromParcel(parcel: Parcel): StableEntranceWrapData {
            return StableEntranceWrapData(parcel)
        }

        override fun newArray(size: Int): Array<StableEntranceWrapData?> {
            return arrayOfNulls(size)
        }
    }
}
