/*
 * Implements an RxJava Throwable Consumer that passes each received error to
 * VoiceRoomOperatingProviderDecorator.toast via showErrorToast.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator
import io.reactivex.functions.Consumer

object ToastErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        showErrorToast(t)
    }

    private fun showErrorToast(e: Throwable) {
        VoiceRoomOperatingProviderDecorator.toast(e)
    }
}
