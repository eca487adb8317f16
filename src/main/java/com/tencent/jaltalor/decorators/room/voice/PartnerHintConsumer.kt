/*
 * Rx consumer that ignores the emitted Boolean, null included, and shows one fixed string-resource
 * toast each time.
 */
package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.R
import com.tencent.jaltalor.helper.util.ToastUtil
import io.reactivex.functions.Consumer

internal object PartnerHintConsumer : Consumer<Boolean> {
  override fun accept(t: Boolean?) {
    ToastUtil.showToast(R.string.voice_room_game_choose_love_partner)
  }
}
