/*
 * Supplies the dark-theme values for the gift panel: each color method resolves a color resource
 * through the color helper at call time, while each Res method returns a drawable resource id
 * without loading it. The class holds no state, so every instance gives the same values.
 * PortraitCommonPanel recognises this theme by a type check, so a subclass or wrapper of another
 * style would not be treated as dark.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view.style

import com.tencent.jaltalor.R
import com.tencent.jaltalor.kotlin.anko.color

class DarkModePanelStyle : IGiftPanelStyle {
    override fun mainTextColor(): Int = color(R.color.black_bg_first_level_text_color)

    override fun contentTextColor(): Int = color(R.color.third_level_text_color)

    override fun secondTextColor(): Int = color(R.color.second_level_text_color)

    override fun giftPriceTextColor(): Int = color(R.color.dark_mode_gift_price_text_color)

    override fun highlightTextColor(): Int = color(R.color.black_bg_highlight_txt_color)

    override fun backgroundColor(): Int = color(R.color.dark_mode_gift_panel_bg_color)

    override fun dividerColor(): Int = color(R.color.black_bg_gift_panel_divider)

    override fun maskBgColor(): Int = color(R.color.black_bg_gift_panel_mask_color)
    /**
     * Shares its color resource with mainTextColor, so changing one resource changes both.
     */
    override fun layerDescTextColor(): Int = color(R.color.black_bg_first_level_text_color)

    override fun giftLevelProgressTxtColor(): Int = color(R.color.dark_mode_gift_level_progress_text_color)

    /**
     * Reuses the highlightTextColor resource.
     */
    override fun rightArrowColor(): Int = color(R.color.black_bg_highlight_txt_color)
    override fun progressBarBgRes(): Int = R.drawable.dark_mode_progress_bar

    override fun guardianProgressBarBgRes(): Int = R.drawable.dark_mode_progress_bar_guardian

    override fun giftLayerTriangleRes(): Int = R.drawable.dark_mode_gift_layer_triangle

    override fun sendBtnBgRes(): Int = R.drawable.dark_mode_golden_min_btn_bg

    override fun giftItemBigBgRes(): Int = R.drawable.dark_mode_gift_big_item_bg

    override fun giftMoneyBgRes(): Int = R.drawable.dark_mode_gift_money_bg

    override fun titleBackgroundRes(): Int = R.drawable.gift_panel_title_dark_bg

    /**
     * Dark mode asks for a center divider; the light style answers false.
     */
    override fun needCenterDivider(): Boolean {
        return true
    }
}
