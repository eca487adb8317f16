package com.tencent.jaltalor.data.model.bottomtab

/**
 * Reads the configured bottom tabs for the fragments that host them.
 */
object BottomTabHelper {

    /**
     * The tab of that type as BottomTabFactory has it configured, or null when none is. A tab
     * counts as set (isDefault) when its config is valid; tabType is its link type.
     */
    @JvmStatic
    fun getTabInfo(type: Int): BottomTabInfo? = BottomTabFactory.getBottomTabConf(type)?.let {
        BottomTabInfo(it.isValidated(), it.linkType, it.weexUrl, it.webUrl)
    }
}
