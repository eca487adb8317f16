/*
 * Error side of the seat request in ChooseTargetSeatAction: any Throwable is shown through
 * VoiceRoomOperatingProviderDecorator.toast, using one shared Instance.
 */
package com.tencent.jaltalor.decorators.room.voice

import io.reactivex.functions.Consumer

internal class OnboardErrorCallback : Consumer<Throwable> {

    companion object {
        val Instance : Consumer<Throwable> = OnboardErrorCallback()
    }

    override fun accept(ex: Throwable) {
        VoiceRoomOperatingProviderDecorator.toast(ex)
    }

}
