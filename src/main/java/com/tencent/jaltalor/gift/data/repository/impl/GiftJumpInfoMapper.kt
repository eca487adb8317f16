/*
 * Builds a GiftJumpInfo from a gift jump reply by parsing the jump string into a WeexConfig and
 * appending query parameters to both its web URL and its JS bundle. The parameters always start
 * with halfscreen=1, followed by the server's params map in iteration order.
 */
package com.tencent.jaltalor.gift.data.repository.impl

import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGetGiftJumpInfoRsp
import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.data.model.gift.GiftJumpInfo
import com.tencent.jaltalor.data.model.weex.WeexConfig
import com.tencent.jaltalor.helper.webview.UrlGenerator

import io.reactivex.functions.Function

class GiftJumpInfoMapper (private val giftId: Int) : Function<FromServiceMsg<SGetGiftJumpInfoRsp>, GiftJumpInfo> {
    override fun apply(t: FromServiceMsg<SGetGiftJumpInfoRsp>): GiftJumpInfo {
        return t.toGiftJumpInfo()
    }

    private fun FromServiceMsg<SGetGiftJumpInfoRsp>.toGiftJumpInfo(): GiftJumpInfo {
        val data = data
        val info = GiftJumpInfo()
        info.giftId = giftId
        info.jump = data.jump
        info.weexConfig = WeexConfig.parseJson(info.jump)
        // A params object that is not a HashMap becomes null, so only halfscreen=1 is appended.
        info.params = data.params as? HashMap<String, String>

        // 拼装URL参数
        val paramsBuilder = StringBuilder()
        // 半屏参数
        paramsBuilder.append("&halfscreen=1")
        info.params?.entries?.forEach {
            paramsBuilder.apply {
                append("&")
                append(it.key)
                append("=")
                append(it.value)
            }
        }
        if (paramsBuilder.isNotEmpty()) {
            // substring(1) drops the leading '&'; with params {a=b} the appended text is
            // halfscreen=1&a=b. A null weexConfig leaves both URLs unset.
            info.weexConfig?.webUrl = UrlGenerator.appendParameter(info.weexConfig?.webUrl, paramsBuilder.substring(1))
            info.weexConfig?.jsBundle = UrlGenerator.appendParameter(info.weexConfig?.jsBundle, paramsBuilder.substring(1))
        }
        return info
    }

}
