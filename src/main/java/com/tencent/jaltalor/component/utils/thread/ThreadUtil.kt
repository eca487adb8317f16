/*
 * A leading zero-width space marks a thread name as final. The first function keeps marked names,
 * prefixes unmarked ones and returns the prefix for null, and the second adds the mark.
 */
package com.tencent.jaltalor.component.utils.thread

val MARK = "\u200B"

fun makeThreadName(name: String?, prefix: String): String {
    return name?.run {
        if (startsWith(MARK)) {
            this
        } else {
            prefix + "#" + this
        }
    } ?: prefix
}

fun makeThreadName(name: String?): String =
    name ?.run {
        if (startsWith(MARK))
            this
        else
            MARK + this
    } ?: ""
