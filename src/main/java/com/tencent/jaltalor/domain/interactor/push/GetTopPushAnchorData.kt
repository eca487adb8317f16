package com.tencent.jaltalor.domain.interactor.push

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.TopPushRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorTopPush.STopPushAnchorData

import io.a.ab

/**
 * Fetches the top-push anchor data for this uid from TopPushRepositoryImpl.
 */
class GetTopPushAnchorData(
        val uid: Long
): Usecase<STopPushAnchorData>() {

    override fun execute(): ab<STopPushAnchorData> {
        return TopPushRepositoryImpl.getTopPushAnchorData(uid).a(applySchedulers())
    }
}
