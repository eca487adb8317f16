/*
 * Rx error handler that hands any Throwable to VoiceRoomOperatingProviderDecorator.toast, with one
 * shared companion instance.
 */
package com.tencent.jaltalor.decorators.room.voice

import io.reactivex.functions.Consumer

internal class CommonMenuErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        VoiceRoomOperatingProviderDecorator.toast(t)
    }

    companion object {
        val instance = CommonMenuErrorConsumer()
    }
}
