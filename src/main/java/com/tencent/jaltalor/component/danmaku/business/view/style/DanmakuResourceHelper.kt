/*
 * Holds a fixed registry of background settings for noble-level danmaku, keyed by an id that
 * combines a type and a sub-type. The init block registers one config for each level from 3 to 7,
 * and getConfig rebuilds the same id to look one up. On every read, a config's URL and drawable
 * getters first check NobleEffectReposityImpl.cacheNobleBarrageInfo, so their results change as
 * that cache fills. The drawable falls back to the bundled color resources when the cached colors
 * are missing or malformed.
 */
package com.tencent.jaltalor.component.danmaku.business.view.style

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.R
import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.DensityUtil

object DanmakuResourceHelper {

    /**
     * Only the init block below adds entries, so a lookup for any id not registered there returns
     * null.
     */
    val configMap = HashMap<Int, DanmakuResourceConfig>()

    // 计算Id
    val getId: (Int, Int) -> Int = { type, subType -> type * 1000 + subType }

    // 圆角描边背景
    val getGradientBg: (Int, Int) -> GradientDrawable = { color, strokeColor ->
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(color)
        gradientDrawable.cornerRadius = DensityUtil.dp2px(DanmakuBusinessManager.application, 5f).toFloat()
        gradientDrawable.setStroke(DanmakuBusinessManager.application.resources.getDimension(R.dimen.chat_edittext_stroke_width).toInt(), strokeColor)
        gradientDrawable
    }

    // 字符串转成Int
    val getColor: (String) -> Int = { colorRGB -> Color.parseColor("#${colorRGB}") }

    /**
     * Multiplied by 1000 in getId, so the noble configs sit at ids 1003 to 1007.
     */
    const val TYPE_NOBLE_DANMAKU = 1 //贵族类型

    /**
     * Each sub-type is a noble level, and the config getters also use it as the key into
     * cacheNobleBarrageInfo.
     */
    const val SUB_TYPE_NOBLE_LV_3 = 3
    const val SUB_TYPE_NOBLE_LV_4 = 4
    const val SUB_TYPE_NOBLE_LV_5 = 5
    const val SUB_TYPE_NOBLE_LV_6 = 6
    const val SUB_TYPE_NOBLE_LV_7 = 7

    /**
     * Runs on first access to the object, so configMap is filled before getConfig can be called.
     * Each block creates a new config, so every map entry is a distinct object even though one
     * variable is reused.
     */
    init {
        var config: DanmakuResourceConfig
        config = DanmakuResourceConfig(TYPE_NOBLE_DANMAKU, SUB_TYPE_NOBLE_LV_3)
        config.classic_bg_res = R.drawable.classic_danmaku_bg_noble_lv3
        config.solidColorRes = R.color.show_live_noble_lv3_bg
        config.strokeColorRes = R.color.show_live_noble_lv3_stroke
        config.horizontal_full_bg_res = R.drawable.horizontal_full_danmaku_bg_noble_lv3
        configMap[config.id] = config

        config = DanmakuResourceConfig(TYPE_NOBLE_DANMAKU, SUB_TYPE_NOBLE_LV_4)
        config.classic_bg_res = R.drawable.classic_danmaku_bg_noble_lv4
        config.solidColorRes = R.color.show_live_noble_lv4_bg
        config.strokeColorRes = R.color.show_live_noble_lv4_stroke
        config.horizontal_full_bg_res = R.drawable.horizontal_full_danmaku_bg_noble_lv4
        configMap[config.id] = config

        config = DanmakuResourceConfig(TYPE_NOBLE_DANMAKU, SUB_TYPE_NOBLE_LV_5)
        config.classic_bg_res = R.drawable.classic_danmaku_bg_noble_lv5
        config.solidColorRes = R.color.show_live_noble_lv5_bg
        config.strokeColorRes = R.color.show_live_noble_lv5_stroke
        config.horizontal_full_bg_res = R.drawable.horizontal_full_danmaku_bg_noble_lv5
        configMap[config.id] = config

        config = DanmakuResourceConfig(TYPE_NOBLE_DANMAKU, SUB_TYPE_NOBLE_LV_6)
        config.classic_bg_res = R.drawable.classic_danmaku_bg_noble_lv6
        config.solidColorRes = R.color.show_live_noble_lv6_bg
        config.strokeColorRes = R.color.show_live_noble_lv6_stroke
        config.horizontal_full_bg_res = R.drawable.horizontal_full_danmaku_bg_noble_lv6
        configMap[config.id] = config

        // Level 7 uses the level-6 classic background and colors, and has its own horizontal
        // background only.
        config = DanmakuResourceConfig(TYPE_NOBLE_DANMAKU, SUB_TYPE_NOBLE_LV_7)
        config.classic_bg_res = R.drawable.classic_danmaku_bg_noble_lv6
        config.solidColorRes = R.color.show_live_noble_lv6_bg
        config.strokeColorRes = R.color.show_live_noble_lv6_stroke
        config.horizontal_full_bg_res = R.drawable.horizontal_full_danmaku_bg_noble_lv7
        configMap[config.id] = config
    }

