/*
 * Mutable holder for a linked gift's jump target: gift id, jump link, optional string parameters
 * and an optional Weex config.
 */
package com.tencent.jaltalor.data.model.gift

import com.tencent.jaltalor.data.model.weex.WeexConfig

import java.util.HashMap

class GiftJumpInfo {
    /**
     *联动礼物id
     */
    var giftId: Int = 0

    /**
     * 跳转链接
     */
    var jump: String = ""

    /**
     * 参数
     */
    var params: HashMap<String, String>? = null


    var weexConfig: WeexConfig? = null


    /**
     * weexConfig is left out of the string form.
     */
    override fun toString(): String {
        return "GiftJumpInfo(giftId=$giftId, jump='$jump', params=$params)"
    }


}
