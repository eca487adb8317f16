/*
 * Holds one barrage entry's colours, timing value, background image URLs and a flag as read-only
 * properties, each defaulting to an empty string, zero or an empty list, so a no-argument instance
 * is valid.
 */
package com.tencent.jaltalor.component.danmaku.business.entity

/**
 * Being a data class, equality and copy compare and duplicate these values. The tail URL field is
 * typed as an ArrayList, so its contents can still change after construction.
 */
data class NobleBarrageInfoEntity(
    val barrageColor: String = "",
    val barrageTime: Int = 0,
    val barrageBgClassical: String = "",
    val barrageBgHorizontalFull: String = "",
    val barrageBgPortraitFull: String = "",
    val textColorInputBox: String = "",
    val borderColorInputBox: String = "",
    val bgColorInputBox: String = "",
    val bgStrokeColorPortraitFull: String = "",
    val bgSolidColorPortraitFull: String = "",
    val isSpecialDanmakuInt: Int = 0,
    val specialDanmakuBgRImgUrl: String = "",
    val specialDanmakuBgRImgUrlShow: String = "",
    val specialDanmakuBgHeadUrlLand: String = "",
    val specialDanmakuBgMidUrlLand: String = "",
    val specialDanmakuBgTailUrlMapLand: ArrayList<String> = arrayListOf(),
    val specialDanmakuNickGradientColor: List<String> = listOf(),
    val specialDanmakuNickGradientColorShowLand: List<String> = listOf()
)
