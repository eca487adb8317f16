/*
 * Use case that fetches first-open information from the newcomer gift repository object and
 * applies the scheduler transform inherited from Usecase before returning it.
 */
package com.tencent.jaltalor.domain.interactor.newcomergift

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.newcomergift.FirstOpenInfo
import com.tencent.jaltalor.data.repository.NewComerGiftRepositoryImpl
import io.reactivex.Observable

class GetFirstOpenInfo : Usecase<FirstOpenInfo>() {
    override fun execute(): Observable<FirstOpenInfo> {
        return NewComerGiftRepositoryImpl.getFirstOpenInfo().compose(applySchedulers())
    }
}
