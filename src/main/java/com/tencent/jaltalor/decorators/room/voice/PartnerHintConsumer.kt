package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.R
import com.tencent.jaltalor.helper.util.ToastUtil
import io.a.f.g_2

internal object PartnerHintConsumer : g_2<Boolean> {
  /**
   * The emitted value is ignored. Every emission, including false, shows the choose-partner hint.
   */
  override fun accept(t: Boolean?) {
    ToastUtil.showToast(R.string.voice_room_game_choose_love_partner)
  }
}
