/*
 * Carries an app ID and its reward items across an Android Parcel: writeToParcel writes the ID and
 * then the typed item list, and the companion CREATOR rebuilds an instance through the Parcel
 * constructor.
 */
package com.tencent.jaltalor.data.model.reward

import android.os.Parcel
import android.os.Parcelable

data class GameReward(
    val appId: String,
    val items: MutableList<GameRewardItem>
) : Parcelable {
    /**
     * Reads fields in the same order they are written; a null ID or list becomes empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.createTypedArrayList(GameRewardItem.CREATOR) ?: mutableListOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appId)
        parcel.writeTypedList(items)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameReward> {
        override fun createFromParcel(parcel: Parcel): GameReward {
            return GameReward(parcel)
        }

        override fun newArray(size: Int): Array<GameReward?> {
            return arrayOfNulls(size)
        }
    }
}
