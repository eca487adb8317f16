package com.tencent.jaltalor.domain.interactor.voice

import com.tencent.jaltalor.data.model.av.AudienceListResult
import com.tencent.jaltalor.data.model.av.ConnectMicUser
import rx.Observable
import rx.subscriptions.Subscriptions

/**
 * A page of a voice room's waiting list, for callers that subscribe with RxJava 1: the users of
 * GetVoiceUserList's answer as ConnectMicUser, in their order.
 */
class AudienceListRequest(val type: Int, val perPage: Int, val page: Int, val roomId: Long, val ownerId: String) {

    fun execute(): Observable<AudienceListResult> = Observable.unsafeCreate<AudienceListResult> { subscriber ->
        val disposable = GetVoiceUserList(type, perPage, page, roomId, ownerId).execute().subscribe({ rsp ->
            subscriber.onNext(AudienceListResult(rsp.users.map { ConnectMicUser(it.uid) }, rsp.isEnd))
            subscriber.onCompleted()
        }, { subscriber.onError(it) })
        subscriber.add(Subscriptions.create { disposable.dispose() })
    }
}
