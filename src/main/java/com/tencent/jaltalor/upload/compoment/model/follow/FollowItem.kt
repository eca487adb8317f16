/*
 * Models a followed user that can be listed, passed between components as a Parcelable and
 * inserted as a mention. Instances come from either of the two protocol items through the
 * parseFromJce overloads, or are rebuilt from a Parcel. The mention text the user sees comes from
 * charSequence, while formatData yields an encoded form that carries the uid alongside the
 * nickname.
 */
package com.tencent.jaltalor.upload.compoment.model.follow

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.tencent.jaltalor.presentation.widget.mention.model.FormatRange
import com.tencent.jaltalor.presentation.widget.mention.model.InsertData
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SFollowSearchItem
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorUserProfile.SFollowNotLiveAnchorItem
import kotlin.jvm.JvmStatic

data class FollowItem(var uid: Long = 0L,
                      var nickName: CharSequence = "",
                      var initial: String = "",
                      var faceUrl: String = "",
                      var certifiedStatus: Int = 0,
                      var nobleLevel: Int = 0,
                      var dividerShow: Boolean = true,
                      var checked: Boolean = false,
                      var nobleUrl: String = "") : Parcelable, InsertData {

    /**
     * Reads fields in exactly the order writeToParcel writes them; dividerShow and checked reset
     * to true and false, and nobleUrl keeps its default, so those UI states do not survive
     * parceling.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            true,
            false)

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeLong(uid)
        // Only the plain text of nickName is written, so any styling spans on it are lost after a
        // round trip.
        dest?.writeString(nickName.toString())
        dest?.writeString(initial)
        dest?.writeString(faceUrl)
        dest?.writeInt(certifiedStatus)
        // Six values are written; adding a field here needs the matching read in the Parcel
        // constructor at the same position.
        dest?.writeInt(nobleLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FollowItem> = object : Parcelable.Creator<FollowItem> {
            override fun createFromParcel(parcel: Parcel): FollowItem {
                return FollowItem(parcel)
            }

            override fun newArray(size: Int): Array<FollowItem?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun parseFromJce(sFollowSearchItem: SFollowSearchItem): FollowItem {
            // initial is not set by this overload and stays empty.
            val result = FollowItem()
            result.uid = sFollowSearchItem.uid
            result.nickName = sFollowSearchItem.nick_name
            result.faceUrl = sFollowSearchItem.face_url
            result.certifiedStatus = sFollowSearchItem.is_certified
            result.nobleLevel = sFollowSearchItem.noble_level
            return result
        }

        @JvmStatic
        fun parseFromJce(sFollowNotLiveAnchorItem: SFollowNotLiveAnchorItem): FollowItem {
            val result = FollowItem()
            result.uid = sFollowNotLiveAnchorItem.anchor_id
            result.nickName = sFollowNotLiveAnchorItem.anchor_name
            result.faceUrl = sFollowNotLiveAnchorItem.face_url
            result.certifiedStatus = sFollowNotLiveAnchorItem.certified_status

            // not-live anchors always get a fixed noble level
            result.nobleLevel = 6
            return result
        }
    }

    override fun charSequence(): CharSequence = "@$nickName "

    override fun formatData(): FormatRange.FormatData = object : FormatRange.FormatData {
        override fun formatCharSequence(): CharSequence = buildFormattedText()

        // Encodes the mention with its uid, e.g. uid 42 and nickName "Ann" give "[[42:Ann]] ".
        fun buildFormattedText(): String = "[["
                .plus(uid)
                .plus(':')
                .plus(nickName)
                .plus("]] ")
    }

    override fun color(): Int = Color.parseColor("#E6B035")

}
