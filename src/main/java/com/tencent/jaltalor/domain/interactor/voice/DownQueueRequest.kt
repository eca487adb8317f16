package com.tencent.jaltalor.domain.interactor.voice

import com.tencent.jaltalor.data.model.av.DownQueueResult
import com.tencent.jaltalor.data.model.voice.VoiceAction
import rx.Observable
import rx.subscriptions.Subscriptions

/**
 * A seat request of a voice room, for callers that subscribe with RxJava 1: code is one of
 * DownQueueResult.DownQueueResultCode (ask for a seat, stop waiting, leave the seat). A non-zero
 * result of the server ends in an error.
 */
class DownQueueRequest(val code: Int, val anchorId: Long) {

    fun execute(): Observable<DownQueueResult> = Observable.unsafeCreate<DownQueueResult> { subscriber ->
        val action = when (code) {
            DownQueueResult.DownQueueResultCode.requestMicOnCode -> VoiceAction.VOICE_ACTION_QUEUE_BOARD
            DownQueueResult.DownQueueResultCode.requestMicStopWaitCode -> VoiceAction.VOICE_ACTION_UNQUEUE_BOARD
            else -> VoiceAction.VOICE_ACTION_DOWN_BOARD
        }
        val disposable = RequestVoiceAction(action, anchorId, "").execute().subscribe({
            if (it.result == 0) {
                subscriber.onNext(DownQueueResult())
                subscriber.onCompleted()
            } else {
                subscriber.onError(IllegalStateException("seat request $code failed: ${it.result}"))
            }
        }, { subscriber.onError(it) })
        subscriber.add(Subscriptions.create { disposable.dispose() })
    }
}
