/*
 * Fill and stroke colour pairs, corner radius, stroke width and right URL, which getConfigList
 * copies onto shape-background image configs.
 */
package com.tencent.jaltalor.component.danmaku.config

class ShapeBgValue : Value() {
    var solidColorStart: String? = null
    var solidColorEnd: String? = null
    var strokeColorStart: String? = null
    var strokeColorEnd: String? = null
    /*圆角属性*/
    var corners: Int? = null
    var strokeWidth: Float? = null
    var rightUrl: String? = null
}
