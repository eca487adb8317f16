package com.tencent.jaltalor.component.danmaku.business.loader

import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus
import com.tencent.jaltalor.component.danmaku.helper.DanmakuElementsHelper

/**
 * 弹幕加载监听数据拉取结果
 */
interface DanmakuLoadListener {
    /**
     * 弹幕加载回调
     */
    fun onDanmakuLoad(detail: VideoLatestDanmakus)

    /**
     * 设置弹幕元素管理器
     */
    fun setElementsHelper(danmakuElementsHelper: DanmakuElementsHelper?)
}
