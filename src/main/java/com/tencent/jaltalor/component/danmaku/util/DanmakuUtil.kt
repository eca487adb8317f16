/*
 * Builds the text and color that danmaku are drawn with, and decides which danmaku are shown. The
 * public getDanmakuContent overloads route through a private per-type builder: gift icon plus
 * combo text, a rich node list, or emoji-aware text. An optional badge span is then appended, with
 * the span kind chosen by useDraweeSpan. filterFullScreenDanmaku and blackWordsAndLevelFilter
 * return true to drop a danmaku, while checkDanmakuPass returns true to keep it. The only mutable
 * state is the gift price limit, cached on first use.
 */
package com.tencent.jaltalor.component.danmaku.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ReplacementSpan

import androidx.core.content.ContextCompat

import com.tencent.egame.gldanmaku.span.ResourceImageSpan
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.model.DanmakuExt
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.span.RichText
import com.tencent.jaltalor.component.danmaku.business.util.emoji.EmocationUtils
import com.tencent.jaltalor.component.danmaku.business.util.emoji.NobleEmocationInfo
import com.tencent.jaltalor.component.danmaku.model.span.DanmakuDraweeSpan
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.RichDanmakuInfo
import com.tencent.jaltalor.data.repository.GiftRepositoryImpl
import com.tencent.jaltalor.data.repository.GlobalConfigRepositoryImpl
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl
import com.tencent.jaltalor.helper.manager.GiftManager
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.presentation.widget.video.chat.RichColorTextSpannable

object DanmakuUtil {

    private const val TAG = "DanmakuUtil"

    /**
     * Gold threshold for filterFullScreenDanmaku; -1 means not yet loaded, and it stays -1 if the
     * config value cannot be parsed, so loading is retried on later calls.
     */
    private var filterGoldGiftLimit = -1

    /**
     * 获取弹幕颜色
     *
     * @param context context主要用于getColor,其他场景可以为null
     */
    fun getDanmakuColor(msgType: Int, videoDanmaku: VideoDanmaku, defaultColor: Int, context: Context?): Int {
        // Gift danmaku take their color from the combined gift price; every other type uses the
        // entrance color (when a context is given), then the danmaku's own barrage color, then
        // defaultColor.
        when (msgType) {
            VideoDanmaku.MESSAGE_TYPE_GIFT -> {
                var color = defaultColor

                // Any Throwable from looking up the color for this price is logged, and
                // defaultColor is returned instead.
                val totalPrice = GiftManager.getTotalGiftPrice(videoDanmaku)
                try {
                    color = GiftManager.getGiftDanmakuColor(totalPrice)
                } catch (e: Throwable) {
                    GLog.e(TAG, e.toString(), e)
                }

                return color
            }

            else -> {
                // This checks videoDanmaku.msgType, not the msgType argument, so a danmaku passed
                // with a different display type still gets the entrance color; without a context
                // it falls through to the barrage color.
                if (videoDanmaku.msgType == VideoDanmaku.MESSAGE_TYPE_ENTER_ROOM && context != null) {
                    // 用普通msgTYPE处理的进场通告弹幕使用特定颜色
                    return ContextCompat.getColor(context, R.color.room_entrance_danmaku_txt_color)
                }

                if (videoDanmaku.hasBarrageColor()) {
                    return videoDanmaku.getBarrageColor(defaultColor)
                }

                return defaultColor
            }
        }
    }

    fun getDanmakuContent(videoDanmaku: VideoDanmaku, isGlComponent: Boolean): CharSequence {
        return getDanmakuContent(videoDanmaku, true, isGlComponent)
    }

    fun getDanmakuContent(videoDanmaku: VideoDanmaku, useDraweeSpan: Boolean, isGlComponent: Boolean): CharSequence {
        // Takes the type from the danmaku itself and turns a null result into an empty string, so
        // the badge can still be appended and the caller never gets null.
        var danmakuContent = getDanmakuContent(videoDanmaku.msgType, videoDanmaku, useDraweeSpan, isGlComponent)

        if (danmakuContent == null) {
            danmakuContent = ""
        }
        val SHBadge = videoDanmaku.getSHBadge()
        if (!TextUtils.isEmpty(SHBadge)) {
            danmakuContent = attachFooterSpannable(danmakuContent, SHBadge, useDraweeSpan)
        }

        return danmakuContent
    }

