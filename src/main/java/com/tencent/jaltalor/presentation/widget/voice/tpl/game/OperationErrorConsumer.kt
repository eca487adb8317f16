/*
 * RxJava error consumer that hands each received Throwable, null included, straight to
 * VoiceRoomOperatingProviderDecorator.toast.
 */
package com.tencent.jaltalor.presentation.widget.voice.tpl.game

import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator
import io.reactivex.functions.Consumer

internal object OperationErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) = showErrorToast(t)

    private inline fun showErrorToast(e: Throwable?) {
        VoiceRoomOperatingProviderDecorator.toast(e)
    }
}
