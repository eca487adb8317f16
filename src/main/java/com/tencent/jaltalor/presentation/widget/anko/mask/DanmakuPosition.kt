/*
 * Maps a stored integer to one of four danmaku areas and turns a total length into top and bottom
 * margins for that area. TOP keeps the upper third, CENTER the middle third, BOTTOM the lower
 * third, and FULL keeps everything with zero margins. Integer division rounds down, so a total of
 * 100 gives TOP a bottom margin of 66 and CENTER margins of 33 and 33.
 */
package com.tencent.jaltalor.presentation.widget.anko.mask

enum class DanmakuPosition(val position: Int) {
    TOP(0) {
        override fun getBottomMargin(total: Int): Int {
            return total * 2 / 3
        }
    },
    CENTER(1) {
        override fun getTopMargin(total: Int): Int {
            return total / 3
        }

        override fun getBottomMargin(total: Int): Int {
            return total / 3
        }
    },
    FULL(2),

    BOTTOM(3) {
        override fun getTopMargin(total: Int): Int {
            return total * 2 / 3
        }
    };

    /**
     * top margin
     */
    open fun getTopMargin(total: Int): Int {
        return 0
    }

    /**
     * bottom margin
     */
    open fun getBottomMargin(total: Int): Int {
        return 0
    }

    companion object {

        /**
         * Any number that matches no entry falls back to FULL, so 7 or -1 yields the whole area.
         */
        fun getByPosition(position: Int): DanmakuPosition {
            return DanmakuPosition.values().firstOrNull {
                it.position == position
            } ?: FULL
        }

    }
}
