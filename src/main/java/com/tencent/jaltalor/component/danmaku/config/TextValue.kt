/*
 * Holds an optional start and end text color and a bold flag.
 */
package com.tencent.jaltalor.component.danmaku.config

class TextValue : Value() {
    var textColorStart: String? = null
    var textColorEnd: String? = null
    var supportBold: Boolean? = false
}
