/*
 * Theme contract for the gift panel: in the shown implementations, color methods return resolved
 * color values, Res methods return drawable resource ids, and needCenterDivider is a layout flag.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view.style

interface IGiftPanelStyle {
    fun mainTextColor(): Int

    fun contentTextColor(): Int

    fun secondTextColor(): Int

    fun backgroundColor(): Int

    fun highlightTextColor(): Int

    fun dividerColor(): Int

    fun giftPriceTextColor(): Int

    fun maskBgColor(): Int

    fun layerDescTextColor(): Int

    fun giftLevelProgressTxtColor(): Int

    fun rightArrowColor(): Int

    fun progressBarBgRes(): Int

    fun guardianProgressBarBgRes(): Int

    fun sendBtnBgRes(): Int

    fun giftItemBigBgRes(): Int

    fun giftMoneyBgRes(): Int
    fun giftLayerTriangleRes(): Int

    fun titleBackgroundRes(): Int

    fun needCenterDivider(): Boolean
}
