/*
 * Mixed-content element config with text size, colour and height, which clearValue keeps between
 * danmaku.
 */
package com.tencent.jaltalor.component.danmaku.config

class RichConfig : BaseConfig() {
    var textSize: Int? = null
    var textColor: String? = null
    var height: Float? = null

    override fun clearValue() {
        //ignore
    }
}