    /**
     * isGlComponent only affects the emoji branch, and useDraweeSpan only affects the gift
     * branch's icon.
     */
    private fun getDanmakuContent(msgType: Int, videoDanmaku: VideoDanmaku, useDraweeSpan: Boolean, isGlComponent: Boolean = true): CharSequence? {
        when (msgType) {
            VideoDanmaku.MESSAGE_TYPE_GIFT -> {

                var iconSpan: SpannableString

                if (useDraweeSpan) {
                    iconSpan = GiftManager.getSmallGiftSpan(videoDanmaku, videoDanmaku.alpha)
                } else {
                    // The two spaces carry the icon span, which covers index 1 to 2, so only the
                    // second space is replaced by the image.
                    iconSpan = SpannableString("  ")
                    val url = GiftManager.getSmallIconUrl(videoDanmaku.extDetail.giftId)
                    iconSpan.setSpan(createGlDanmakuResourceImageSpan(url), 1, 2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // Graffiti gifts show the message text followed by the icon; other gifts use the
                // combo text when GiftManager builds one, and otherwise fall back to plain message
                // text without the icon.
                if (!TextUtils.isEmpty(videoDanmaku.extDetail.graffitiGift)) {
                    return TextUtils.concat(videoDanmaku.msgContent, iconSpan)
                } else {
                    val comboText = GiftManager.getComboGiftDanmakuText(videoDanmaku, 0L, iconSpan, BaseApplication.getApplicationContext())
                    if (comboText != null) {
                        return comboText
                    } else {
                        return TextUtils.concat(videoDanmaku.msgContent)
                    }
                }
            }

            VideoDanmaku.MESSAGE_TYPE_RICH -> {
                var smallGiftContent: CharSequence = ""
                val richDanmakuInfo = RichDanmakuInfo(videoDanmaku.extMap)
                // Nodes are appended in order: type 1 becomes colored text, type 2 becomes a gift
                // icon when one is found, and other node types are dropped; with no nodes the
                // result is an empty string.
                for (node in richDanmakuInfo.nodes) {
                    if (node.type == 1) {
                        smallGiftContent = TextUtils.concat(smallGiftContent, RichColorTextSpannable(node.txt, node.color, videoDanmaku.alpha).spannableString)
                    } else if (node.type == 2) {
                        val smallIconSpan = GiftManager.getSmallGiftSpan(node.giftId, videoDanmaku.alpha)
                        if (smallIconSpan != null) {
                            smallGiftContent = TextUtils.concat(smallGiftContent, smallIconSpan)
                        }
                    }
                }
                return smallGiftContent
            }
            else -> {
                val emocationTxt: CharSequence
                if (EmocationUtils.hasEmocation(videoDanmaku.msgContent)) {
                    // The GL path builds RichText with false as its last argument and then
                    // overlays custom emoji with 26dp-high image spans; the other path passes true
                    // and adds nothing.
                    if (isGlComponent) {
                        val richText = RichText(videoDanmaku.msgContent, 2, 19, videoDanmaku.alpha, false)
                        if (EmocationUtils.hasCustomEmocation(videoDanmaku.msgContent)) {
                            val matcher = RichText.EMOCATION_PATTERN.matcher(videoDanmaku.msgContent)
                            while (matcher.find()) {
                                val content = matcher.group(0)
                                // Only matches with an entry in customEmojiSpan get a span; a
                                // match at index 5 of length 4 is covered from 5 to 9, replacing
                                // exactly the matched characters.
                                if (content != null && NobleEmocationInfo.customEmojiSpan.get(content) != null) {
                                    val emocationIndex = matcher.start()
                                    val iconSpan = createGlDanmakuResourceImageSpan(NobleEmocationInfo.customEmojiSpan.get(content)!!.url, DensityUtil.dp2pxInt(DanmakuBusinessManager.application.applicationContext, 26f))
                                    richText.setSpan(iconSpan, emocationIndex, emocationIndex + content.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            }
                        }
                        emocationTxt = richText
                    } else
                        emocationTxt = RichText(videoDanmaku.msgContent, 2, 19, videoDanmaku.alpha, true)
                } else {
                    emocationTxt = videoDanmaku.msgContent
                }
                return emocationTxt
            }
        }
    }

    /**
     * 增加弹幕脚部信息
     */
    private fun attachFooterSpannable(origin: CharSequence, footUrl: String?, useDraweeSpan: Boolean): CharSequence {
        if (footUrl.isNullOrEmpty()) {
            return origin
        }
        var footSpan: ReplacementSpan
        // 勋章大小 26dp (56*26)
        if (useDraweeSpan) {
            // The placeholder is a transparent drawable sized 56x26dp, and minWidth adds one pixel
            // to the 78dp width.
            footSpan = DanmakuDraweeSpan(footUrl, createEmptyDrawable(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 56f), DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 26f)), false, false)
            //56*26的图片高度以height=25为基准缩放，宽度即为78
            footSpan.draweeHeight = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 25f)
            footSpan.minWidth = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 78f) + 1
        } else {
            footSpan = createGlDanmakuResourceImageSpan(footUrl, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 25f))
        }

        // The one-character string only carries the span, which replaces its single character at 0
        // to 1.
        val badge = SpannableString("*")
        badge.setSpan(footSpan, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        return TextUtils.concat(origin, badge)
    }


    private fun createEmptyDrawable(width: Int, height: Int): Drawable {
        val d = ColorDrawable(Color.TRANSPARENT)
        // The bounds give the empty drawable its size, since a ColorDrawable has no intrinsic size
        // of its own.
        d.setBounds(0, 0, width, height)
        return d
    }

