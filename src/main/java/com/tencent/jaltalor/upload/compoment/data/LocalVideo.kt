/*
 * Describes one local video file as a Parcelable data class that also serves as MediaDataInterface
 * and a selectable item. Its Parcel form is the seven constructor fields in declaration order,
 * followed by the isNewAddVideo flag.
 */
package com.tencent.jaltalor.upload.compoment.data

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableField
import com.tencent.jaltalor.upload.compoment.presentation.view.LocalVideoSelectionInfo

data class LocalVideo(
    override var dbId: Int,
    override var dstUrl: String,
    override var lastModified: Int = 0,
    var path: String, // 视频文件的地址
    var duration: Int, // 视频时长
    override var size: Int, // 视频文件大小
    var rotation: Int  // 旋转角度
) : MediaDataInterface, LocalVideoSelectionInfo.SelectedItem {

    /**
     * Declared outside the constructor, so these flags are left out of equals, hashCode and copy;
     * the two observables are not parcelled either.
     */
    var hasRefreshThumb = ObservableField<Boolean>(false)
    var hasRefreshRotation = ObservableField<Boolean>(false)
    var isNewAddVideo = false // 标记这个视频是不是新添加的

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes last.
        isNewAddVideo = parcel.readByte() != 0.toByte()
    }

    /**
     * The write order must match the read order in the Parcel constructor; a new field has to go
     * in at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dbId)
        parcel.writeString(dstUrl)
        parcel.writeInt(lastModified)
        parcel.writeString(path)
        parcel.writeInt(duration)
        parcel.writeInt(size)
        parcel.writeInt(rotation)
        parcel.writeByte(if (isNewAddVideo) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalVideo> {
        override fun createFromParcel(parcel: Parcel): LocalVideo {
            return LocalVideo(parcel)
        }

        override fun newArray(size: Int): Array<LocalVideo?> {
            return arrayOfNulls(size)
        }
    }
}
