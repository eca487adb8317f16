/*
 * Builds a GiftPanelBarInfo from a panel banner reply, wrapping the portrait and landscape infos
 * in PanelBarInfo when they are present. Each side that has a weex config then gets halfscreen=1
 * appended to both its web URL and its JS bundle. getGiftPanelBarInfo applies it after the network
 * call.
 */
package com.tencent.jaltalor.gift.data.repository.impl

import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGetGiftPanelBannerInfoRsp
import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.data.model.gift.GiftPanelBarInfo
import com.tencent.jaltalor.data.model.gift.PanelBarInfo
import com.tencent.jaltalor.helper.webview.UrlGenerator

import io.reactivex.functions.Function

class GiftPanelBarInfoMapper(val giftId: Int) : Function<FromServiceMsg<SGetGiftPanelBannerInfoRsp>, GiftPanelBarInfo> {
    override fun apply(t: FromServiceMsg<SGetGiftPanelBannerInfoRsp>): GiftPanelBarInfo {
        return t.toGiftPanelBarInfo();
    }

    private fun FromServiceMsg<SGetGiftPanelBannerInfoRsp>.toGiftPanelBarInfo(): GiftPanelBarInfo {
        val data = data
        val info = GiftPanelBarInfo()
        info.giftId = giftId
        // v_info feeds the portrait side and h_info the landscape side; a missing one leaves that
        // side null, and the URL steps below skip it.
        if (data.v_info != null) {
            info.portrait = PanelBarInfo(data.v_info)
        }
        if (data.h_info != null) {
            info.landscape = PanelBarInfo(data.h_info)
        }
        info.portrait?.apply {
            // A side without a weex config keeps its URLs unchanged.
            weexConfig?.let {
                weexConfig?.webUrl = UrlGenerator.appendParameter(weexConfig?.webUrl, "halfscreen=1")
                weexConfig?.jsBundle = UrlGenerator.appendParameter(weexConfig?.jsBundle, "halfscreen=1")
            }
        }
        info.landscape?.apply {
            weexConfig?.let {
                weexConfig?.webUrl = UrlGenerator.appendParameter(weexConfig?.webUrl, "halfscreen=1")
                weexConfig?.jsBundle = UrlGenerator.appendParameter(weexConfig?.jsBundle, "halfscreen=1")
            }
        }
        return info
    }


}
