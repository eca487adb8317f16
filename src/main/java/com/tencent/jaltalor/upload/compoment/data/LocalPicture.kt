/*
 * Describes a local picture and makes it Parcelable: writeToParcel writes int, string, int,
 * string, int, int, and the Parcel constructor reads them back in that same order.
 */
package com.tencent.jaltalor.upload.compoment.data

import android.os.Parcel
import android.os.Parcelable

data class LocalPicture(override var dbId: Int, var name: String, override var lastModified: Int = 0
                        , override var dstUrl: String, override var size: Int, var rotation: Int) : MediaDataInterface {
    /**
     * Null strings read from the parcel become empty, so a round trip never yields a null name or
     * dstUrl.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dbId)
        parcel.writeString(name)
        parcel.writeInt(lastModified)
        parcel.writeString(dstUrl)
        parcel.writeInt(size)
        parcel.writeInt(rotation)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<LocalPicture> {
        override fun createFromParcel(parcel: Parcel): LocalPicture {
            return LocalPicture(parcel)
        }

        override fun newArray(size: Int): Array<LocalPicture?> {
            return arrayOfNulls(size)
        }
    }
}
