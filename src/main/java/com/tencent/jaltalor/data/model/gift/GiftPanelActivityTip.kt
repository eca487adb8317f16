/*
 * Copies an activity tip out of a gift panel protocol response into mutable fields, keeping the
 * title, jump URL, picture URL, id and user type.
 */
package com.tencent.jaltalor.data.model.gift

import com.tencent.jaltalor.protocol.JaltaLorGiftPanel.SGetGiftPanelInfoRsp

class GiftPanelActivityTip {
    public var title: String? = ""
    public var jumpUrl: String? = ""
    public var picUrl: String? = ""

    public var id: Int = 0

    /**
     *用户类型
     */
    public var userType: Int = -1

    /**
     * Empty constructor keeps the defaults: empty strings, id 0 and userType -1, which differs
     * from any value copied from a response.
     */
    constructor()

    // 从协议回包构造
    constructor(giftPanelInfoRsp: SGetGiftPanelInfoRsp) {
        title = giftPanelInfoRsp?.title
        jumpUrl = giftPanelInfoRsp?.jump_url
        picUrl = giftPanelInfoRsp?.pic_url
        id = giftPanelInfoRsp.id
        userType = giftPanelInfoRsp.user_type
    }

    override fun toString(): String {
        return "GiftPanelActivityTip(title=$title, jumpUrl=$jumpUrl, picUrl=$picUrl, id=$id, userType=$userType)"
    }


}
