/*
 * Entrance banner display styles; HorsePlayingItem compares only against HorseWithBanner.
 */
package com.tencent.jaltalor.presentation.widget.enteranim.horse

/**
 * 入场横幅的展示样式
 */
enum class HorsePlayingStyle {
    HorseWithBanner,

    NobleBanner,

    NobleHorseWithBanner
}
