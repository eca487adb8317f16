/*
 * Decides whether a danmaku is displayed. A danmaku passes the common check only if its type has a
 * registered view holder; CommonHolder types must also be parseable by the given parser. It must
 * then pass filterShow, which tests its category against a shared bit mask of hidden categories. A
 * separate check flags normal danmaku from other users whose level or text hits the black
 * settings. The mask and the black settings live in the companion, so every instance shares them,
 * and the static setters must run before filtering. Ongoing combo gifts can also be picked out of
 * a list.
 */
package com.tencent.jaltalor.component.danmaku.business.util

import android.text.TextUtils

import com.tencent.jaltalor.component.danmaku.business.manager.DanmakuConfigManager
import com.tencent.jaltalor.component.danmaku.business.model.DanmakuExt
import com.tencent.jaltalor.component.danmaku.business.model.RichDanmakuInfo
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.repository.GiftWareHouseImpl
import com.tencent.jaltalor.component.danmaku.parser.BaseDanmakuParser

class DanmakuFilter {

    fun commonFilterCheck(videoDanmaku: VideoDanmaku, liveDanmakuParser: BaseDanmakuParser?): Boolean {
        val holderName = DanmakuConfigManager.getViewHolderNameByType(videoDanmaku.msgType)
        // A null holder name rejects the danmaku. A CommonHolder type also rejects it when the
        // parser is null or cannot parse the type.
        if (holderName != null
                && (holderName != "CommonHolder" || (holderName == "CommonHolder"
                        && liveDanmakuParser?.isCanParse(videoDanmaku.msgType) == true))
                && filterShow(videoDanmaku)) {
            return true
        }
        return false
    }

    /**
     * Returns true when the danmaku should be blocked. Only normal-type danmaku sent by others are
     * checked; everything else returns false.
     */
    fun blackWordsAndLevelFilter(videoDanmaku: VideoDanmaku): Boolean {
        if (videoDanmaku.msgType == VideoDanmaku.MESSAGE_TYPE_NORMAL && !videoDanmaku.isSelfSendDanmaku) {
            //弹幕过滤关键字
            val userLevel = videoDanmaku.getExtIntValue("lvnew", 0)
            // A level of 0 or below turns level filtering off. For example, with level 3, users at
            // level 3 or lower are blocked, including those with a missing lvnew, which reads as
            // 0.
            if (danmakuBlackLevel > 0 && userLevel <= danmakuBlackLevel) {
                //等级过滤逻辑
                return true
            }
            // This is a case-sensitive substring match, and the first word found blocks the
            // danmaku.
            for (word in danmakuBlackWords) {
                if (videoDanmaku.msgContent.contains(word)) {
                    //屏蔽词过滤逻辑
                    return true
                }
            }
        }
        return false
    }

