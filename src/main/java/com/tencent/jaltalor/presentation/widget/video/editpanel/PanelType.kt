/*
 * Maps integer codes to panel kinds; panelTypeOf searches them in order and returns UnKnown for
 * any unmatched code, such as 7.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel

/**
 * 各种输入面板
 */
enum class PanelType(val value : Int) {
    UnKnown(-1),
    None(0),
    SoftInputPanel(1),
    EmotcationPanel(2),
    GiftPanel(3),
    HotWordPanel(4),
    GuardPanel(5),
}

fun panelTypeOf(type: Int): PanelType {
    PanelType.values().forEach {
        if (it.value == type) {
            return it
        }
    }
    return PanelType.UnKnown
}
