/*
 * Holds one tag's text, which GameDispatchView measures and shows as a small label.
 */
package com.tencent.jaltalor.decorators.fragment.tab.data

class GameTag(
    /**
     * 游戏标签的text
     */
    val tagName: String
) {
}
