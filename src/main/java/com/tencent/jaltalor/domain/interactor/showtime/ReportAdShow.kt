/*
 * Reports an ad show, keyed by ad id, ad type and anchor id, through ShowTimeRepositoryImpl and
 * emits a Boolean, mirroring ReportAdClose.
 */
package com.tencent.jaltalor.domain.interactor.showtime

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.ShowTimeRepositoryImpl

import io.reactivex.Observable

class ReportAdShow(val aid: Int, val adType: Int, val anchorId: Long) : Usecase<Boolean>() {
    override fun execute(): Observable<Boolean> {
        return ShowTimeRepositoryImpl.reportAdShow(aid, adType, anchorId).compose(applySchedulers())
    }
}
