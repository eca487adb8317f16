/*
 * Builds the styled text for a gift danmaku. It reads the VideoDanmaku extension detail, looks the
 * gift up in GiftWareHouseImpl, and picks one of four layouts by giftShowType. If any piece is
 * missing, it returns the plain message content instead. The missing cases are data that is not a
 * VideoDanmaku, no extension detail, an unknown gift, or a non-positive single combo count. That
 * content is empty when the data is not a VideoDanmaku. Every built layout ends by passing a color
 * span made from element.textColor to SpanUtils.setSpanFallThrough.
 */
package com.tencent.jaltalor.component.danmaku.business.material

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils

import com.tencent.jaltalor.component.danmaku.business.R
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.repository.GiftWareHouseImpl
import com.tencent.jaltalor.component.danmaku.business.util.DanmakuBusinessUtils
import com.tencent.jaltalor.component.danmaku.helper.SpanFactory
import com.tencent.jaltalor.component.danmaku.helper.SpanUtils
import com.tencent.jaltalor.component.danmaku.material.IMaterialGen
import com.tencent.jaltalor.component.danmaku.model.RichElement
import com.tencent.jaltalor.component.danmaku.model.span.IconClickSpan
import com.tencent.jaltalor.component.utils.GLog

class GiftGen : IMaterialGen<RichElement> {

    companion object {
        private const val TAG = "GiftGen"
    }

    override fun genSpannableString(context: Context, element: RichElement): CharSequence? {
        val danmakuData = element.danmakuData
        val contentStr = (danmakuData as? VideoDanmaku)?.msgContent ?: ""
        val extDetail = (danmakuData as? VideoDanmaku)?.getExtDetail() ?: return contentStr
        val giftId = extDetail.giftId
        
        val ssb = SpannableStringBuilder()

        val giftInfo = GiftWareHouseImpl.getInstance().getGiftInfoById(giftId)
        if (giftInfo == null) {
            GLog.e(TAG, "giftInfo is null, id=$giftId")
            return contentStr
        }
        // This is checked before any layout is chosen, so a zero count drops to plain content even
        // for showType 1, 2 and 3, whose text does not show singleComboGiftNum.
        if (extDetail.singleComboGiftNum <= 0) {
            GLog.e(TAG, "singleComboGiftNum is 0")
            return contentStr
        }

        // The !! throws if the element has no height. The gift picture is built once and reused by
        // every layout except type 3.
        val containsPicture = DanmakuBusinessUtils.getGiftSpannable(giftId, element.height!!)
        var giftName = giftInfo.name

        // A non-empty graffitiGift replaces the warehouse name with the name carried in the
        // extension detail.
        if (!TextUtils.isEmpty(extDetail.graffitiGift)) {
            giftName = extDetail.giftName
        }
        when {
            extDetail.giftShowType == 1 -> {
                // This layout uses giftNum rather than singleComboGiftNum, followed by the gift
                // picture.
                ssb.append(context.getString(R.string.gift_danmaku_pre_star_war, danmakuData.nick, extDetail.giftNum, giftName))
                ssb.append(containsPicture)
            }
            // Types 2 and 3 need message text. With empty content, for example giftShowType 2 and
            // msgContent "", control falls through to the else layout.
            extDetail.giftShowType == 2 && !TextUtils.isEmpty(contentStr) -> {
                ssb.append(contentStr)
                ssb.append(containsPicture)
            }
            extDetail.giftShowType == 3 && !TextUtils.isEmpty(contentStr) -> {
                ssb.append(contentStr)
            }
            else -> {
                val nickSpan = SpannableString(danmakuData.nick)
                // The whole nick becomes clickable through IconClickSpan, which carries the
                // element and the extension detail.
                nickSpan.setSpan(IconClickSpan(element, extDetail), 0, nickSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.append(nickSpan)
                val showName = extDetail.recvKolName

                if (showName.isNotEmpty()) {
                    ssb.append(
                        context.getString(
                            R.string.gift_danmaku_pre_with_rev,
                            "",
                            extDetail.recvKolName,
                            extDetail.singleComboGiftNum,
                            giftName
                        )
                    )
                } else {
                    ssb.append(
                        context.getString(
                            R.string.gift_danmaku_pre_without_rev,
                            "",
                            extDetail.singleComboGiftNum,
                            giftName
                        )
                    )
                }
                ssb.append(containsPicture)

                // The combo suffix appears only from a second combo on. comboTotal 1 adds nothing,
                // while comboTotal 3 appends the middle string formatted with 3.
                if (extDetail.comboTotal > 1) {
                    ssb.append(context.getString(R.string.gift_danmaku_middle, extDetail.comboTotal))
                }
                if (!TextUtils.isEmpty(extDetail.giftBroadCastStr)) {
                    ssb.append(context.getString(R.string.gift_danmaku_post, extDetail.giftBroadCastStr))
                }
            }
        }

        val fallColorSpan = SpanFactory.createTextColorSpan("", ssb, element.textColor, null)
        SpanUtils.setSpanFallThrough(ssb, fallColorSpan)
        return ssb
    }
}
