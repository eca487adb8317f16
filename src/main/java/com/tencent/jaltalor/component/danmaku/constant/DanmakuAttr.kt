/*
 * Enum whose one constant carries its string key in value.
 */
package com.tencent.jaltalor.component.danmaku.constant

enum class DanmakuAttr(val value: String) {
    CONVERT_VOICE_ANNOUNCEMENT_BACKGROUND("convert_voice_announcement_background")
}
