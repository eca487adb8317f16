/*
 * Fetches PK card detail info. As an object, one shared instance serves all callers, and each
 * execute call starts a new repository request.
 */
package com.tencent.jaltalor.domain.interactor.gift

import com.tencent.jaltalor.component.gift.data.model.gift.PkCardDetailInfo
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.gift.data.repository.impl.UGiftRepositoryImpl
import io.reactivex.Observable

object GetPkCardDetailInfo : Usecase<PkCardDetailInfo>() {
    override fun execute(): Observable<PkCardDetailInfo> {
        return UGiftRepositoryImpl.getPkCardDetailInfo()
                .compose(applySchedulers())
    }
}
