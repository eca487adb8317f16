package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.danmaku.DanmakuBadgeConfig
import com.tencent.jaltalor.data.model.danmaku.DanmakuBadgeDetail
import io.a.ab

/**
 * 弹幕接口类
 */
interface IDanmakuRepositoryImpl {

    /**
     * 获取弹幕数据
     */
    fun getDanmakuBadge(anchorId: Long): ab<DanmakuBadgeDetail>

    /**
     * 设置弹幕数据
     */
    fun setDanmakuBadge(anchorId: Long, config: DanmakuBadgeConfig): ab<Int>

    /**
     *清理弹幕红点提醒
     */
    fun clearRedPoint(anchorId: Long, badgeId: Int, level: Int): ab<Int>
}
