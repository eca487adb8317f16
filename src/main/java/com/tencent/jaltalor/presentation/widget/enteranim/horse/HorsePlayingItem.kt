/*
 * Holds the data for one entrance banner and fixes its layout sizes once, at construction. The
 * init block picks one of two fixed sets of sizes. The larger set applies when the style is not
 * HorseWithBanner and preferBannerBgUrl is non-empty. Every other case gets the compact set. The
 * size fields are read-only after init, while material starts null and can be set later. Because
 * this is a data class, copy calls the constructor again, so init re-derives the sizes from the
 * copied style and URL.
 */
package com.tencent.jaltalor.presentation.widget.enteranim.horse

import com.tencent.jaltalor.data.entity.HorseEntity
import com.tencent.jaltalor.data.model.luxgift.LuxGiftItem
import com.tencent.jaltalor.presentation.widget.enteranim.PlayingItem

/**
 * 新版弹幕入场动画的数据部分HorsePlayingItem
 *
 */
data class HorsePlayingItem(
        val nickName: String,
        val horseName: String,
        val avatarUrl: String?,
        val style: HorsePlayingStyle,
        val bannerForegroundUrl: String?,
        val preferBannerBgUrl: String?,
        val bannerFreezeSecs: Int = -1,
        val nobleLevel: Int = -1,
        val entity: HorseEntity?
) : PlayingItem() {

    val bannerBgChunkLeftPadding: Int // bg padding-left zone
    val bannerBgChunkRightPadding: Int // bg padding-right zone
    val bannerBgHeightInDp: Float
    val avatarLeftMarginInDp: Float // img margin left
    val bannerTextLeftMarginInDp: Float
    val avatarSizeInDp: Float
    val bannerFgWidthInDp: Float
    val bannerTextMarginTopInDp: Float
    val avatarTopMarginInDp: Float
    val bannerTextMinWidthInDp: Float
    val bannerTextSizeInDp: Float


    /**
     * Example: NobleBanner with a non-empty background URL gets left padding 192 and height 84;
     * the same style with a null or empty URL, or HorseWithBanner with any URL, gets 120 and 30.
     */
    init {
        // 没有坐骑但是有横幅 左侧空出一截
        if (style != HorsePlayingStyle.HorseWithBanner && !preferBannerBgUrl.isNullOrEmpty()) {
            // The two padding fields are plain Int values, with no dp suffix, unlike the Float
            // sizes below.
            bannerBgChunkLeftPadding = 192 // bg padding-left zone
            bannerBgChunkRightPadding = 90 // bg padding-right zone
            bannerBgHeightInDp = 84f
            avatarLeftMarginInDp = 32f // img margin left
            bannerTextLeftMarginInDp = 25f
            avatarSizeInDp = 35f
            bannerFgWidthInDp = 215f
            bannerTextMarginTopInDp = 11f
            avatarTopMarginInDp = 3f
            bannerTextMinWidthInDp = 185f
            bannerTextSizeInDp = 14f
        } else {
            bannerBgChunkLeftPadding = 120 // bg padding-left zone
            bannerBgChunkRightPadding = 220 // bg padding-right zone
            bannerBgHeightInDp = 30f
            avatarLeftMarginInDp = 1f
            bannerTextLeftMarginInDp = 5f
            avatarSizeInDp = 28f
            bannerFgWidthInDp = 0f
            bannerTextMarginTopInDp = 0f
            avatarTopMarginInDp = 0f
            bannerTextMinWidthInDp = 0f
            bannerTextSizeInDp = 12f
        }
    }

    /**
     * Not a constructor parameter, so it is left out of equals, hashCode, toString and copy; a
     * copy starts with material set to null.
     */
    var material: LuxGiftItem? = null
}
