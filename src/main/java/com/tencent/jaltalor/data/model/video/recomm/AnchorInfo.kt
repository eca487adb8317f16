/*
 * Describes one anchor and flattens it into a Parcel field by field, with CREATOR rebuilding it
 * through the Parcel constructor. Face, name and brief have no defaults and must always be given.
 */
package com.tencent.jaltalor.data.model.video.recomm

import android.os.Parcel
import android.os.Parcelable

/**
 * 主播信息
 */

data class AnchorInfo(
    var anchorId: Long = 0,
    var anchorFace: String,
    var anchorName: String,
    var anchorBrief: String,
    var anchorVodNum: String = "",
    var anchorUpdateNum: String = "",
    var isFollowed: Boolean = false,
    var isVip: Boolean = false,
    var isLiving: Boolean = false) : Parcelable{
    /**
     * The read order must match writeToParcel exactly: one long, five strings, then two bytes.
     * isLiving is not read and is set to false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        false) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(anchorId)
        parcel.writeString(anchorFace)
        parcel.writeString(anchorName)
        parcel.writeString(anchorBrief)
        parcel.writeString(anchorVodNum)
        parcel.writeString(anchorUpdateNum)
        // Booleans travel as single bytes, and any nonzero byte reads back as true.
        parcel.writeByte(if (isFollowed) 1 else 0)
        // isLiving is not written, so its value is lost after parceling.
        parcel.writeByte(if (isVip) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnchorInfo> {
        override fun createFromParcel(parcel: Parcel): AnchorInfo {
            return AnchorInfo(parcel)
        }

        override fun newArray(size: Int): Array<AnchorInfo?> {
            return arrayOfNulls(size)
        }
    }
}
