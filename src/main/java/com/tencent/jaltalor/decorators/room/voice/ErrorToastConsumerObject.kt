/*
 * Rx error consumer that hands each throwable, null included, to the decorator's shared toast.
 */
package com.tencent.jaltalor.decorators.room.voice

import io.reactivex.functions.Consumer

internal object ErrorToastConsumer : Consumer<Throwable> {
  override fun accept(t: Throwable?) = VoiceRoomOperatingProviderDecorator.toast(t)
}
