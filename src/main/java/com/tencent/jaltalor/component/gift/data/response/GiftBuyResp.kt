/*
 * Holds the result of a gift purchase in mutable fields with defaults, so whoever builds it can
 * fill only the values it receives. It is a plain class rather than a data class, so equality is
 * by identity, and its hand-written toString leaves out ext.
 */
package com.tencent.jaltalor.component.gift.data.response

class GiftBuyResp {
    /**
     * 兼容结构 预留ext
     */
    var ext: Any? = null
    var giftId: Int = 0//礼物ID
    var balance: Long = 0L//用户余额
    var giftCost: Int = 0//礼物消耗
    var msg: String? = null//弹出层提示文字
    var danmuString: String? = null//弹幕
    var bannerString: String? = null//公屏
    var num: Int = 0//礼物个数
    var comboId: String? = null//连击id
    var comboTotal: Int = 0//一套combo总数
    var anchorId: Long = 0//主播ID
    var nick: String? = null//送礼人
    var icon: String? = null//送礼人头像
    var sendTime: Long = 0//消息发出的服务器时间精准到毫秒
    /**
     * Defaults to 1, so a response that never sets the pay type reads as 印票 under the mapping
     * beside it.
     */
    var giftPayType: Int = 1//付费类型，前端展示字符串 0 金券  1 印票  100 无
    /**
     * Non-null with an empty default, unlike the nullable strings above, so readers need no null
     * check.
     */
    var broadcast: String = ""
    var fgScore : Int = 0//厚粉度中间值
    var toastContent : String = ""//印票礼物toast内容
    var delayTime : Long = 0
    /**
     * Lists every field except ext. Only broadcast is wrapped in single quotes, so an empty
     * broadcast prints as broadcast=''.
     */
    override fun toString(): String {
        return "GiftBuyResp(" +
                "giftId=$giftId, " +
                "balance=$balance, " +
                "giftCost=$giftCost, " +
                "msg=$msg, " +
                "danmuString=$danmuString, " +
                "bannerString=$bannerString, " +
                "num=$num, " +
                "comboId=$comboId, " +
                "comboTotal=$comboTotal, " +
                "anchorId=$anchorId, " +
                "nick=$nick, " +
                "icon=$icon, " +
                "sendTime=$sendTime, " +
                "giftPayType=$giftPayType, " +
                "broadcast='$broadcast', " +
                "fgScore=$fgScore, " +
                "toastContent=$toastContent, " +
                "delayTime=$delayTime" +
                ")"
    }
}
