/*
 * Declares loading achievement medal configuration from the network or database, and lookup of a
 * cached medal by id.
 */
package com.tencent.jaltalor.component.danmaku.business.repository

import com.tencent.jaltalor.component.danmaku.business.entity.AchievementMedalEntity

interface IAchievementMedalRepository {

    fun loadConfigFromNet()

    fun getAchievementMedalByCache(id: String): AchievementMedalEntity?

    fun loadConfigFromDB()
}
