/*
 * Rx error handler that passes any Throwable to VoiceRoomOperatingProviderDecorator.toast, with
 * one shared instance kept in the companion.
 */
package com.tencent.jaltalor.decorators.room.voice

import io.reactivex.functions.Consumer

internal class CancelLovePartnerErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        VoiceRoomOperatingProviderDecorator.toast(t)
    }

    companion object {
        val instance = CancelLovePartnerErrorConsumer()
    }
}
