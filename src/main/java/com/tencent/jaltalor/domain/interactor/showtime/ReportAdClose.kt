/*
 * Reports an ad close, keyed by ad id, ad type and anchor id, through ShowTimeRepositoryImpl and
 * emits the Boolean result after applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.showtime

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.ShowTimeRepositoryImpl

import io.reactivex.Observable

class ReportAdClose(val aid: Int, val adType: Int, val anchorId: Long) : Usecase<Boolean>() {
    override fun execute(): Observable<Boolean> {
        return ShowTimeRepositoryImpl.reportAdClose(aid, adType, anchorId).compose(applySchedulers())
    }
}
