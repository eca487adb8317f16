/*
 * Stateless Rx error consumer that passes any Throwable to
 * VoiceRoomOperatingProviderDecorator.toast; the single Instance is shared by all subscriptions.
 */
package com.tencent.jaltalor.decorators.room.voice

import io.reactivex.functions.Consumer

// 通知错误处理
internal class OnBoardRequestErrorCallback : Consumer<Throwable> {

    companion object {
        val Instance : Consumer<Throwable> = OnBoardRequestErrorCallback()
    }

    override fun accept(ex: Throwable) {
        VoiceRoomOperatingProviderDecorator.toast(ex)
    }

}
