/*
 * Declares danmaku type filter access: initConfig emits the filter configuration, and
 * getDanmakuTypeFilter emits the filter itself.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.danmaku.DanmakuTypeFilter
import com.tencent.jaltalor.data.model.danmaku.DanmakuTypeFilterConfig
import io.reactivex.Observable

interface IDanmakuFilterRepository {
    /**
     * 返回DanmakuTypeFilter
     */
    fun getDanmakuTypeFilter(): Observable<DanmakuTypeFilter>

    /**
     * 初始化配置
     */
    fun initConfig(): Observable<DanmakuTypeFilterConfig>
}
