package com.tencent.jaltalor.presentation.widget.video.player

/**
 * Callbacks for reporting AI effect level changes and model query outcomes.
 */
interface IAiStatisticsReport {

    /**
     * Ai 特效档位变化回调
     *
     * @param levelUp 是否为档位提升
     */
    fun onAiLevelChange(levelUp: Boolean)

    /**
     * 开始模型请求
     */
    fun onAiQuery()

    /**
     * 模型请求回调
     *
     * @param success 请求是否成功
     * @param passTime 请求耗时
     */
    fun onAiQueryResult(success: Boolean, passTime: Long)
}
