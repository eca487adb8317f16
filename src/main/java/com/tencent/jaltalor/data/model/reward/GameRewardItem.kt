package com.tencent.jaltalor.data.model.reward

import android.os.Parcel
import android.os.Parcelable

/**
 * @param gid                 虚拟币类型
 * @param style               奖励展现
 * @param icons               奖励图片
 * @param desc              奖励描述
 * @param type                奖励对象 ：1 奖励给用户， 2 奖励给主播
 */
data class GameRewardItem(
    val gid: Int,
    var style: Int,
    val icons: MutableList<String>,
    val desc: String,
    val type: Int = REWARD_TO_USER
) : Parcelable {
    /**
     * Fields are read as gid, style, icons, desc, type, which must match the write order in
     * writeToParcel. A null list or string falls back to empty.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.createStringArrayList() ?: mutableListOf(),
        source.readString() ?: "",
        source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(gid)
        writeInt(style)
        writeStringList(icons)
        writeString(desc)
        writeInt(type)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameRewardItem> = object : Parcelable.Creator<GameRewardItem> {
            override fun createFromParcel(source: Parcel): GameRewardItem = GameRewardItem(source)
            override fun newArray(size: Int): Array<GameRewardItem?> = arrayOfNulls(size)
        }
        /**
         * These are the values of type, and the constructor defaults type to REWARD_TO_USER.
         */
        const val REWARD_TO_USER = 1 // 奖励给用户
        const val REWARD_TO_ANCHOR = 2 // 奖励给主播
    }
}
