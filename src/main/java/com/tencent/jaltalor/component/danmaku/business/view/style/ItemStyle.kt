/*
 * Mutable layout values for one danmaku item: padding on each side, width, height and a scale
 * factor.
 */
package com.tencent.jaltalor.component.danmaku.business.view.style

interface ItemStyle {

    var paddingLeft: Int
    var paddingRight: Int
    var paddingTop: Int
    var paddingBottom: Int
    var width: Int
    var height: Int
    var scale: Float
}
