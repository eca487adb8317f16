/*
 * Holds one card item model copied from the protocol struct SToutiaoCardItem. The companion parse
 * starts from a default instance, copies each scalar field across, and converts the nested ext
 * info only when the struct has one.
 */
package com.tencent.jaltalor.component.danmaku.business.model

import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorToutiao.SToutiaoCardItem

/**
 * Every property has a default so parse can start from an empty instance; expireDay starts at -1
 * rather than 0.
 */
data class ToutiaoCardItem(
        var id: Int = 0,
        var expireDay: Int = -1,
        var bizType: Int = 0,
        var title: String = "",
        var value: Int = 0,
        var desc: String = "",
        var jsExt: String = "",
        var iconUrl: String = "",
        var touTiaoCardExt: ToutiaoCardExtInfo = ToutiaoCardExtInfo()
) {
    companion object {
        @JvmStatic
        fun parse(sToutiaoCardItem: SToutiaoCardItem): ToutiaoCardItem {
            val toutiaoCardItem = ToutiaoCardItem();
            toutiaoCardItem.id = sToutiaoCardItem.id
            toutiaoCardItem.expireDay = sToutiaoCardItem.expire_days
            toutiaoCardItem.bizType = sToutiaoCardItem.biz_type
            toutiaoCardItem.title = sToutiaoCardItem.title
            toutiaoCardItem.value = sToutiaoCardItem.value
            toutiaoCardItem.desc = sToutiaoCardItem.desc
            toutiaoCardItem.jsExt = sToutiaoCardItem.js_ext
            toutiaoCardItem.iconUrl = sToutiaoCardItem.icon_url
            // If extInfo is null, the default ToutiaoCardExtInfo from the constructor stays in
            // place, so touTiaoCardExt is never null.
            sToutiaoCardItem.extInfo?.let {
                toutiaoCardItem.touTiaoCardExt = ToutiaoCardExtInfo.parse(it)
            }
            return toutiaoCardItem;
        }
    }

}
