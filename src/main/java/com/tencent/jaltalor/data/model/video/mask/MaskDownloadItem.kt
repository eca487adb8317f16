/*
 * Holds the download prompt shown on a video mask and passes it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order, and CREATOR
 * rebuilds instances from a parcel.
 */
package com.tencent.jaltalor.data.model.video.mask

import android.os.Parcel
import android.os.Parcelable

/**
 * 遮罩下载信息
 */
data class MaskDownloadItem(
        /**
         * 是否显示
         */
        val isShow: Boolean,
        /**
         * appid
         */
        val appid: String,
        /**
         * 图片url
         */
        val picUrl: String,
        /**
         * 描述
         */
        val desc: String,
        /**
         * 包名
         */
        val androidPkgName: String) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; any nonzero byte counts as true,
     * and a null string falls back to empty.
     */
    constructor(parcel: Parcel) : this(
            parcel.readByte() != 0.toByte(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "") {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // isShow is stored as one byte, 1 for true and 0 for false.
        parcel.writeByte(if (isShow) 1 else 0)
        parcel.writeString(appid)
        parcel.writeString(picUrl)
        parcel.writeString(desc)
        parcel.writeString(androidPkgName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaskDownloadItem> {
        override fun createFromParcel(parcel: Parcel): MaskDownloadItem {
            return MaskDownloadItem(parcel)
        }

        override fun newArray(size: Int): Array<MaskDownloadItem?> {
            return arrayOfNulls(size)
        }
    }
}
