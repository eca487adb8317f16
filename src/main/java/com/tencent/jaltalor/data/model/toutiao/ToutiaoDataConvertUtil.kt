/*
 * Turns each raw headline feed item into a ToutiaoItemUIInfo for display, picking a layout by the
 * item's type code and building styled titles from colored-name spans and inline image spans.
 * getToutiaoUIInfo is the only public entry point. For gift and @-mention items it first calls
 * shorterString. That helper measures text with a TextPaint against the screen width and returns
 * shortened sender and anchor names, plus a flag that picks the short or full gift pattern. The
 * flag fromToutiaoList switches between a list layout, where name and content share one line, and
 * a compact layout with a separate title.
 */
package com.tencent.jaltalor.data.model.toutiao

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.interactor.GetGangFlagInfo
import com.tencent.jaltalor.component.danmaku.model.span.DanmakuDraweeSpan
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.data.model.toutiao.headlineUIInfo.HeadlineGangUIInfo
import com.tencent.jaltalor.data.model.toutiao.headlineUIInfo.ToutiaoItemUIInfo
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.AnchorPartItem
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.TouTiaoCommonItem
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoGangTipItem
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoGiftItem
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoItem
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoRechargePresentItem
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoStarActivityItem
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoUserSayItem
import com.tencent.jaltalor.helper.manager.GiftManager
import com.tencent.jaltalor.helper.util.TimeUtil
import com.tencent.jaltalor.presentation.widget.toutiao.ToutiaoListAdapter

import java.util.concurrent.TimeUnit

/**
 * Stateless. Each call builds fresh spans and a fresh TextPaint, so calls share nothing except the
 * ToutiaoItem whose names the gift and mention branches overwrite.
 */
object ToutiaoDataConvertUtil {

    private const val TAG = "ToutiaoDataConvertUtil"

