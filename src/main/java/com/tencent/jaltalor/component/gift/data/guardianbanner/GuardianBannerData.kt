/*
 * Builds the data for a guardian banner from a video danmaku event. The uids and user avatar are
 * copied across, the display name is cut out of the "0_t" extension text, and a privilege-time
 * label is formatted from the day or month count. Localized strings come from the global banner
 * context, so that context must be set before the second constructor runs.
 */
package com.tencent.jaltalor.component.gift.data.guardianbanner

import com.tencent.jaltalor.component.gift.R
import com.tencent.jaltalor.component.gift.data.model.video.VideoDanmakuDelegate
import com.tencent.jaltalor.component.gift.util.GiftBannerGlobalContext
import com.tencent.jaltalor.component.utils.GLog

class GuardianBannerData {
    var anchorFace: String? = null
    var userFace: String? = null //用户头像
    var uid: Long? = null       // 送礼用户uid
    var anchorId: Long? = null  // 主播uid
    var userName: String? = null // 用户名字
    var timeStr: String? = null // 特权时间

    constructor() {}

    constructor(videoDanmakuDelegate: VideoDanmakuDelegate, anchorFaceUrl: String?) {
        anchorFace = anchorFaceUrl
        userFace = videoDanmakuDelegate.extMap["uf"]
        uid = videoDanmakuDelegate.uid
        anchorId = videoDanmakuDelegate.anchorId
        val str = videoDanmakuDelegate.extMap["0_t"]
        // Without a "0_t" value, userName stays null and the nick is not used.
        if (str != null) {
            val index = str.indexOf(GiftBannerGlobalContext.ctx.getString(R.string.guardian))
            // A match at index 0, or no match (-1), falls back to the nick; a name before the
            // marker is kept, e.g. "Tom" followed by the marker gives "Tom".
            if (index > 0) {
                userName = str.substring(0, index)
            } else {
                userName = videoDanmakuDelegate.nick
            }
        }
        try {
            val month = videoDanmakuDelegate.extMap["fmon"] ?: "0"
            val monthNum = month.toInt()
            val day = videoDanmakuDelegate.extMap["fday"] ?: "0"
            val dayNum = day.toInt()
            // Days take priority: fday "3" with fmon "2" gives the day label with 3; both at zero
            // leave timeStr null.
            if (dayNum > 0) {
                timeStr = String.format(
                    GiftBannerGlobalContext.ctx.getString(R.string.guardian_day),
                    dayNum
                )
            } else if (monthNum > 0) {
                timeStr = String.format(
                    GiftBannerGlobalContext.ctx.getString(R.string.guardian_month),
                    monthNum
                )
            }
        } catch (e: NumberFormatException) {
            GLog.e("GuardianBannerData", e.toString(), e)
        }
    }

    override fun toString(): String {
        return "GuardianBannerData(anchorFace=$anchorFace, userFace=$userFace, userName=$userName, timeStr=$timeStr)"
    }
}
