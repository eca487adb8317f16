/*
 * Supplies the light-theme values for the gift panel, resolving each color through the color
 * helper when called and returning drawable ids as plain resource ids. It holds no state. Its
 * drawables are the counterparts of the dark style's resources. Several methods map to the same
 * resource, so editing that resource affects all of them together.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view.style

import com.tencent.jaltalor.R
import com.tencent.jaltalor.kotlin.anko.color

class LightModePanelStyle : IGiftPanelStyle {
    override fun titleBackgroundRes(): Int = R.drawable.gift_panel_title_light_bg

    override fun mainTextColor(): Int = color(R.color.first_level_text_color)

    override fun contentTextColor(): Int = color(R.color.second_level_text_color)

    /**
     * contentTextColor, secondTextColor, giftPriceTextColor and layerDescTextColor all resolve
     * second_level_text_color.
     */
    override fun secondTextColor(): Int = color(R.color.second_level_text_color)

    override fun giftPriceTextColor(): Int = color(R.color.second_level_text_color)

    override fun highlightTextColor(): Int = color(R.color.highlight_txt_color)

    override fun backgroundColor(): Int = color(R.color.common_content_item_bg_color)

    override fun dividerColor(): Int = color(R.color.common_item_divider_color)

    override fun maskBgColor(): Int = color(R.color.blank_color)
    override fun layerDescTextColor(): Int = color(R.color.second_level_text_color)

    /**
     * Same resource as mainTextColor.
     */
    override fun giftLevelProgressTxtColor(): Int = color(R.color.first_level_text_color)

    override fun rightArrowColor(): Int = color(R.color.white_bg_highlight_txt_color)

    override fun progressBarBgRes(): Int = R.drawable.progress_bar

    override fun guardianProgressBarBgRes(): Int = R.drawable.progress_bar_guardian

    override fun giftLayerTriangleRes(): Int = R.drawable.gift_layer_triangle

    override fun sendBtnBgRes(): Int = R.drawable.golden_min_btn_bg

    override fun giftItemBigBgRes(): Int = R.drawable.gift_big_item_bg

    override fun giftMoneyBgRes(): Int = R.drawable.gift_money_bg

    /**
     * No center divider in light mode, unlike the dark style.
     */
    override fun needCenterDivider(): Boolean {
        return false
    }
}
