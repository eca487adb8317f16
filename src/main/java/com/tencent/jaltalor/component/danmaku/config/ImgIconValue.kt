/*
 * A Value subclass holding an icon as a nullable resource name or URL.
 */
package com.tencent.jaltalor.component.danmaku.config

class ImgIconValue : Value() {

    var imgRes: String? = null
    var imgUrl: String? = null

}
