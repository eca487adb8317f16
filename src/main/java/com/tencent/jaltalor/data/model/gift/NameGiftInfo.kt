/*
 * Holds naming gift details passed to the constructor, each defaulting to 0 or an empty string.
 * roomAnchorId is the only var and is not a constructor parameter, so it stays 0 until set;
 * toString prints every field.
 */
package com.tencent.jaltalor.data.model.gift

class NameGiftInfo(val anchorId: Long = 0,
                   val nickName: String = "",
                   val faceUrl: String = "",
                   val leftTime: Long = 0,
                   val desc: String = "",
                   val giftDetail: String = "",
                   val rankUrl: String = "",
                   val naming_h5_url_is_weex: Int = 0) {
    var roomAnchorId: Long = 0
    override fun toString(): String {
        return "NameGiftInfo(roomAnchorId=$roomAnchorId, anchorId=$anchorId, nickName='$nickName', faceUrl='$faceUrl', leftTime=$leftTime, desc='$desc', giftDetail='$giftDetail', rankUrl='$rankUrl', naming_h5_url_is_weex='$naming_h5_url_is_weex')"
    }

}
