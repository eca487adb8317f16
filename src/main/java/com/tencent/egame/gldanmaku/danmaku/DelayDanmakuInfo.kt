/*
 * Counts total and loaded non-text resources; done when there are none or all have loaded.
 */
package com.tencent.egame.gldanmaku.danmaku

class DelayDanmakuInfo{
    var resourceTotal: Int = 0
    var resourceDoneCount: Int = 0

    /**
     * 所有的非文字资源是否已加载完成
     */
    fun isDone(): Boolean{
        return resourceTotal == 0 || resourceTotal <= resourceDoneCount
    }
}