    /**
     * The id is type * 1000 + subType. For example, TYPE_NOBLE_DANMAKU with level 5 gives 1 * 1000
     * + 5 = 1005. Ids stay distinct only while subType is within 0..999.
     */
    fun getConfig(type: Int, subType: Int): DanmakuResourceConfig? {
        val id = getId(type, subType)
        return configMap[id]
    }

    class DanmakuResourceConfig(val type: Int, val subType: Int) {
        /**
         * matches() needs the whole string to be 6 or 8 hex digits with no '#'. getColor adds the
         * '#', so "FF8800" becomes "#FF8800", and an 8-digit value is read as ARGB.
         */
        val ColorReg =  Regex("([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$")
        /**
         * Computed with the same formula as getConfig, so the map key and the lookup agree.
         */
        val id = getId(type, subType)
        var classic_bg_res: Int? = null                 //经典弹幕背景资源
        /**
         * The getter never returns the backing field, so an assigned value is ignored. It is null
         * when the cache has no entry for this sub-type.
         */
        var classic_bg_url: String? = null              //经典弹幕背景url
            get() {
                return NobleEffectReposityImpl.cacheNobleBarrageInfo.get(subType)?.barrageBgClassical
            }

        /**
         * Each read builds a new GradientDrawable instead of keeping one.
         */
        var show_live_bg_drawable: Drawable? = null //主播页面背景图
            get() {
                // Cached colors are used only when both the solid and the stroke value are
                // non-empty and match ColorReg. Otherwise control falls through to the resource
                // colors.
                NobleEffectReposityImpl.cacheNobleBarrageInfo.get(subType)?.apply {
                    if (!Checker.isEmpty(bgSolidColorPortraitFull)
                            && ColorReg.matches(NobleEffectReposityImpl.cacheNobleBarrageInfo.get(subType)?.bgSolidColorPortraitFull!!)
                            && !Checker.isEmpty(bgStrokeColorPortraitFull)
                            && ColorReg.matches(NobleEffectReposityImpl.cacheNobleBarrageInfo.get(subType)?.bgStrokeColorPortraitFull!!)) {
                        return getGradientBg(getColor(NobleEffectReposityImpl.cacheNobleBarrageInfo.get(subType)?.bgSolidColorPortraitFull!!),
                                getColor(NobleEffectReposityImpl.cacheNobleBarrageInfo.get(subType)?.bgStrokeColorPortraitFull!!))

                    }
                }
               // Both resource ids must be set. The init block sets both for every registered
               // level, so registered configs never reach the null return.
               if(solidColorRes != null && strokeColorRes != null) {
                   // The ?: 0 branches are never taken, because the check above already ruled out
                   // null.
                   return getGradientBg(DanmakuBusinessManager.application.resources.getColor(solidColorRes ?: 0),
                           DanmakuBusinessManager.application.resources.getColor(strokeColorRes ?: 0))
               }
                return null
            }

        var horizontal_full_bg_res: Int? = null         //横屏全屏弹幕背景
        /**
         * Read from the cache in the same way as classic_bg_url, and a value assigned to this
         * property is never returned.
         */
        var horizontal_full_bg_url: String? = null      //横屏全屏弹幕背景url
            get() {
                return NobleEffectReposityImpl.cacheNobleBarrageInfo.get(subType)?.barrageBgHorizontalFull
            }

        /**
         * Read only by the fallback path of show_live_bg_drawable.
         */
        var solidColorRes: Int? = null                 //主播页面背景使用
        var strokeColorRes: Int? = null                 //主播页面背景使用
    }
}
