/*
 * Names colour channels, each with a float code; FULL is -1.
 */
package com.tencent.egame.gldanmaku.danmaku

enum class ColorChannel(val value: Float) {
    FULL(-1f),
    RED(1f),
    GREEN(2f),
    BLUE(3f),
    ALPHA(4f)
}
