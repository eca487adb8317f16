package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.danmaku.DanmakuBadgeConfig
import com.tencent.jaltalor.data.model.danmaku.DanmakuBadgeDetail
import io.reactivex.Observable

/**
 * 弹幕接口类
 */
interface IDanmakuRepositoryImpl {

    /**
     * 获取弹幕数据
     */
    fun getDanmakuBadge(anchorId: Long): Observable<DanmakuBadgeDetail>

    /**
     * 设置弹幕数据
     */
    fun setDanmakuBadge(anchorId: Long, config: DanmakuBadgeConfig): Observable<Int>

    /**
     *清理弹幕红点提醒
     */
    fun clearRedPoint(anchorId: Long, badgeId: Int, level: Int): Observable<Int>
}
