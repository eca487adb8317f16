/*
 * Keeps the last gift-reward position as a persisted property whose key includes the uid, so each
 * account has its own value.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.kotlin.Preference

/**
 * 缓存用户最新的拉取到的点滴刺激信息
 */
class GiftRewardConfig(uid: Long) {
  companion object {
    const val SP_CONFIG = "gift_reward_config"
  }

  var lastPos by Preference(BaseApplication.getApplicationContext(), SP_CONFIG, "last_pos_$uid", 0, 0L)
}
