/*
 * Wraps the repository's top-push anchor data request for one uid as a use case, returning its
 * Observable with the applySchedulers transformer composed on.
 */
package com.tencent.jaltalor.domain.interactor.push

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.TopPushRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorTopPush.STopPushAnchorData

import io.reactivex.Observable

class GetTopPushAnchorData(
        val uid: Long
): Usecase<STopPushAnchorData>() {

    override fun execute(): Observable<STopPushAnchorData> {
        return TopPushRepositoryImpl.getTopPushAnchorData(uid).compose(applySchedulers())
    }
}
