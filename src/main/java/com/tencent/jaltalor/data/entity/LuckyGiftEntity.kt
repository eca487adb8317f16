package com.tencent.jaltalor.data.entity

class LuckyGiftEntity {
    var type: Int = 0
    var barrange: CharSequence? = ""

    override fun toString(): String {
        // Prints null if barrange was set to null.
        var result = "barrange: " + barrange?.toString()
        result += ", type: $type"
        return result
    }
}
