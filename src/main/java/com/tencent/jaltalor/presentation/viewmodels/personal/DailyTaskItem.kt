/*
 * Describes one daily task: its id, title, progress, status, icon, group placement and completion
 * timestamp, plus an optional reward (DailyTaskGiftItem) and an optional guide (DailyTaskGuide).
 * writeToParcel and the Parcel constructor walk one fixed sequence of twelve fields, and the
 * nested objects are embedded through their own Parcelable code.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal

import android.os.Parcel
import android.os.Parcelable

class DailyTaskItem() : Parcelable {
    /**
     * 任务ID
     */
    var id = 0

    /**
     * 任务标题
     */
    var title = ""

    /**
     * 任务进度
     */
    var percent = 0

    /**
     * 领取奖励信息
     */
    var giftItem: DailyTaskGiftItem? = null

    /**
     * 是否已领取
     */
    var acquired = false

    /**
     * 任务状态
     */
    var status = 0

    /**
     * 可继续完成的引导按钮信息
     */
    var guide: DailyTaskGuide? = null

    /**
     * 对应的任务图标
     */
    var icon = ""

    /**
     * 任务对应的任务Group信息
     */
    var groupId = 0

    /**
     * ⽚段内部（子任务）的序列号，标记逻辑顺序
     */
    var groupSeq = 0

    /**
     * 标记其应该⾼亮、必须完成的新⼿任务
     */
    var groupTag = ""


    var doneTs = 0L

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        title = parcel.readString() ?: ""
        percent = parcel.readInt()
        // writeParcelable records the class name before the data, or a null marker, so a null
        // giftItem comes back as null; the class loader lets the named class be resolved.
        giftItem = parcel.readParcelable(DailyTaskGiftItem::class.java.classLoader)
        // acquired is stored as a single byte, 1 or 0; any non-zero byte reads back as true.
        acquired = parcel.readByte() != 0.toByte()
        // icon and status sit between acquired and guide in the stream, not in declaration order.
        icon = parcel.readString() ?: ""
        status = parcel.readInt()
        guide = parcel.readParcelable(DailyTaskGuide::class.java.classLoader)
        groupId = parcel.readInt()
        groupSeq = parcel.readInt()
        groupTag = parcel.readString() ?: ""
        // doneTs is the last value in the stream and is read as a Long to match writeLong.
        doneTs = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(percent)
        parcel.writeParcelable(giftItem, flags)
        parcel.writeByte(if (acquired) 1 else 0)
        parcel.writeString(icon)
        parcel.writeInt(status)
        parcel.writeParcelable(guide, flags)
        parcel.writeInt(groupId)
        parcel.writeInt(groupSeq)
        parcel.writeString(groupTag)
        parcel.writeLong(doneTs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyTaskItem> {
        override fun createFromParcel(parcel: Parcel): DailyTaskItem {
            return DailyTaskItem(parcel)
        }

        override fun newArray(size: Int): Array<DailyTaskItem?> {
            return arrayOfNulls(size)
        }
    }
}
