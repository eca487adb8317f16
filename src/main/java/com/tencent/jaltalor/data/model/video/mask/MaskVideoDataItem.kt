/*
 * Pairs a video with optional download information for one entry of the video mask list. It
 * parcels both as nested Parcelables in a fixed order that the Parcel constructor reads back.
 */
package com.tencent.jaltalor.data.model.video.mask

import android.os.Parcel
import android.os.Parcelable

import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem

/**
 * 视频页遮罩Item
 */
data class MaskVideoDataItem(
        var videoInfo: VodDetailItem,
        var downloadInfo: MaskDownloadItem?
) : Parcelable {


    /**
     * Ad status comes only from the wrapped video.
     */
    fun isAd(): Boolean {
        return videoInfo.isAdVideo()
    }

    /**
     * videoInfo is always written non-null, so !! holds for data from writeToParcel; downloadInfo
     * may come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(VodDetailItem::class.java.classLoader)!!,
            parcel.readParcelable(MaskDownloadItem::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(videoInfo, flags)
        parcel.writeParcelable(downloadInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaskVideoDataItem> {
        override fun createFromParcel(parcel: Parcel): MaskVideoDataItem {
            return MaskVideoDataItem(parcel)
        }

        override fun newArray(size: Int): Array<MaskVideoDataItem?> {
            return arrayOfNulls(size)
        }
    }
}