    private fun createGlDanmakuResourceImageSpan(url: String, h: Int = 0): ResourceImageSpan {
        val uri = Uri.parse(url)
        val span = ResourceImageSpan(uri)

        if (h > 0) {
            span.customHeight = h
        }

        return span
    }

    fun filterFullScreenDanmaku(videoDanmaku: VideoDanmaku): Boolean {
        val msgType = videoDanmaku.msgType
        var shouldFilter = false
        // 过滤普通礼物价格 小于 x 金币的礼物动效
        if (41 == msgType && videoDanmaku.uid != AccountUtil.getUserProfile().uid) {
            // The limit is read once from global switch 58 and cached in filterGoldGiftLimit.
            if (filterGoldGiftLimit == -1) {
                try {
                    filterGoldGiftLimit = GlobalConfigRepositoryImpl.getInstance().getSwitchByType(58).toInt()
                } catch (ex: NumberFormatException) {
                    GLog.e(TAG, "filterFullScreenDanmaku " + ex, ex)
                }

            }

            val ext = DanmakuExt.createDanmkuExt(videoDanmaku)
            val giftInfo = GiftRepositoryImpl.getInstance().getGiftInfoFromWarehouse(ext.giftId)

            // Only gift type 2 is priced: comboTotal times singleComboGiftNum times price, e.g. 3
            // x 2 x 10 = 60, is filtered when below the limit; type 3 is only logged and kept, as
            // is a gift not found in the warehouse.
            if (giftInfo != null && giftInfo.type == 2) {
                val singleGiftStayTime = ext.singleComboGiftNum
                val priceSum = ext.comboTotal * singleGiftStayTime * giftInfo.price

                if (priceSum < filterGoldGiftLimit) {
                    shouldFilter = true
                }
            } else if (giftInfo != null && giftInfo.type == 3) {

                GLog.i("DanmakuDisplay", "pack gift not filter, giftId= " + giftInfo.giftId)
            }
        } else if (videoDanmaku.msgType == VideoDanmaku.MESSAGE_TYPE_INVISIBLE_NOBLE_ENTER_ROOM) {
            shouldFilter = true
        }
        return shouldFilter
    }

    fun checkDanmakuPass(danmaku: VideoDanmaku): Boolean {
        // Returns true to keep a danmaku: only finished gift combos, no hover, headline or sale
        // danmaku, and none of the listed message types or msgType -1.
        return isGiftCheckPass(danmaku)
                && !danmaku.isHoverDanmakuToShow
                && !danmaku.isHeadlineDanmaku
                && !danmaku.isSaleDanmaku
                && danmaku.msgType != VideoDanmaku.MESSAGE_TYPE_ENTER_ROOM
                && danmaku.msgType != VideoDanmaku.MESSAGE_TYPE_OPEN_NOBLE
                && danmaku.msgType != VideoDanmaku.MESSAGE_TYPE_GLOBAL_RANK
                && danmaku.msgType != VideoDanmaku.MESSAGE_TYPE_GLOBAL_NOTIFY
                && danmaku.msgType != VideoDanmaku.MESSAGE_TYPE_SYSTEM
                && danmaku.msgType != -1
    }

    /**
     * 礼物弹幕只保留连击过程结束的那条
     */
    private fun isGiftCheckPass(danmaku: VideoDanmaku): Boolean {
        if (danmaku.msgType == VideoDanmaku.MESSAGE_TYPE_GIFT) {
            val ext = DanmakuExt.createDanmkuExt(danmaku)
            // A gift with an empty comboId passes; one with a comboId passes only when comboStatus
            // is 1.
            if (!TextUtils.isEmpty(ext.comboId) && ext.comboStatus != 1) {
                return false // comboId不为空代表是连击礼物弹幕，只放动画结束那条
            }
        }
        return true
    }

    /**
     * 屏蔽词过滤，用户等级过滤，观众弹幕
     */
    fun blackWordsAndLevelFilter(videoDanmaku: VideoDanmaku): Boolean {
        // Returns true to hide a danmaku; the signed-in user's own messages and every non-normal
        // type are never hidden here.
        if (AccountUtil.isLogin() && videoDanmaku.uid == AccountUtil.getUid()) {
            return false // 自己发的弹幕放行
        }

        if (videoDanmaku.msgType != VideoDanmaku.MESSAGE_TYPE_NORMAL) { // 只过滤普通观众弹幕
            return false
        }

        val blackSetting = VideoRepositoryImpl.getInstance().blockSettings
        val level = videoDanmaku.getExtIntValue("lvnew", 0)
        val isDebug = AppSetting.isDebugVersion
        // A level setting of 0 or below disables the level check; with a setting of 10, a sender
        // at level 10 is hidden and one at level 11 is shown, and a missing lvnew counts as level
        // 0.
        if (blackSetting.level > 0 && level <= blackSetting.level) {
            return true
        }

        // Any shield word appearing anywhere in the content hides it, case-sensitively; an empty
        // word would match every message.
        for (word in blackSetting.shieldWords) {
            if (videoDanmaku.msgContent.contains(word)) {
                return true
            }
        }

        return false
    }

}
