/*
 * A Value subclass holding nullable background image references: resources, a URL and a rightUrl.
 */
package com.tencent.jaltalor.component.danmaku.config

class ImgBgValue : Value() {

    var imgRes: String? = null
    var imgRefNineRes: String? = null
    var imgUrl: String? = null
    var rightUrl: String? = null

}
