/*
 * Integer codes for element types, resource source types and image types. Each group counts from
 * 1, so the same number means different things in different groups.
 */
package com.tencent.jaltalor.component.danmaku.constant

class DanmakuConstant {

    companion object {
        const val ELEMENT_TYPE_TEXT = 1 // 文字
        const val ELEMENT_TYPE_IMAGE = 2 // 图片
        const val ELEMENT_TYPE_RICH = 3 // 富文本

        const val SOURCE_TYPE_LOCAL = 1 // 本地图片
        const val SOURCE_TYPE_NET = 2 // 网络资源地址
        const val SOURCE_TYPE_COMBINE = 3 // 混合类型

        const val IMAGE_TYPE_ICON = 1 // 角标图标
        const val IMAGE_TYPE_BACKGROUND = 2 // 背景图片
        const val IMAGE_TYPE_SHAPE_BACKGROUND = 3 // 形状背景
    }

}
