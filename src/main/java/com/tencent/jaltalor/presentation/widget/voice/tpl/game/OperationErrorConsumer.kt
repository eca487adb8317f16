package com.tencent.jaltalor.presentation.widget.voice.tpl.game

import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator
import io.a.f.g_2

/**
 * Passes the error unchanged, possibly null, to VoiceRoomOperatingProviderDecorator.toast.
 */
internal object OperationErrorConsumer : g_2<Throwable> {
    override fun accept(t: Throwable?) = showErrorToast(t)

    private inline fun showErrorToast(e: Throwable?) {
        VoiceRoomOperatingProviderDecorator.toast(e)
    }
}
