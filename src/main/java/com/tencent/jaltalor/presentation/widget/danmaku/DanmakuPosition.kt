/*
 * Lists the danmaku display positions and their margins: only TOP overrides a margin, and its
 * bottom margin is two thirds of the given total.
 */
package com.tencent.jaltalor.presentation.widget.danmaku

enum class DanmakuPosition(val position: Int) {

    NONE(0),// not select position
    FULL(1), // full screen
    TOP(2) {
        // Integer division truncates, so a total of 1000 gives a bottom margin of 666.
        override fun getBottomMargin(total: Int): Int = total * 2 / 3
    };

    open fun getBottomMargin(total: Int): Int {
        return 0
    }

    open fun getTopMargin(total: Int): Int {
        return 0
    }
}
