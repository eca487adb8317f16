package com.tencent.jaltalor.domain.repository

import io.a.ab

interface IGameRewardRepository {
    /**
     * The check is asynchronous, while clickRedDot returns immediately with no result.
     */
    fun canShowRedDot(appId: String): ab<Boolean>

    fun clickRedDot(appId: String)
}
