/*
 * Carries one ad video-on-demand log entry (vid, event, flag) and makes it Parcelable, so it can
 * be passed inside Android Bundles or Intents.
 */
package com.tencent.jaltalor.data.model.video.recomm

import android.os.Parcel
import android.os.Parcelable

/**
 * 广告点播日志数据格式
 */
class AdVodEventItem(var vid: String = "",
                     var event: Int = 1,
                     var flag: Int = 1) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, and a null string becomes
     * empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt()) {
    }

    /**
     * The parcel is nullable here, so a null parcel writes nothing.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeString(vid)
        parcel?.writeInt(event)
        parcel?.writeInt(flag)
    }

    override fun toString(): String {
        return "AdVodEventItem(vid='$vid', event=$event, flag=$flag)"
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdVodEventItem> {
        override fun createFromParcel(parcel: Parcel): AdVodEventItem {
            return AdVodEventItem(parcel)
        }

        override fun newArray(size: Int): Array<AdVodEventItem?> {
            return arrayOfNulls(size)
        }
    }
}
