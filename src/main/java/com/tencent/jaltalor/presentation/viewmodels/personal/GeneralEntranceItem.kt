/*
 * Holds the display and navigation fields of one entrance entry and parcels them. writeToParcel
 * and the Parcel constructor walk the fields in one fixed order that differs from the declaration
 * order, so a new field must go at the same position in both. equals and hashCode use the same 17
 * fields as the parcel, so two items with identical content compare equal. hasReportPv is left out
 * of the parcel, equals and hashCode alike.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal

import android.os.Parcel
import android.os.Parcelable

class GeneralEntranceItem() : Parcelable {

    /**
     * The type constants sit on the CREATOR companion, so callers write
     * GeneralEntranceItem.ENTRANCE_TYPE_TXT and so on; type starts at the text value 1.
     */
    companion object CREATOR : Parcelable.Creator<GeneralEntranceItem> {

        //代表文字类型入口
        const val ENTRANCE_TYPE_TXT: Int = 1
        //代表icon类型入口
        const val ENTRANCE_TYPE_ICON: Int = 2
        //代表充值入口
        const val ENTRANCE_TYPE_CHARGE: Int = 3

        override fun createFromParcel(parcel: Parcel): GeneralEntranceItem {
            return GeneralEntranceItem(parcel)
        }

        override fun newArray(size: Int): Array<GeneralEntranceItem?> {
            return arrayOfNulls(size)
        }
    }

    var id: String = ""

    var icon: String = ""

    var title: String = ""

    var scheme: String = ""

    var subScheme: String = ""

    var redDotPath: String = ""

    var type: Int = ENTRANCE_TYPE_TXT

    var subTitle: String = ""

    var opIcon: String = ""

    var opIconW: Int = 0

    var opIconH: Int = 0

    var num: Long = 0

    var otherScheme: String = ""

    var otherImg: String = ""

    /**
     * Not written to the parcel, so an item rebuilt from a Parcel always holds true here, whatever
     * the sender had.
     */
    var hasReportPv: Boolean = true

    var typeAct: Int = 0

    var hasFirstCharged: Int = 0

    var needLogin: Boolean = false

    /**
     * Reads in exactly writeToParcel's order, with typeAct and hasFirstCharged right after
     * subScheme; reading one value out of place would shift every later field.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString() ?: ""
        icon = parcel.readString() ?: ""
        title = parcel.readString() ?: ""
        scheme = parcel.readString() ?: ""
        subScheme = parcel.readString() ?: ""
        typeAct = parcel.readInt()
        hasFirstCharged = parcel.readInt()
        redDotPath = parcel.readString() ?: ""
        // needLogin travels as a single byte written as 1 or 0, and any nonzero byte reads back as
        // true.
        needLogin = parcel.readByte() != 0.toByte()
        type = parcel.readInt()
        subTitle = parcel.readString() ?: ""
        opIcon = parcel.readString() ?: ""
        opIconW = parcel.readInt()
        opIconH = parcel.readInt()
        num = parcel.readLong()
        otherScheme = parcel.readString() ?: ""
        otherImg = parcel.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(scheme)
        parcel.writeString(subScheme)
        parcel.writeInt(typeAct)
        parcel.writeInt(hasFirstCharged)
        parcel.writeString(redDotPath)
        parcel.writeByte(if (needLogin) 1 else 0)
        parcel.writeInt(type)
        parcel.writeString(subTitle)
        parcel.writeString(opIcon)
        parcel.writeInt(opIconW)
        parcel.writeInt(opIconH)
        parcel.writeLong(num)
        parcel.writeString(otherScheme)
        parcel.writeString(otherImg)
    }

    /**
     * Every compared field is a var, so changing one after the item is stored in a hashed set or
     * used as a map key changes its hash and breaks lookups.
     */
    override fun equals(other: Any?): Boolean {
        other ?: return false
        if (other !is GeneralEntranceItem) return false
        return needLogin == other.needLogin
                && opIcon == other.opIcon
                && opIconW == other.opIconW
                && opIconH == other.opIconH
                && icon == other.icon
                && id == other.id
                && title == other.title
                && scheme == other.scheme
                && redDotPath == other.redDotPath
                && type == other.type
                && subTitle == other.subTitle
                && num == other.num
                && otherScheme == other.otherScheme
                && otherImg == other.otherImg
                && subScheme == other.subScheme
                && typeAct == other.typeAct
                && hasFirstCharged == other.hasFirstCharged
    }

    /**
     * Hashes a list of the same 17 fields that equals compares, so equal items hash alike; for
     * example, two items that differ only in hasReportPv get the same hash.
     */
    override fun hashCode(): Int {
        return listOf(id, icon, title, scheme, subScheme, typeAct, hasFirstCharged, redDotPath, needLogin,
                type, subTitle, opIcon, opIconW, opIconH, num, otherScheme, otherImg).hashCode()
    }
}
