/*
 * Holds the header's avatar, nickname, follow and fan counts, title, tips, background and colour
 * strings, and parcels them field by field. The Parcel constructor must read in exactly the order
 * writeToParcel writes. A fresh instance starts with both counts at -1, and title and tips start
 * at PersonCenterViewModel.NON_LOGIN_TITLE and NON_LOGIN_TIPS.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal

import android.os.Parcel
import android.os.Parcelable

/**
 * Function: header相关数据
 */
class HeaderData() : Parcelable {

    var faceImg = ""

    var nickName = ""

    /**
     * -1 is the value before any count is set, and it survives a parcel round trip because the
     * long is written as it is.
     */
    var followCount = -1L

    var fansCount = -1L

    var title = PersonCenterViewModel.NON_LOGIN_TITLE

    var tips = PersonCenterViewModel.NON_LOGIN_TIPS

    var bgImg = ""

    var nickStartColour = ""

    var nickEndColour = ""

    var descColor = ""

    var entranceColor = ""

    var facePendant = ""

    constructor(parcel: Parcel) : this() {
        faceImg = parcel.readString() ?: ""
        nickName = parcel.readString() ?: ""
        followCount = parcel.readLong()
        fansCount = parcel.readLong()
        // Unlike the field defaults, a null title or tips read here becomes an empty string, not
        // the NON_LOGIN constants.
        title = parcel.readString() ?: ""
        tips = parcel.readString() ?: ""
        bgImg = parcel.readString() ?: ""
        nickStartColour = parcel.readString() ?: ""
        nickEndColour = parcel.readString() ?: ""
        descColor = parcel.readString() ?: ""
        entranceColor = parcel.readString() ?: ""
        facePendant = parcel.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here must match the Parcel constructor's reads one for one.
        dest?.writeString(faceImg)
        dest?.writeString(nickName)
        dest?.writeLong(followCount)
        dest?.writeLong(fansCount)
        dest?.writeString(title)
        dest?.writeString(tips)
        dest?.writeString(bgImg)
        dest?.writeString(nickStartColour)
        dest?.writeString(nickEndColour)
        dest?.writeString(descColor)
        dest?.writeString(entranceColor)
        dest?.writeString(facePendant)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HeaderData> {

        override fun createFromParcel(parcel: Parcel): HeaderData {
            return HeaderData(parcel)
        }

        override fun newArray(size: Int): Array<HeaderData?> {
            return arrayOfNulls(size)
        }
    }
}
