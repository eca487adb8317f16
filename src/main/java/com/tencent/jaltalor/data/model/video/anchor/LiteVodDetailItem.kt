/*
 * Mutable detail record of one on-demand video that can be passed through an Android Parcel. The
 * parcel constructor and writeToParcel use one fixed field sequence. Any field added or moved in
 * one must be mirrored in the other, or later reads get shifted values. compareTo orders items
 * newest first by creation time.
 */
package com.tencent.jaltalor.data.model.video.anchor

import android.os.Parcel
import android.os.Parcelable
import com.tencent.jaltalor.data.model.video.VodGifItem

class LiteVodDetailItem() : Parcelable, Comparable<LiteVodDetailItem> {

    var id: String = "" // 点播id
    var title: String = "" // 点播标题
    var videoFace: String = "" // 点播 封面
    var appid: String = "" // 点播Appid
    var categoryName: String = "" // 点播视频分类
    var gifList: ArrayList<VodGifItem> = ArrayList()   // gif图列表
    var rightTag: String = "" // 点播右下角标签

    var createTime: Long = 0 // 点播创建时间
    var duration: Int = 0 // 点播时长
    var playNum: Long = 0 // 点播播放量
    var channelSourceType: Int = 0 // 点播来源类型
    var isSelected: Int = 0 // 点播是否为精选
    var isTop: Boolean = false // 点播是否置顶
    var isPayVideo: Boolean = false // 点播是否为付费
    var isPayVideoHasPay: Boolean = false // 是否已经购买

    /**
     * Reads fields in exactly the order writeToParcel writes them; null strings become empty.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString().orEmpty()
        title = parcel.readString().orEmpty()
        createTime = parcel.readLong()
        duration = parcel.readInt()
        playNum = parcel.readLong()
        videoFace = parcel.readString().orEmpty()
        appid = parcel.readString().orEmpty()
        channelSourceType = parcel.readInt()
        categoryName = parcel.readString().orEmpty()
        isSelected = parcel.readInt()
        // A null list read back is replaced by an empty one, so gifList is never null.
        gifList = parcel.createTypedArrayList(VodGifItem.CREATOR) ?: ArrayList()
        rightTag = parcel.readString().orEmpty()
        isTop = parcel.readBoolean()
        isPayVideo = parcel.readBoolean()
        isPayVideoHasPay = parcel.readBoolean()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeLong(createTime)
        parcel.writeInt(duration)
        parcel.writeLong(playNum)
        parcel.writeString(videoFace)
        parcel.writeString(appid)
        parcel.writeInt(channelSourceType)
        parcel.writeString(categoryName)
        parcel.writeInt(isSelected)
        // Written with writeTypedList to match createTypedArrayList on the read side.
        parcel.writeTypedList(gifList)
        parcel.writeString(rightTag)
        parcel.writeBoolean(isTop)
        parcel.writeBoolean(isPayVideo)
        parcel.writeBoolean(isPayVideoHasPay)
    }

    /**
     * Zero: the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Descending by createTime: this at 200 against other at 100 gives -1, so sorting puts the
     * newer item first.
     */
    override fun compareTo(other: LiteVodDetailItem): Int {
        return when {
            (other).createTime < createTime -> -1
            (other).createTime == createTime -> 0
            else -> 1
        }
    }

    /**
     * Named CREATOR so Android finds it as the static creator field when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<LiteVodDetailItem> {
        override fun createFromParcel(parcel: Parcel): LiteVodDetailItem {
            return LiteVodDetailItem(parcel)
        }

        override fun newArray(size: Int): Array<LiteVodDetailItem?> {
            return arrayOfNulls(size)
        }
    }
}
