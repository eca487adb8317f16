/*
 * Parcelable holder for one tab entrance. It writes its id, icon, name, scheme, red dot path and
 * login flag field by field, and reads them back in the same fixed order.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal

import android.os.Parcel
import android.os.Parcelable

class PermanentTabEntrance() : Parcelable {
    var id = "0"

    var icon = ""

    var name = ""

    var scheme = ""

    var redDotPath = ""
    /**
     * hasReportPv is not written to the parcel, so an entrance rebuilt from a parcel always has it
     * set to true.
     */
    var hasReportPv = true
    var needLogin = false

    constructor(parcel: Parcel) : this() {
        // A null string in the parcel becomes "", so an id read back this way is "" rather than
        // the default "0".
        id = parcel.readString() ?: ""
        icon = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        scheme = parcel.readString() ?: ""
        redDotPath = parcel.readString() ?: ""
        // needLogin is stored as one byte, 1 or 0, after the five strings. The read order here
        // must match writeToParcel.
        needLogin = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeString(scheme)
        parcel.writeString(redDotPath)
        parcel.writeByte(if (needLogin) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PermanentTabEntrance> {
        override fun createFromParcel(parcel: Parcel): PermanentTabEntrance {
            return PermanentTabEntrance(parcel)
        }

        override fun newArray(size: Int): Array<PermanentTabEntrance?> {
            return arrayOfNulls(size)
        }
    }
}
