/*
 * Carries a dialog window's width, height, gravity, animation resource and full-screen flag (held
 * as an Int) through a Parcel. The secondary constructor reads the five ints, writeToParcel writes
 * them, and CREATOR hands that constructor to Android's Parcelable machinery.
 */
package com.tencent.jaltalor.upload.compoment.utils

import android.os.Parcel
import android.os.Parcelable

data class SimpleDialogLayoutParams(
    val width: Int,
    val height: Int,
    val gravity: Int,
    val windowAnimationResId: Int,
    val isFullScreen: Int
) : Parcelable {
    /**
     * The read order must match the write order in writeToParcel, or every field gets the wrong
     * value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeInt(width)
        dest?.writeInt(height)
        dest?.writeInt(gravity)
        dest?.writeInt(windowAnimationResId)
        dest?.writeInt(isFullScreen)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleDialogLayoutParams> =
            object : Parcelable.Creator<SimpleDialogLayoutParams> {
                override fun createFromParcel(parcel: Parcel): SimpleDialogLayoutParams =
                    SimpleDialogLayoutParams(parcel)

                override fun newArray(size: Int): Array<SimpleDialogLayoutParams?> = arrayOfNulls(size)
            }

    }
}
