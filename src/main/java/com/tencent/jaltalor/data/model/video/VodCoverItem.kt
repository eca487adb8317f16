/*
 * Carries a cover URL with its width and height, and implements Parcelable so it can be passed
 * through a Parcel. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order.
 */
package com.tencent.jaltalor.data.model.video

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import kotlin.jvm.JvmField

/**
 * 动态封面信息 Item
 */
data class VodCoverItem(

        /**
         * 动态封面 URL
         */
        val cover: String,

        /**
         * 动态封面宽
         */
        val width: Int,

        /**
         * 动态封面高
         */
        val height: Int

) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them, and turns a null string into an empty
     * one that isValid rejects.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readInt(),
            source.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(cover)
            writeInt(width)
            writeInt(height)
        }
    }

    fun isValid(): Boolean {
        // All three checks must pass, so a width of 0 or an empty cover gives false.
        return !TextUtils.isEmpty(cover) && width > 0 && height > 0
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a plain static field, which is where Parcelable looks for
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VodCoverItem> = object : Parcelable.Creator<VodCoverItem> {
            override fun createFromParcel(source: Parcel): VodCoverItem = VodCoverItem(source)

            override fun newArray(size: Int): Array<VodCoverItem?> = arrayOfNulls(size)
        }

    }

}
