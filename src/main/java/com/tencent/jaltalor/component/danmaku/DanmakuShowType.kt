/*
 * Three danmaku display modes, each with an Int code, a visibility flag and the mode a toggle
 * moves to.
 */
package com.tencent.jaltalor.component.danmaku

enum class DanmakuShowType(val type: Int) {
    GONE(0) {
        override fun isVisible(): Boolean {
            return false
        }

        // Pressing the toggle repeatedly cycles FULL, then TOP, then GONE, then back to FULL.
        override fun nextShowType(): DanmakuShowType {
            return FULL
        }
    },
    TOP(1) {
        override fun isVisible(): Boolean {
            return true
        }

        override fun nextShowType(): DanmakuShowType {
            return GONE
        }
    },
    FULL(2) {
        override fun isVisible(): Boolean {
            return true
        }

        override fun nextShowType(): DanmakuShowType {
            return TOP
        }
    };

    abstract fun nextShowType(): DanmakuShowType

    abstract fun isVisible(): Boolean

    companion object {
        /**
         * Any unknown code, such as 5 or -1, falls back to FULL.
         */
        fun getDanmakuShowTypeByInt(type: Int): DanmakuShowType {
            return when (type) {
                GONE.type -> GONE
                TOP.type -> TOP
                FULL.type -> FULL
                else -> FULL
            }
        }
    }
}
