package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.danmaku.DanmakuTypeFilter
import com.tencent.jaltalor.data.model.danmaku.DanmakuTypeFilterConfig
import io.a.ab

/**
 * initConfig emits the config, which is separate from the filter that getDanmakuTypeFilter emits.
 */
interface IDanmakuFilterRepository {
    /**
     * 返回DanmakuTypeFilter
     */
    fun getDanmakuTypeFilter(): ab<DanmakuTypeFilter>

    /**
     * 初始化配置
     */
    fun initConfig(): ab<DanmakuTypeFilterConfig>
}
