/*
 * Produces a role icon image span for a danmaku. Any non-empty convert_room_manager or
 * convert_super_manager extension value suppresses the icon. Otherwise the role_key extension
 * value selects an entry in the element's image config JSON, and that entry's iconUrl feeds a
 * drawee span sized to the element height. Every path returns a CharSequence, which is empty when
 * no icon applies, so null is never returned.
 */
package com.tencent.jaltalor.component.danmaku.business.material

import android.content.Context
import android.text.TextUtils

import com.alibaba.fastjson.JSONObject
import com.tencent.jaltalor.component.danmaku.config.DynamicIconValue
import com.tencent.jaltalor.component.danmaku.helper.SpanUtils
import com.tencent.jaltalor.component.danmaku.material.IMaterialGen
import com.tencent.jaltalor.component.danmaku.model.ImageElement
import com.tencent.jaltalor.component.danmaku.model.span.DanmakuDraweeSpan
import com.tencent.jaltalor.component.utils.GLog

class DynamicDrawableGen : IMaterialGen<ImageElement> {

    companion object {
        private const val TAG: String = "DynamicDrawableGen"
    }

    override fun genSpannableString(context: Context, element: ImageElement): CharSequence? {
        var roleKey: String? = ""
        val convertRoomManager = element.danmaku?.danmakuData?.extMap?.get("convert_room_manager")
        if (!TextUtils.isEmpty(convertRoomManager)) {
            return ""
        }
        val convertSuperManager = element.danmaku?.danmakuData?.extMap?.get("convert_super_manager")
        if (!TextUtils.isEmpty(convertSuperManager)) {
            return ""
        }
        roleKey = element.danmaku?.danmakuData?.extMap?.get("role_key")
        roleKey?.let {
            val iconConfigValue = DynamicIconValue()
            // Any exception while reading the config is logged and leaves iconUrl null, which
            // leads to the empty result below.
            try {
                val json: JSONObject? = element.imageConfig?.jsonValue?.getJSONObject("${roleKey}")
                iconConfigValue.iconUrl = json?.getString("iconUrl")
            } catch (e: Exception) {
                GLog.e(TAG, "jsonValue error")
            }
            GLog.i(TAG, "role_key: $roleKey value:${iconConfigValue.iconUrl}")
            // An empty role_key is rejected here, as well as an absent or empty URL.
            if (!TextUtils.isEmpty(roleKey) && iconConfigValue.iconUrl != null && iconConfigValue.iconUrl!!.isNotEmpty()) {
                var iconUrl: String = iconConfigValue.iconUrl!!
                val textSpan = DanmakuDraweeSpan(iconUrl)
                // A null element height gives a drawee height of zero.
                textSpan.setDraweeHeight(element.height ?: 0)
                return SpanUtils.spanToSpannableString(textSpan)
            }
            return ""
        }
        return ""
    }
}
