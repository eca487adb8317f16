/*
 * Persists the last red-dot click time for each user and app pair; the key embeds both ids, so
 * each pair is stored separately.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.kotlin.Preference

class GameRewardConfig(uid: Long, appId: String) {

    companion object {
        const val SP_CONFIG = "game_reward_config"
    }

    var lastClickTime: Long by Preference<Long>(BaseApplication.getApplicationContext(), SP_CONFIG, "lastClickTime$uid-$appId", 0, 0L)


}
