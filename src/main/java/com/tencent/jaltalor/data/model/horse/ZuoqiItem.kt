/*
 * Mutable layout for one zuoqi: position offsets plus resource URLs, all defaulted so it can be
 * built without arguments.
 */
package com.tencent.jaltalor.data.model.horse

data class ZuoqiItem(
        var id: Int = 0,
        var grandId: Int = 0,
        //元素的位置-top
        var topPos: Int = 0,
        //元素的位置-left
        var leftPos: Int = 0,
        //背景资源地址
        var bannerBackground: String? = "",
        //气氛背景特效素材地址
        var effectsAtmosphereUrl: String? = "",
        //坐骑名称 资源地址
        var zuoqiNameUrl: String? = "",
        //占位图地址 资源地址
        var placeholderImage: String? = ""
)
