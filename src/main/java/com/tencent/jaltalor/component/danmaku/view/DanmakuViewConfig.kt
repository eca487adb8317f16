package com.tencent.jaltalor.component.danmaku.view

/**
 * 弹幕View 配置信息
 * @param width 宽
 * @param height 高
 * @param paddingLeft 左边距
 * @param paddingRight 右边距
 */
data class DanmakuViewConfig(
        var width: Int,
        var height: Int,
        var paddingLeft: Int,
        var paddingRight: Int
)
