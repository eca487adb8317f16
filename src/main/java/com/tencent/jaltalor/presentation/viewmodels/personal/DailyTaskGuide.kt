/*
 * Holds the guide button for a task, made of a type number, a jump scheme and the button text, and
 * writes these three values to a Parcel in the order they are declared.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal

import android.os.Parcel
import android.os.Parcelable

class DailyTaskGuide() : Parcelable {
    /**
     * 任务类型
     */
    var type = 0

    /**
     * 跳转任务的scheme
     */
    var scheme = ""

    /**
     * 按钮文字
     */
    var btnTxt = ""

    /**
     * Must read type, scheme, btnTxt in the order writeToParcel writes them; null strings become
     * "".
     */
    constructor(parcel: Parcel) : this() {
        type = parcel.readInt()
        scheme = parcel.readString()?: ""
        btnTxt = parcel.readString()?:""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(scheme)
        parcel.writeString(btnTxt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyTaskGuide> {
        override fun createFromParcel(parcel: Parcel): DailyTaskGuide {
            return DailyTaskGuide(parcel)
        }

        override fun newArray(size: Int): Array<DailyTaskGuide?> {
            return arrayOfNulls(size)
        }
    }
}
