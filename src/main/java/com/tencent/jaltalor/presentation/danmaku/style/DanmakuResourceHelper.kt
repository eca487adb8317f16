/*
 * Maps a noble danmaku type and level to its background resources. A table built once, when the
 * object is first used, holds one DanmakuResourceConfig per level, keyed by a combined id, and
 * getConfig looks entries up in it. Each config holds fixed local drawables and colors. Its bubble
 * drawable and image URLs are read from NobleEffectReposityImpl's cache on every access, so cached
 * values take over from local colors as soon as they appear.
 */
package com.tencent.jaltalor.presentation.danmaku.style

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.DensityUtil

/**
 * 弹幕背景资源管理类
 */
object DanmakuResourceHelper {

    /**
     * Object properties initialize in declaration order, so these must stay above configMap, which
     * reads them; placed below it, they would still be 0 when the table is built.
     */
    var TYPE_NOBLE_DANMAKU: Int = 1
        private set

    var SUB_TYPE_NOBLE_LV_3: Int = 3
        private set
    var SUB_TYPE_NOBLE_LV_4: Int = 4
        private set
    var SUB_TYPE_NOBLE_LV_5: Int = 5
        private set
    var SUB_TYPE_NOBLE_LV_6: Int = 6
        private set
    var SUB_TYPE_NOBLE_LV_7: Int = 7
        private set

    class DanmakuResourceConfig(
            val type: Int,
            val subType: Int
    ) {
        /**
         * Computed at construction through getId, so getId must be initialized before any config
         * is built; configMap depends on getId being declared above it.
         */
        val id = getId(type, subType)
        var classic_bg_res: Int? = null
        var horizontal_full_bg_res: Int? = null

        /**
         * 贵族属性
         */
        var solidColorRes: Int? = null
        var strokeColorRes: Int? = null
        /**
         * Regex.matches needs the whole string to match, so only exactly 6 or 8 hex digits pass,
         * with no leading #: "FF8800" passes, while "#FF8800" and "FFF" fail.
         */
        val ColorReg = Regex("([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$")

        /**
         * 下发的竖屏全屏背景色和描边色均为6位或8位16进制时使用下发颜色，
         * 否则使用本地的颜色资源，都没有时返回null
         */
        var show_live_bg_drawable: Drawable? = null
            get() {
                // Both cached portrait colors must be present and valid, or the local resource
                // pair is used instead, so the two colors never come from different sources. The
                // cache is keyed by subType alone, and a new drawable is built on each read.
                if (!Checker.isEmpty(NobleEffectReposityImpl.cacheNobleBarrageInfo[subType]?.bgSolidColorPortraitFull)
                        && ColorReg.matches(NobleEffectReposityImpl.cacheNobleBarrageInfo[subType]?.bgSolidColorPortraitFull!!)
                        && !Checker.isEmpty(NobleEffectReposityImpl.cacheNobleBarrageInfo[subType]?.bgStrokeColorPortraitFull)
                        && ColorReg.matches(NobleEffectReposityImpl.cacheNobleBarrageInfo[subType]?.bgStrokeColorPortraitFull!!)) {
                    return getGradientBg(getColor(NobleEffectReposityImpl.cacheNobleBarrageInfo[subType]?.bgSolidColorPortraitFull!!),
                            getColor(NobleEffectReposityImpl.cacheNobleBarrageInfo[subType]?.bgStrokeColorPortraitFull!!))
                }
                // This is the local fallback: null when a config lacks either color resource,
                // though all five configs in configMap set both.
                return if (solidColorRes != null && strokeColorRes != null) {
                    getGradientBg(BaseApplication.getColor(solidColorRes ?: 0), BaseApplication.getColor(strokeColorRes ?: 0))
                } else {
                    null
                }
            }

        /**
         * Both URL getters read the cache by subType on every access and give null when that level
         * has no cached entry.
         */
        var classic_bg_url: String? = null
            get() = NobleEffectReposityImpl.cacheNobleBarrageInfo[subType]?.barrageBgClassical
        var horizontal_full_bg_url: String? = null
            get() = NobleEffectReposityImpl.cacheNobleBarrageInfo[subType]?.barrageBgHorizontalFull
    }


