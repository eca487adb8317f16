/*
 * Turns hex text such as ff0000 into the opaque colour 0xFFFF0000. Null or invalid text gives
 * DEFAULT_COLOR.
 */
package com.tencent.jaltalor.data.model.video

/**
 * 解析颜色值字符串
 */
val parseColorStr: (String?) -> Int = { colorStr ->
    try {
        Integer.parseInt(colorStr, 16) or (0xFF shl (3 * 8))
    } catch (e: NumberFormatException) {
        BarrageColorItem.DEFAULT_COLOR
    }
}
