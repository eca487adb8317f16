package com.tencent.qgame.component.danmaku.business.repository

import com.tencent.qgame.component.danmaku.business.entity.AchievementMedalEntity

interface IAchievementMedalRepository {

    fun loadConfigFromNet()

    /**
     * Returns null when no cached medal matches id.
     */
    fun getAchievementMedalByCache(id: String): AchievementMedalEntity?

    fun loadConfigFromDB()
}
