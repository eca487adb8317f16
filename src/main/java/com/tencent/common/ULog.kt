/*
 * Thin logging facade that forwards warnings, info and errors to GLog with the same tag and
 * message, drops debug output, and ignores the level argument on every call.
 */
package com.tencent.common

import com.tencent.jaltalor.component.utils.GLog

class ULog {

    companion object {
        fun w(tag: String, level: Int, message: String) {
            GLog.w(tag, message)
        }

        fun i(tag: String, level: Int, message: String) {
            GLog.i(tag, message)
        }

        fun e(tag: String, level: Int, message: String) {
            GLog.e(tag, message)
        }

        fun d(tag: String, level: Int, message: String) {
            // Debug output is not forwarded.
        }

        fun e(tag: String, level: Int, message: String?, throwable: Throwable) {
            GLog.e(tag, message, throwable)
        }

        /**
         * Always true, regardless of any level constants below.
         */
        fun isColorLevel(): Boolean {
            return true
        }

        /**
         * Only this class can reassign these level values; none of the shown methods read them.
         */
        var DEV: Int = 4
            private set
        var CLR: Int = 2
            private set
        var USR: Int = 1
            private set
    }
}
