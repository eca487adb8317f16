package com.tencent.jaltalor.presentation.widget.gift.graffiti

/**
 * generate returns nothing, so results reach the caller only through target or the callbacks.
 */
interface GenerateRandomPoint {

    /**
     * @param start 起点
     * @param target 正在生产的目标
     * @param end 终点
     * @param isEnd 是否是终点
     * @param verify 回调函数进行目标验证
     * @param indexGenerate 获取随机图标的函数
     */
    fun generate(start: GraffitiGift.DrawPoint?, target: GraffitiGift.DrawPoint, end: GraffitiGift.DrawPoint?, isEnd: Boolean,
                 verify:((GraffitiGift.DrawPoint)->Boolean),indexGenerate: (() -> Int))
}
