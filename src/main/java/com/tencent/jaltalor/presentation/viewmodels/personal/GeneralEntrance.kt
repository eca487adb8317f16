/*
 * Carries one optional entrance item plus a list of child items across an Android Parcel.
 * writeToParcel writes a presence flag and the item, then the children as a typed array. The
 * Parcel constructor reads them back in that same order, so the two must change together. A list
 * that reads back null becomes an empty list.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal

import android.os.Parcel
import android.os.Parcelable

class GeneralEntrance : Parcelable {

    val dataItem: GeneralEntranceItem?

    val childList: ArrayList<GeneralEntranceItem>

    override fun writeToParcel(dest: Parcel, flags: Int) {
        writeTypedObject(dest, dataItem, flags)
        dest?.writeTypedArray(childList.toTypedArray(), flags)
    }

    override fun describeContents(): Int = 0

    constructor(parcel: Parcel) {
        dataItem = readTypedObject(parcel, GeneralEntranceItem.CREATOR)
        childList = parcel.createTypedArrayList(GeneralEntranceItem.CREATOR) ?: ArrayList()
    }

    constructor(item: GeneralEntranceItem) {
        dataItem = item
        childList = ArrayList()
    }

    /**
     * Writes 1 and then the item's fields, or only 0 for null, so readTypedObject knows from the
     * first int whether an item follows.
     */
    private fun writeTypedObject(parcel: Parcel, item: GeneralEntranceItem?, parcelableFlags: Int) {
        if (item != null) {
            parcel.writeInt(1)
            item.writeToParcel(parcel, parcelableFlags)
        } else {
            parcel.writeInt(0)
        }
    }

    private fun readTypedObject(parcel: Parcel, c: Parcelable.Creator<GeneralEntranceItem>) : GeneralEntranceItem? {
        return if (parcel.readInt() != 0) {
            c.createFromParcel(parcel)
        } else {
            null
        }
    }

    companion object CREATOR : Parcelable.Creator<GeneralEntrance> {
        override fun createFromParcel(parcel: Parcel): GeneralEntrance {
            return GeneralEntrance(parcel)
        }

        override fun newArray(size: Int): Array<GeneralEntrance?> {
            return arrayOfNulls(size)
        }
    }
}
