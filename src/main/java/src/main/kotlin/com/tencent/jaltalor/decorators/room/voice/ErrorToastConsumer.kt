package com.tencent.jaltalor.decorators.room.voice

import io.a.f.g_2

internal object ErrorToastConsumer : g_2<Throwable> {
  /**
   * Delegates to the decorator's toast, which logs the throwable first and passes null through
   * unchanged.
   */
  override fun accept(t: Throwable?) = VoiceRoomOperatingProviderDecorator.toast(t)
}
