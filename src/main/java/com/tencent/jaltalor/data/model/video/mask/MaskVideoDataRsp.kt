/*
 * Carries one page of mask list entries plus end and ad-placement settings. It parcels them in the
 * fixed order isEnd, items, firstAdPos, adInterval, and the Parcel constructor reads them back in
 * that same order, so both must change together.
 */
package com.tencent.jaltalor.data.model.video.mask

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList
import java.util.HashMap

/**
 * 请求遮罩列表信息，包括运营位，广告位等混合列表
 */
class MaskVideoDataRsp(
        val isEnd: Boolean = false,
        val items: List<MaskVideoDataItem>,
        val firstAdPos: Int = -1,
        val adInterval: Int = -1,
        // 后台返回的额外信息
        val extData: HashMap<String, String> = HashMap()
) : Parcelable {
    /**
     * A null typed list read from the parcel becomes an empty ArrayList; extData is not passed
     * here, so it takes its default empty map.
     */
    constructor(parcel: Parcel) : this(
            parcel.readByte() != 0.toByte(),
            parcel.createTypedArrayList(MaskVideoDataItem.CREATOR) ?: ArrayList(),
            parcel.readInt(),
            parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isEnd) 1 else 0)
        parcel.writeTypedList(items)
        parcel.writeInt(firstAdPos)
        parcel.writeInt(adInterval)
    }

    override fun toString(): String {
        // Prints the item count rather than the entries themselves.
        return "MaskVideoDataRsp(isEnd=$isEnd,items=${items.size},firstAdPos=$firstAdPos,adInterval=$adInterval)"
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaskVideoDataRsp> {
        override fun createFromParcel(parcel: Parcel): MaskVideoDataRsp {
            return MaskVideoDataRsp(parcel)
        }

        override fun newArray(size: Int): Array<MaskVideoDataRsp?> {
            return arrayOfNulls(size)
        }
    }
}
