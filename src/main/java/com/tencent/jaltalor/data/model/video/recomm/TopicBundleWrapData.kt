/*
 * Carries one topic bundle across Android components as a Parcelable: its title, status, counts,
 * color index, id, description and videos. The Parcel constructor reads the fields in the same
 * order writeToParcel writes them, starting with colorIndex and topicId. Changing the order on one
 * side without the other misreads every later field. CREATOR hands unparceling to that
 * constructor.
 */
package com.tencent.jaltalor.data.model.video.recomm

import android.os.Parcel
import android.os.Parcelable

class TopicBundleWrapData() : Parcelable {
    var topicTitle: String = ""
    var topicStatus: String = ""
    /**
     * Starts at 1, not 0, until it is set or read from a parcel.
     */
    var videoCount: Long = 1
    var vodList = arrayListOf<VodDetailItem>()
    var colorIndex: Int = 0
    var topicId: Int = 0
    var topicDesc: String? = null
    var totalVideoNum: Int = 0

    constructor(parcel: Parcel) : this() {
        colorIndex = parcel.readInt()
        topicId = parcel.readInt()
        topicTitle = parcel.readString() ?: ""
        topicStatus = parcel.readString() ?: ""
        videoCount = parcel.readLong()
        vodList = parcel.createTypedArrayList(VodDetailItem.CREATOR) ?: arrayListOf()
        // Unlike the titles, topicDesc stays null through a round trip.
        topicDesc = parcel.readString()
        totalVideoNum = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(colorIndex)
        parcel.writeInt(topicId)
        parcel.writeString(topicTitle)
        parcel.writeString(topicStatus)
        parcel.writeLong(videoCount)
        parcel.writeTypedList(vodList)
        parcel.writeString(topicDesc)
        parcel.writeInt(totalVideoNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopicBundleWrapData> {
        override fun createFromParcel(parcel: Parcel): TopicBundleWrapData {
            return TopicBundleWrapData(parcel)
        }

        override fun newArray(size: Int): Array<TopicBundleWrapData?> {
            return arrayOfNulls(size)
        }
    }
}
