/*
 * Text element content and styling; text, bold and gradient colours change per danmaku, while the
 * other fields come from parsing.
 */
package com.tencent.jaltalor.component.danmaku.config

class TextConfig : BaseConfig() {
    var text: String? = null
    var supportBold: Boolean? = false
    var textColorDefault: String? = null
    var textColorStart: String? = null
    var textColorEnd: String? = null
    var textSize: Int? = null

    /**
     * textColorDefault, textSize and key are kept, because they are set once while parsing.
     */
    override fun clearValue() {
        text = null
        supportBold = false
        textColorStart = null
        textColorEnd = null
    }
}
