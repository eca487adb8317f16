/*
 * Image config for danmaku elements: it holds image sources (resource, nine-resource, URL,
 * extension URL), optional size, and start/end solid and stroke colours with stroke width and
 * corners.
 */
package com.tencent.jaltalor.component.danmaku.config

class ImageConfig : BaseConfig() {
    var imageType: Int? = null

    var sourceType: Int? = null
    var width: Float? = null
    var height: Float? = null
    var extensionRUrl: String? = null
    var imgRes: String? = null
    var imgRefNineRes: String? = null
    var imgUrl: String? = null
    //纯色背景
    var solidColorStart: String? = null
    var solidColorEnd: String? = null
    var strokeColorStart: String? = null
    var strokeColorEnd: String? = null
    var strokeWidth: Float? = null
    var corners: Int? = null

    /**
     * Resets only the source and background fields, while imageType, sourceType, width, height and
     * all BaseConfig fields keep their values.
     */
    override fun clearValue() {
        imgRes = null
        imgUrl = null
        imgRefNineRes = null
        extensionRUrl = null
        solidColorStart = null
        solidColorEnd = null
        strokeColorStart = null
        strokeColorEnd = null
        strokeWidth = null
        corners = null
    }

}
