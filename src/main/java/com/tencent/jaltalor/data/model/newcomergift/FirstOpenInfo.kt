/*
 * Holds an open flag with optional text; toString prints text first.
 */
package com.tencent.jaltalor.data.model.newcomergift

class FirstOpenInfo(
    val open: Boolean,
    val text: String?
) {
    override fun toString(): String {
        return "text=$text, open:$open"
    }
}