    /**
     * Packs the pair into one map key: type 1 with subType 3 gives 1003. Pairs stay distinct while
     * subType is within 0..999.
     */
    val getId: (type: Int, subType: Int) -> Int = { type, subType ->
        type * 1000 + subType
    }

    /**
     * Builds a bubble with 5dp rounded corners, filled with the first color and outlined with the
     * second. The stroke width comes from a dimension resource and is truncated to whole pixels.
     */
    val getGradientBg = { solidColorRes: Int, storkeRes: Int ->
        GradientDrawable().apply {
            setColor(solidColorRes)
            cornerRadius = DensityUtil.dp2px(BaseApplication.getApplicationContext(), 5f).toFloat()
            setStroke(BaseApplication.getDimension(R.dimen.chat_edittext_stroke_width).toInt(), storkeRes)
        }
    }

    /**
     * Prepends # for Color.parseColor, which reads 6 digits as RRGGBB and 8 as AARRGGBB, so
     * "FF8800" is opaque and "80FF8800" is half transparent.
     */
    val getColor: (colorRGB: String) -> Int = {
        Color.parseColor("#$it")
    }

    val configMap = HashMap<Int, DanmakuResourceConfig>().apply {
        DanmakuResourceConfig(TYPE_NOBLE_DANMAKU, SUB_TYPE_NOBLE_LV_3).apply {
            classic_bg_res = R.drawable.classic_danmaku_bg_noble_lv3
            solidColorRes = R.color.show_live_noble_lv3_bg
            strokeColorRes = R.color.show_live_noble_lv3_stroke
            horizontal_full_bg_res = R.drawable.horizontal_full_danmaku_bg_noble_lv3
        }.apply {
            // Here put resolves to the enclosing HashMap, storing the config under its own id.
            put(this.id, this)
        }
        DanmakuResourceConfig(TYPE_NOBLE_DANMAKU, SUB_TYPE_NOBLE_LV_4).apply {
            classic_bg_res = R.drawable.classic_danmaku_bg_noble_lv4
            solidColorRes = R.color.show_live_noble_lv4_bg
            strokeColorRes = R.color.show_live_noble_lv4_stroke
            horizontal_full_bg_res = R.drawable.horizontal_full_danmaku_bg_noble_lv4
        }.apply {
            put(this.id, this)
        }
        DanmakuResourceConfig(TYPE_NOBLE_DANMAKU, SUB_TYPE_NOBLE_LV_5).apply {
            classic_bg_res = R.drawable.classic_danmaku_bg_noble_lv5
            solidColorRes = R.color.show_live_noble_lv5_bg
            strokeColorRes = R.color.show_live_noble_lv5_stroke
            horizontal_full_bg_res = R.drawable.horizontal_full_danmaku_bg_noble_lv5
        }.apply {
            put(this.id, this)
        }
        DanmakuResourceConfig(TYPE_NOBLE_DANMAKU, SUB_TYPE_NOBLE_LV_6).apply {
            classic_bg_res = R.drawable.classic_danmaku_bg_noble_lv6
            solidColorRes = R.color.show_live_noble_lv6_bg
            strokeColorRes = R.color.show_live_noble_lv6_stroke
            horizontal_full_bg_res = R.drawable.horizontal_full_danmaku_bg_noble_lv6
        }.apply {
            put(this.id, this)
        }
        DanmakuResourceConfig(TYPE_NOBLE_DANMAKU, SUB_TYPE_NOBLE_LV_7).apply {
            classic_bg_res = R.drawable.classic_danmaku_bg_noble_lv6
            solidColorRes = R.color.show_live_noble_lv6_bg
            strokeColorRes = R.color.show_live_noble_lv6_stroke
            horizontal_full_bg_res = R.drawable.horizontal_full_danmaku_bg_noble_lv7
        }.apply {
            put(this.id, this)
        }
    }

    /**
     * Returns null for any pair not in the table, such as subType 2 or any type other than
     * TYPE_NOBLE_DANMAKU.
     */
    fun getConfig(type: Int, subType: Int): DanmakuResourceConfig? {
        val id = getId(type, subType)
        return configMap[id]
    }
}