    companion object {
        /**
         * These are bit flags in the filter mask; a set bit hides that category.
         */
        const val DM_FILTER_SYSTEM = 0x01
        const val DM_FILTER_USER = 0x02
        const val DM_FILTER_GIFT_ED = 0x04
        const val DM_FILTER_GIFT_ZS = 0x08

        private var danmakuBlackLevel = 0
        private val danmakuBlackWords : MutableList<String> by lazy { ArrayList<String>() }

        @Volatile
        private var sDanmuFilterType = 0

        @JvmStatic
        fun setDanmakuBlackSetting(level: Int, words: List<String>) {
            danmakuBlackLevel = level
            // The word list is cleared and refilled in place, so passing an empty list removes all
            // word blocking.
            danmakuBlackWords.clear()
            danmakuBlackWords.addAll(words)
        }

        @JvmStatic
        fun setDanmakuFilterType(filterType: Int) {
            sDanmuFilterType = filterType
        }

        @JvmStatic
        fun isDanmakuShow(filterValue: Int, dmFilterType: Int): Boolean {
            // A category is shown when its bit is clear in the mask. For example, mask 0x06 hides
            // user (0x02) and 0x04 gifts, while 0x01 system stays shown.
            return 0 == filterValue and dmFilterType
        }

        @JvmStatic
        fun filterShow(videoDanmaku: VideoDanmaku): Boolean {
            // Types outside the listed groups are always shown. A gift without a giftId ext falls
            // through and is shown too.
            when (videoDanmaku.msgType) {
                VideoDanmaku.MESSAGE_TYPE_CHANGE_HOVER_NORMAL, VideoDanmaku.MESSAGE_TYPE_CHANGE_HOVER_NOBLE, VideoDanmaku.MESSAGE_TYPE_CHANGE_HOVER_GUARDIAN, VideoDanmaku.MESSAGE_TYPE_NORMAL, VideoDanmaku.MESSAGE_TYPE_ANCHOR, VideoDanmaku.MESSAGE_TYPE_ROOM_MANAGER, VideoDanmaku.MESSAGE_TYPE_SUPER_MANAGER, VideoDanmaku.MESSAGE_TYPE_ROBOT, VideoDanmaku.MESSAGE_TYPE_TYPE_VIP -> if (!isDanmakuShow(
                        sDanmuFilterType,
                        DM_FILTER_USER
                    )
                ) {
                    return false
                }
                VideoDanmaku.MESSAGE_TYPE_ENTER_ROOM_SUB_GUARDIAN, VideoDanmaku.MESSAGE_TYPE_ENTER_ROOM_SUB_HORSE, VideoDanmaku.MESSAGE_TYPE_SYSTEM, VideoDanmaku.MESSAGE_TYPE_WELCOME, VideoDanmaku.MESSAGE_TYPE_SHARE, VideoDanmaku.MESSAGE_TYPE_ATTENTION, VideoDanmaku.MESSAGE_TYPE_ON_TV, VideoDanmaku.MESSAGE_TYPE_ENTER_ROOM, VideoDanmaku.MESSAGE_TYPE_OPEN_NOBLE -> if (!isDanmakuShow(
                        sDanmuFilterType,
                        DM_FILTER_SYSTEM
                    )
                ) {
                    return false
                }
                // A combo gift (non-empty comboId) is shown only when comboStatus is 1. A gift
                // missing from the warehouse is shown.
                VideoDanmaku.MESSAGE_TYPE_GIFT -> if (videoDanmaku.extMap.containsKey("giftId")) {
                    val ext = DanmakuExt.createDanmkuExt(videoDanmaku)
                    val giftInfo = GiftWareHouseImpl.getInstance().getGiftInfoById(ext.giftId)
                    if (!TextUtils.isEmpty(ext.comboId) && ext.comboStatus != 1) {
                        return false
                    }
                    if (null != giftInfo) {
                        // Gift type 2 is governed by DM_FILTER_GIFT_ED and type 1 by
                        // DM_FILTER_GIFT_ZS; gifts of other types are always shown.
                        return if (!isDanmakuShow(sDanmuFilterType, DM_FILTER_GIFT_ED) && giftInfo.type == 2) {
                            false
                        } else if (!isDanmakuShow(sDanmuFilterType, DM_FILTER_GIFT_ZS) && giftInfo.type == 1) {
                            false
                        } else {
                            true
                        }
                    }
                }
                // Rich danmaku follow the DM_FILTER_GIFT_ZS flag when RichDanmakuInfo counts them
                // as guard danmaku, and the user flag otherwise.
                VideoDanmaku.MESSAGE_TYPE_RICH -> return if (RichDanmakuInfo.isGuardDanmaku(videoDanmaku)) {
                    if (!isDanmakuShow(sDanmuFilterType, DM_FILTER_GIFT_ZS)) {
                        false
                    } else {
                        true
                    }
                } else {
                    if (!isDanmakuShow(sDanmuFilterType, DM_FILTER_USER)) {
                        false
                    } else {
                        true
                    }
                }
                else -> return true
            }
            return true
        }

        /**
         * 连击礼物过滤器
         *
         * @return 是否为未被屏蔽且进行中的连击礼物
         */
        @JvmStatic
        fun filterCombo(videoDanmaku: VideoDanmaku): Boolean {
            // Unlike filterShow, a gift unknown to the warehouse is not rejected here, and the
            // result then rests only on the combo fields. True means comboId is set and
            // comboStatus is 0, not the status 1 that filterShow keeps.
            if (videoDanmaku.msgType == VideoDanmaku.MESSAGE_TYPE_GIFT && videoDanmaku.extMap.containsKey("giftId")) {
                val ext = DanmakuExt.createDanmkuExt(videoDanmaku)
                val giftInfo = GiftWareHouseImpl.getInstance().getGiftInfoById(ext.giftId)
                if (null != giftInfo) {
                    if (!isDanmakuShow(sDanmuFilterType, DM_FILTER_GIFT_ED) && giftInfo.type == 2) {
                        return false
                    } else if (!isDanmakuShow(sDanmuFilterType, DM_FILTER_GIFT_ZS) && giftInfo.type == 1) {
                        return false
                    }
                }
                return if (TextUtils.isEmpty(ext.comboId) || ext.comboStatus != 0) {
                    false
                } else {
                    true
                }
            }
            return false
        }


        @JvmStatic
        fun getComboList(videoDanmakus: List<VideoDanmaku>): List<VideoDanmaku> {
            // An empty input list is returned as is; otherwise a new filtered list is built.
            if (videoDanmakus.isEmpty()) {
                return videoDanmakus
            }
            return videoDanmakus.filter { videoDanmaku ->
                return@filter filterCombo(videoDanmaku)
            }
        }
    }
}
