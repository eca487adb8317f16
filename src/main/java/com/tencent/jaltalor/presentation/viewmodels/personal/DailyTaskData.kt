/*
 * Summarizes daily tasks and moves them through a Parcel: totals, icon and color, a sign-in
 * scheme, a login flag and the list of DailyTaskItem entries. The reader and the writer share one
 * fixed field sequence, with the nested list last.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal

import android.os.Parcel
import android.os.Parcelable

class DailyTaskData() : Parcelable {

    /**
     * 获取经验值总和
     */
    var count = 0

    /**
     * 完成的任务数量
     */
    var availCount = 0

    /**
     * 任务icon URL
     */
    var icon = ""

    var color = ""

    /**
     * 点击后去签到的URL
     */
    var scheme = ""

    var needLogin = false

    /**
     * 任务列表
     */
    var taskList = ArrayList<DailyTaskItem>()

    /**
     * Reads count, availCount, icon, color, needLogin, scheme, taskList; scheme comes after
     * needLogin, unlike the declaration order. Missing strings become "" and a missing list
     * becomes empty.
     */
    constructor(parcel: Parcel) : this() {
        count = parcel.readInt()
        availCount = parcel.readInt()
        icon = parcel.readString() ?: ""
        color = parcel.readString() ?: ""
        // needLogin travels as an int: 1 means true and any other value false.
        needLogin = parcel.readInt() == 1
        scheme = parcel.readString() ?: ""
        taskList = parcel.createTypedArrayList(DailyTaskItem.CREATOR) ?: ArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(availCount)
        parcel.writeString(icon)
        parcel.writeString(color)
        parcel.writeInt(if (needLogin) 1 else 0)
        parcel.writeString(scheme)
        // Each DailyTaskItem is written through its own writeToParcel, so any change to
        // DailyTaskItem's format flows into this stream.
        parcel.writeTypedArray(taskList.toArray(DailyTaskItem.CREATOR.newArray(taskList.size)), flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyTaskData> {
        override fun createFromParcel(parcel: Parcel): DailyTaskData {
            return DailyTaskData(parcel)
        }

        override fun newArray(size: Int): Array<DailyTaskData?> {
            return arrayOfNulls(size)
        }
    }
}
