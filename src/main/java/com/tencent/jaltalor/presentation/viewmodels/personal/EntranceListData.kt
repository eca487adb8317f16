/*
 * Wraps a list of GeneralEntrance items as a single Parcelable, writing the list as a typed array
 * and rebuilding it with GeneralEntrance.CREATOR.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal

import android.os.Parcel
import android.os.Parcelable

class EntranceListData() : Parcelable {
    var entranceList = ArrayList<GeneralEntrance>()

    constructor(parcel: Parcel) : this() {
        // A null result from createTypedArrayList is replaced with an empty list so entranceList
        // stays non-null.
        entranceList = parcel.createTypedArrayList(GeneralEntrance.CREATOR) ?: ArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is copied into a GeneralEntrance array of the same size, which writeTypedArray
        // needs in order to write the count and then each element.
        parcel.writeTypedArray(
                entranceList.toArray(GeneralEntrance.CREATOR.newArray(entranceList.size)),
                flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EntranceListData> {
        override fun createFromParcel(parcel: Parcel): EntranceListData {
            return EntranceListData(parcel)
        }

        override fun newArray(size: Int): Array<EntranceListData?> {
            return arrayOfNulls(size)
        }
    }
}
