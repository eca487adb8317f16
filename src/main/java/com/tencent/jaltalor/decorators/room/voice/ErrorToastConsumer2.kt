/*
 * Shows every Throwable this RxJava consumer receives as a toast through
 * VoiceRoomOperatingProviderDecorator, and keeps no state of its own.
 */
package com.tencent.jaltalor.decorators.room.voice

import io.reactivex.functions.Consumer

/**
 * Throwable数据流的Error Consumer
 */
object ErrorToastConsumer2 : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        showError(error)
    }

    private fun showError(error: Throwable) {
        VoiceRoomOperatingProviderDecorator.toast(error)
    }
}
