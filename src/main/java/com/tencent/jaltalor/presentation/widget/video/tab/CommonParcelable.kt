package com.tencent.jaltalor.presentation.widget.video.tab

import android.os.Parcel
import android.os.Parcelable

/**
 * A feed row payload that holds one string: the tag id of the search entrance or the text of the
 * refresh tips row.
 */
data class CommonParcelable(var tag1: String?) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag1)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CommonParcelable> {
        override fun createFromParcel(parcel: Parcel): CommonParcelable = CommonParcelable(parcel)

        override fun newArray(size: Int): Array<CommonParcelable?> = arrayOfNulls(size)
    }
}
