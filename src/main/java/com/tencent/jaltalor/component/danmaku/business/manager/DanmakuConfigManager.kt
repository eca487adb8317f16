/*
 * Holds the config-type and click-type constants, and forwards lookups to the danmaku config of
 * `DanmakuBusinessManager`. `getViewHolderNameByType` scans the holder JSON, whose values are
 * arrays of message types, and returns the holder name that lists a given type. The other two
 * methods pass their lookups straight through.
 */
package com.tencent.jaltalor.component.danmaku.business.manager

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager

object DanmakuConfigManager {
    private const val TAG = "DanmakuConfigManager"


    const val CONFIG_TYPE_NORMAL = 0
    const val CONFIG_TYPE_BEAUTY = 1
    const val CONFIG_TYPE_WIDGET = 2


    const val CLICK_TYPE_NICK_TAG = "nick"
    const val CLICK_TYPE_GUARDIAN_MEDAL = "guardian_medal"
    const val CLICK_TYPE_FANS_BRAND = "fans_brand"
    const val CLICK_TYPE_ACHIEVEMENT_MEDAL = "achievement_medal"
    const val CLICK_TYPE_REPEATED_FLAG = "repeated_flag"
    const val CLICK_TYPE_BADGE_TAG = "badge_rich"
    const val CLICK_TYPE_CONTENT_TAG = "content"
    const val CLICK_TYPE_COMMON_HOLDER = "CommonHolder"
    const val CLICK_TYPE_ATTENUATION_HOLDER = "AttenuationHolder"
    const val CLICK_TYPE_GIFT_CONTENT = "gift_content"


    fun getViewHolderNameByType(msgType: Int): String? {
        try {
            // Entries are scanned in the holder object's iteration order, and the first key whose
            // array contains `msgType` wins, so a type listed under two keys resolves to whichever
            // comes first.
            DanmakuBusinessManager.danmakuBusiness.danmakuConfig.getHolderJson()?.also {
                for (item in it) {
                    (item.value as JSONArray).forEach {
                        // This is an equality on `Any?`, so it matches only an `Int` element equal
                        // to `msgType`; a string or a `Long` element with the same digits does not
                        // match.
                        if (it == msgType) {
                            return item.key
                        }

                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a value that is not a `JSONArray`, is printed and the method
            // falls through to return null.
            e.printStackTrace()
        }
        return null
    }

    fun getConfigJson(configType: Int): JSONObject? {
        return DanmakuBusinessManager.danmakuBusiness.danmakuConfig.getConfigJson(configType)
    }

    fun getDanmakuJson(danmakuConfigType: Int): JSONObject? {
        return DanmakuBusinessManager.danmakuBusiness.danmakuConfig.getDanmakuJson(danmakuConfigType)
    }


}
