/*
 * Supplies the background image drawn behind enter-room and open-noble danmaku, chosen by the
 * noble level stored under the nl key of the message's ext map. It contributes no text of its own.
 * genComposedSpanBackground looks up cached enter-room info for that level and wraps the chosen
 * image and padding in a ComposedBackgroundSpan. Other message types, and levels with no cached
 * entry, get null.
 */
package com.tencent.jaltalor.component.danmaku.business.material

import android.content.Context
import android.graphics.Rect

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl
import com.tencent.jaltalor.component.danmaku.material.IMaterialGen
import com.tencent.jaltalor.component.danmaku.model.ImageElement
import com.tencent.jaltalor.component.danmaku.model.span.ComposedBackgroundSpan
import com.tencent.jaltalor.component.danmaku.model.span.ComposedBgSpanDrawData
import com.tencent.jaltalor.component.danmaku.model.span.CustomSpanViewLife
import com.tencent.jaltalor.component.danmaku.util.DensityUtils
import com.tencent.jaltalor.component.utils.DigestUtils

class NobleEnterRoomOrNobleOpenBgGen : IMaterialGen<ImageElement> {

    /**
     * Returns empty text, so the element adds no characters, only the background.
     */
    override fun genSpannableString(context: Context, element: ImageElement): CharSequence? {
        return ""
    }

    override fun genComposedSpanBackground(context: Context, element: ImageElement): CustomSpanViewLife? {
        var result: CustomSpanViewLife? = null
        val danmaku = element.danmakuData
        val nobleLevel = DigestUtils.getIntValue(danmaku.extMap["nl"])
        if (danmaku.msgType == VideoDanmaku.MESSAGE_TYPE_ENTER_ROOM || danmaku.msgType == VideoDanmaku.MESSAGE_TYPE_OPEN_NOBLE) {
            val entity = NobleEffectReposityImpl.cacheNobleEnterRoomInfo[nobleLevel]
            if (entity != null) {
                // showType 0 picks the classical background and a wider left inset: 23dp versus
                // 18dp on the left, 4dp top and bottom, 0 on the right; at density 2 that gives
                // Rect(46, 8, 0, 8) for showType 0.
                val drawData = ComposedBgSpanDrawData(if (element.showType == 0) entity.barrageBgClassical else entity.barrageBg,
                        "noble_enter_room_bg", "", if (element.showType == 0) {
                    Rect(DensityUtils.dp2px(context, 23), DensityUtils.dp2px(context, 4),
                            0, DensityUtils.dp2px(context, 4))
                } else {
                    Rect(DensityUtils.dp2px(context, 18), DensityUtils.dp2px(context, 4),
                            0, DensityUtils.dp2px(context, 4))
                })
                result = ComposedBackgroundSpan(drawData)
            }
        }
        return result
    }
}
