/*
 * Parcelable aggregate for the person center screen: a login flag, five section objects and a
 * first-recharge flag. The parcel holds isLogin as an int, then the five sections in fixed order,
 * then isFirstRecharge. needReport and reqUid are not written, so a copy read from a parcel has
 * false and 0 for them.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal

import android.os.Parcel
import android.os.Parcelable

class PersonData : Parcelable {
    var needReport = false
    var reqUid: Long = 0
    var isLogin = false
    /**
     * The section fields are val and are set in both constructors, so every instance has all five
     * sections, and they are empty when built with no arguments.
     */
    val headerData: HeaderData
    val headerEntranceData: HeaderEntranceData
    val dailyTaskData: DailyTaskData
    val entranceLiveData: EntranceListData
    val bottomEntranceData: BottomEntranceData
    var isFirstRecharge: Boolean = false

    constructor(parcel: Parcel) {
        // Booleans are stored as the int 1 or 0. Any value other than 1 reads back as false.
        isLogin = parcel.readInt() == 1
        // A null section in the parcel is replaced by an empty one, so these fields never hold
        // null. Each read uses the class loader of that section's own class.
        headerData = parcel.readParcelable(HeaderData::class.java.classLoader) ?: HeaderData()
        headerEntranceData = parcel.readParcelable(HeaderEntranceData::class.java.classLoader) ?: HeaderEntranceData()
        dailyTaskData = parcel.readParcelable(DailyTaskData::class.java.classLoader) ?: DailyTaskData()
        entranceLiveData = parcel.readParcelable(EntranceListData::class.java.classLoader) ?: EntranceListData()
        bottomEntranceData = parcel.readParcelable(BottomEntranceData::class.java.classLoader) ?: BottomEntranceData()
        isFirstRecharge = parcel.readInt() == 1
    }

    /**
     * Builds empty sections. The flags keep their defaults: not logged in, no first recharge,
     * needReport false and reqUid 0.
     */
    constructor() {
        headerData = HeaderData()
        headerEntranceData = HeaderEntranceData()
        dailyTaskData = DailyTaskData()
        entranceLiveData = EntranceListData()
        bottomEntranceData = BottomEntranceData()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isLogin) 1 else 0)
        parcel.writeParcelable(headerData, flags)
        parcel.writeParcelable(headerEntranceData, flags)
        parcel.writeParcelable(dailyTaskData, flags)
        parcel.writeParcelable(entranceLiveData, flags)
        parcel.writeParcelable(bottomEntranceData, flags)
        parcel.writeInt(if (isFirstRecharge) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonData> {
        override fun createFromParcel(parcel: Parcel): PersonData {
            return PersonData(parcel)
        }

        override fun newArray(size: Int): Array<PersonData?> {
            return arrayOfNulls(size)
        }
    }
}