    /**
     * 获取最近新闻UI数据
     * @param fromToutiaoList true:来自新闻页面
     */
    fun getToutiaoUIInfo(toutiaoItem: ToutiaoItem, listener: ToutiaoListAdapter.ToutiaoClickListener?,
                         fromToutiaoList: Boolean): ToutiaoItemUIInfo {
        // Declared without a value because every branch of the when assigns it. The gang branch
        // stores a HeadlineGangUIInfo so its extra gang fields can be filled.
        var toutiaoUIInfo: ToutiaoItemUIInfo
        when (toutiaoItem.type) {
            ToutiaoItem.TYPE_TOUTIAO_DEFAULT -> {
                toutiaoUIInfo = ToutiaoItemUIInfo()
                // A nullable cast: null content yields a UI info with only the timestamp fields
                // set, while non-null content of another class throws ClassCastException. The
                // anchor-party and gang branches use as? instead, which turns a mismatched class
                // into the same blank result.
                val toutiaoRealItem = toutiaoItem.toutiaoRealContent as TouTiaoCommonItem?
                if (toutiaoRealItem != null) {
                    toutiaoUIInfo.headUrl = toutiaoRealItem.base_item.head
                    toutiaoUIInfo.uid = toutiaoRealItem.base_item.uid
                    // In list mode the colored name, one space and the content are joined into
                    // content, and title stays unset. Otherwise the colored name becomes the title
                    // and the content is passed through uncolored.
                    if (fromToutiaoList) {
                        toutiaoUIInfo.content = TextUtils.concat(getUserNameSpannableString(toutiaoRealItem.base_item.name), " ",
                                toutiaoRealItem.base_item.content)
                    } else {
                        toutiaoUIInfo.title = getUserNameSpannableString(toutiaoRealItem.base_item.name)
                        toutiaoUIInfo.content = toutiaoRealItem.base_item.content
                    }
                }
            }
            ToutiaoItem.TYPE_TOUTIAO_GIFT -> {
                toutiaoUIInfo = ToutiaoItemUIInfo()
                val toutiaoRealItem = toutiaoItem.toutiaoRealContent as ToutiaoGiftItem?
                if (toutiaoRealItem != null) {
                    toutiaoUIInfo.giftUrl = GiftManager.getIconUrl(toutiaoRealItem.gift_id)
                    toutiaoUIInfo.headUrl = toutiaoRealItem.base_item.head
                    toutiaoUIInfo.uid = toutiaoRealItem.base_item.uid
                    toutiaoUIInfo.content = toutiaoRealItem.base_item.content
                    // 需要预留宽度的图标数量
                    var type = 1
                    // Icon count reserved by shorterString: list and not live gives 0, compact and
                    // live gives 2, and both other combinations give 1. At density 3 each reserved
                    // icon costs 19dp = 57px of name width.
                    if (toutiaoRealItem.live_status == 1 && !fromToutiaoList) {
                        type = 2
                    } else if (toutiaoRealItem.live_status == 0 && fromToutiaoList) {
                        type = 0
                    }
                    // In compact mode the fixed text measured is the send-to string alone. In list
                    // mode it is the formatted creation date followed by that string, so list rows
                    // leave less room for names.
                    val pair = shorterString(fromToutiaoList, toutiaoRealItem.base_item.name, toutiaoRealItem.anchor_name,
                            type, if (fromToutiaoList) TimeUtil.convertToDate3(toutiaoItem.create_ts, TimeUnit.SECONDS) + BaseApplication.getString(R.string.toutiao_send_to) else BaseApplication.getString(R.string.toutiao_send_to),
                            toutiaoRealItem.gift_name)
                    // The shortened names are written back into the source item, so the item keeps
                    // them (possibly ending in "...") and the format call below reads them from
                    // there.
                    toutiaoRealItem.base_item.name = pair.first
                    toutiaoRealItem.anchor_name = pair.second
                    var patternStr = ""
                    // third is true when the gift name had to be dropped or the names were cut,
                    // and it then selects the short pattern.
                    if (pair.third) {
                        patternStr = BaseApplication.getString(if (fromToutiaoList) R.string.toutiao_type_gift_pattern_short_fromToutiaoList else R.string.toutiao_type_gift_pattern_short)
                    } else {
                        patternStr = BaseApplication.getString(if (fromToutiaoList) R.string.toutiao_type_gift_pattern_fromToutiaoList else R.string.toutiao_type_gift_pattern)
                    }
                    val addString = String.format(patternStr, toutiaoRealItem.base_item.name, toutiaoRealItem.anchor_name, toutiaoRealItem.gift_name)
                    val spannableString = SpannableString(addString)
                    val color = BaseApplication.getColor(R.color.tag_view_bg_color)
                    // name 染色
                    val nameStart = toutiaoRealItem.base_item.name.length + 1
                    // The offsets assume the formatted text starts with the sender name, then
                    // exactly one character, then the anchor name. Example: sender "Amy" (3) and
                    // anchor "Bo" (2) give nameStart 4 and nameEnd 6, coloring only the anchor
                    // name. A pattern with another layout shifts every span, and an end past the
                    // string length makes setSpan throw IndexOutOfBoundsException.
                    val nameEnd = nameStart + toutiaoRealItem.anchor_name.length
                    spannableString.setSpan(ForegroundColorSpan(color), nameStart, nameEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    var iconUrl = ""
                    if (toutiaoRealItem.live_status == 1) {
                        iconUrl = "res://com.tencent.jaltalor/2131231888"
                    }
                    val liveSpan = DanmakuDraweeSpan(iconUrl, true).apply { setDraweeHeight(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), if (fromToutiaoList) 15f else 14f)) }
                    // The image span covers the single character right after the anchor name, so
                    // the pattern needs a character there for the icon to take its place.
                    spannableString.setSpan(liveSpan, nameEnd, nameEnd + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    // 礼物图标
                    if (!fromToutiaoList) {
                        // Compact mode only: the small gift icon covers the character at index
                        // nameEnd + 3, with a 19dp height matching the width shorterString
                        // reserved per icon.
                        val span = DanmakuDraweeSpan(GiftManager.getSmallIconUrl(toutiaoRealItem.gift_id)).apply { setDraweeHeight(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 19f)) }
                        spannableString.setSpan(span, nameEnd + 3, nameEnd + 3 + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    toutiaoUIInfo.title = spannableString
                }
            }
            ToutiaoItem.TYPE_TOUTIAO_START_ACTIVITY -> {
                toutiaoUIInfo = ToutiaoItemUIInfo()
                val toutiaoRealItem = toutiaoItem.toutiaoRealContent as ToutiaoStarActivityItem?
                if (toutiaoRealItem != null) {
                    toutiaoUIInfo.headUrl = toutiaoRealItem.base_item.head
                    toutiaoUIInfo.uid = toutiaoRealItem.base_item.uid
                    if (fromToutiaoList) {
                        toutiaoUIInfo.content = TextUtils.concat(getUserNameSpannableString(toutiaoRealItem.base_item.name), " ",
                                toutiaoRealItem.base_item.content)
                    } else {
                        toutiaoUIInfo.title = getUserNameSpannableString(toutiaoRealItem.base_item.name)
                        toutiaoUIInfo.content = toutiaoRealItem.base_item.content
                    }
                }
            }


            ToutiaoItem.TYPE_TOUTIAO_RECHARGE_PRESENT -> {
                toutiaoUIInfo = ToutiaoItemUIInfo()
                val toutiaoRealItem = toutiaoItem.toutiaoRealContent as ToutiaoRechargePresentItem?
                if (toutiaoRealItem != null) {
                    toutiaoUIInfo.headUrl = toutiaoRealItem.base_item.head
                    toutiaoUIInfo.uid = toutiaoRealItem.base_item.uid
                    if (fromToutiaoList) {
                        toutiaoUIInfo.content = TextUtils.concat(getUserNameSpannableString(toutiaoRealItem.base_item.name), " ", toutiaoRealItem.base_item.content)
                    } else {
                        toutiaoUIInfo.title = getUserNameSpannableString(toutiaoRealItem.base_item.name)
                        toutiaoUIInfo.content = toutiaoRealItem.base_item.content
                    }
                }
            }
            ToutiaoItem.TYPE_TOUTIAO_USER_SAY -> {
                toutiaoUIInfo = ToutiaoItemUIInfo()
                val toutiaoRealItem = toutiaoItem.toutiaoRealContent as ToutiaoUserSayItem?
                if (toutiaoRealItem != null) {
                    toutiaoUIInfo.headUrl = toutiaoRealItem.base_item.head
                    toutiaoUIInfo.uid = toutiaoRealItem.base_item.uid
                    toutiaoUIInfo.content = toutiaoRealItem.base_item.content
                    // A mention reserves one icon only for a live anchor. The gift name is passed
                    // empty, so shorterString never takes its gift-dropping retry here.
                    var type = 0
                    if (toutiaoRealItem.at_status == 1) {
                        if (toutiaoRealItem.live_status == 1) {
                            type = 1
                        }
                        // The fixed text measured is "@, ", preceded by the formatted date in list
                        // mode.
                        val pair = shorterString(fromToutiaoList, toutiaoRealItem.base_item.name, toutiaoRealItem.anchor_name, type, if (fromToutiaoList) TimeUtil.convertToDate3(toutiaoItem.create_ts, TimeUnit.SECONDS) + "@, " else "@, ", "")
                        toutiaoRealItem.base_item.name = pair.first
                        toutiaoRealItem.anchor_name = pair.second
                        val patternStr = BaseApplication.getString(R.string.toutiao_type_user_say_pattern)
                        val addString = String.format(patternStr, toutiaoRealItem.base_item.name, toutiaoRealItem.anchor_name)
                        val spannableString = SpannableString(addString)
                        // name 染色
                        val color = BaseApplication.getColor(R.color.tag_view_bg_color)
                        val nameStart = toutiaoRealItem.base_item.name.length
                        // Here the colored range starts right after the sender name and runs one
                        // character past the anchor name length, covering a one-character prefix
                        // plus the anchor name. With sender "Amy" and anchor "Bo", color spans
                        // 3..6 and the icon spans 6..7.
                        val nameEnd = nameStart + toutiaoRealItem.anchor_name.length + 1
                        spannableString.setSpan(ForegroundColorSpan(color), nameStart, nameEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        // 直播状态显示
                        var iconUrl = ""
                        if (type == 1) {
                            iconUrl = "res://com.tencent.jaltalor/2131231888"
                        }
                        val span = DanmakuDraweeSpan(iconUrl, true).apply { setDraweeHeight(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), if (fromToutiaoList) 15f else 14f)) }
                        spannableString.setSpan(span, nameEnd, nameEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        toutiaoUIInfo.title = spannableString
                    } else {
                        // Without a mention, the plain sender name becomes the title with no
                        // color, icon or truncation.
                        toutiaoUIInfo.title = toutiaoRealItem.base_item.name
                    }
                }
            }


            ToutiaoItem.TYPE_TOUTIAO_ANCHOR_PARTY -> {
                toutiaoUIInfo = ToutiaoItemUIInfo()
                val toutiaoAnchorPartyItem = toutiaoItem.toutiaoRealContent as? AnchorPartItem
                if (toutiaoAnchorPartyItem != null) {
                    toutiaoUIInfo.headUrl = toutiaoAnchorPartyItem.baseItem.head
                    toutiaoUIInfo.uid = toutiaoAnchorPartyItem.baseItem.uid
                    toutiaoUIInfo.content = toutiaoAnchorPartyItem.baseItem.content
                    val nameLength = toutiaoAnchorPartyItem.baseItem.name.length
                    // The trailing "@" is the character the live icon replaces. Only the name,
                    // indices 0 until nameLength, is colored.
                    val spannableString = SpannableString(toutiaoAnchorPartyItem.baseItem.name + "@")
                    val color = BaseApplication.getColor(R.color.tag_view_bg_color)
                    spannableString.setSpan(ForegroundColorSpan(color), 0, nameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    val iconUrl = if (toutiaoAnchorPartyItem.liveStatus == 1) {
                        "res://com.tencent.jaltalor/2131231888"
                    } else {
                        null
                    }
                    // For a non-live anchor no image span is added, so the "@" stays visible as
                    // plain text before the party tips.
                    iconUrl?.let {
                        val span = DanmakuDraweeSpan(iconUrl, true).apply { setDraweeHeight(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), if (fromToutiaoList) 15f else 14f)) }
                        spannableString.setSpan(span, nameLength, nameLength + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    toutiaoUIInfo.title = TextUtils.concat(spannableString, toutiaoAnchorPartyItem.partyTips)
                    // Flags this row for the birthday style; only this branch sets it.
                    toutiaoUIInfo.isBirthday = true
                }
            }
            ToutiaoItem.TYPE_TOUTIAO_GANG_TIP -> {
                toutiaoUIInfo = HeadlineGangUIInfo()
                val toutiaoGangTipItem = toutiaoItem.toutiaoRealContent as? ToutiaoGangTipItem
                if (toutiaoGangTipItem != null) {
                    val first = toutiaoGangTipItem.gangName + " " + BaseApplication.getApplicationContext().getString(R.string.headline_gang_enter)
                    val second = "@" + toutiaoGangTipItem.anchorName + "@"
                    val spannableStringBuilder = SpannableStringBuilder(first)
                    spannableStringBuilder.append(second)
                    // The color runs from the end of first to the end of the whole text, so both
                    // "@" marks and the anchor name are colored. Example: gang "Wolf" gives first
                    // as "Wolf " plus the enter text; with anchor "Bo", second is "@Bo@".
                    spannableStringBuilder.setSpan(ForegroundColorSpan(BaseApplication.getColor(R.color.tag_view_bg_color)), first.length, (first + second).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val iconUrl = if (toutiaoGangTipItem.liveStatus == 1) {
                        "res://com.tencent.jaltalor/2131231888"
                    } else {
                        null
                    }
                    // The icon span covers only the final "@" of second. When the anchor is not
                    // live, that "@" is left as text.
                    iconUrl?.let {
                        spannableStringBuilder.setSpan(DanmakuDraweeSpan(iconUrl, true).
                            setDraweeHeight(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), if (fromToutiaoList) 15f else 14f)), (first + second).length - 1, (first + second).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    toutiaoUIInfo.title = spannableStringBuilder
                    toutiaoUIInfo.uid = toutiaoGangTipItem.baseItem.uid
                    toutiaoUIInfo.content = toutiaoGangTipItem.baseItem.content
                    toutiaoUIInfo.gangName = toutiaoGangTipItem.flagName
                    // Both gang fields look up the flag by level separately, and each falls back
                    // to an empty string when no flag info exists for that level.
                    toutiaoUIInfo.gangFlagUrl = GetGangFlagInfo.getFlagInfoByLevel(toutiaoGangTipItem.gangLevel)?.largeGangFlagUrl
                        ?: ""
                    toutiaoUIInfo.gangColor = GetGangFlagInfo.getFlagInfoByLevel(toutiaoGangTipItem.gangLevel)?.gangFlagColor
                        ?: ""
                }
            }
            else -> {
                // Unknown type codes produce an empty UI info that still gets the timestamp fields
                // below.
                toutiaoUIInfo = ToutiaoItemUIInfo()
            }
        }
        // Runs after every branch, including those whose content was null, so each result carries
        // the raw seconds timestamp and its formatted text.
        toutiaoUIInfo.create_ts = toutiaoItem.create_ts
        toutiaoUIInfo.createTime = TimeUtil.convertToDate3(toutiaoUIInfo.create_ts, TimeUnit.SECONDS)
        return toutiaoUIInfo
    }

    /**
     * Colors the whole user name with the tag color. Used for name-only titles and for name
     * prefixes in list-mode content.
     */
    private fun getUserNameSpannableString(userName: String): SpannableString {
        val spannableString = SpannableString(userName)
        val color = BaseApplication.getColor(R.color.tag_view_bg_color)
        spannableString.setSpan(ForegroundColorSpan(color), 0, userName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * 将发送者用户名，被发送者用户名做截取
     * @param fromToutiaoList     true:资讯页来的数据
     * @param senderName          发送者昵称
     * @param anchorName          被发送者（主播）昵称
     * @param hasIcon             需要预留宽度的图标数量
     * @param havingString        昵称和礼物名称以外要显示的文案
     * @param giftName            礼物名称
     * @return 截取后的发送者昵称、主播昵称，以及是否不显示礼物名称
     */

    private fun shorterString(fromToutiaoList: Boolean,
                              senderName: String,
                              anchorName: String,
                              hasIcon: Int, havingString: String,
                              giftName: String
    ): Triple<String, String, Boolean> {
        var cutSenderName = senderName
        var cutAnchorName = anchorName
        // A fresh paint per call, sized to the text size of the layout being measured so the
        // widths match what the row draws.
        val mPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        mPaint.density = BaseApplication.getApplicationContext().resources.displayMetrics.density
        mPaint.textSize = if (fromToutiaoList) BaseApplication.getApplicationContext().resources.getDimension(R.dimen.normal_level_text_size) else BaseApplication.getApplicationContext().resources.getDimension(R.dimen.second_level_text_size)
        // Available row width is the full display width in list mode. In compact mode it is the
        // display width minus 48dp, 56dp and 20px; at 1080px and density 3 that is 1080 - 144 -
        // 168 - 20 = 748px.
        val width = if (fromToutiaoList) {
            DeviceInfoUtil.getDisplayWidth(BaseApplication.getApplicationContext()).toFloat()
        } else {
            DeviceInfoUtil.getDisplayWidth(BaseApplication.getApplicationContext()) - DensityUtil.dp2px(BaseApplication.getApplicationContext(), 48f) - DensityUtil.dp2px(BaseApplication.getApplicationContext(), 56f) - 20f
        }
        //可供显示用户名的长度：长度=最大长度-图标-一段关系文案-礼物名称
        val nameMaxLength = width - (mPaint.measureText(havingString) + mPaint.measureText(giftName) + hasIcon * DensityUtil.dp2px(BaseApplication.getApplicationContext(), 19f))
        // nameMaxLength is what remains after the fixed text, the gift name and hasIcon * 19dp.
        // With 748px, 200px of fixed text, no gift name and two icons (114px) it is 434px, which
        // the two names' summed width must not exceed.
        val nameLength = mPaint.measureText(senderName) + mPaint.measureText(anchorName)
        var postfix1 = ""
        var postfix2 = ""
        // The names fit unchanged. The third value is true only when there was no gift name to
        // drop, which the caller reads as "use the short pattern".
        if (nameLength <= nameMaxLength) {
            return Triple(senderName, anchorName, giftName.isEmpty())

        } else {
            // First fallback: retry with the gift name removed, freeing its width. If the names
            // then fit, the recursion returns them unchanged with third true; since it passes an
            // empty gift name, it recurses at most once.
            if (giftName.isNotEmpty()) {
                return shorterString(fromToutiaoList, senderName, anchorName, hasIcon, havingString, "")
            }
            // Measures the names together with any "..." already appended, so the ellipsis width
            // counts against the limit once truncation starts.
            var senderLength = mPaint.measureText(cutSenderName) + mPaint.measureText(cutAnchorName) + mPaint.measureText(postfix1) + mPaint.measureText(postfix2)
            var index = 0
            // Removes one character per pass, from the sender name until it is one character long,
            // then from the anchor name. The loop stops after 60 removals or when both names are
            // down to one character, so the result may still exceed the width.
            while (senderLength > (nameMaxLength)) {
                index++
                if (index > 60) {
                    break
                }
                if (cutSenderName.length > 1) {
                    cutSenderName = cutSenderName.substring(0, cutSenderName.length - 1)
                    postfix1 = "..."
                } else if (cutAnchorName.length > 1) {
                    cutAnchorName = cutAnchorName.substring(0, cutAnchorName.length - 1)
                    postfix2 = "..."
                } else {
                    break
                }
                senderLength = mPaint.measureText(cutSenderName) + mPaint.measureText(cutAnchorName) + mPaint.measureText(postfix1) + mPaint.measureText(postfix2)
            }
            // Each name gets "..." only if it was shortened. third is always true here, so the
            // short pattern is used whenever truncation ran.
            return Triple(cutSenderName + postfix1, cutAnchorName + postfix2, true)
        }
    }
}
