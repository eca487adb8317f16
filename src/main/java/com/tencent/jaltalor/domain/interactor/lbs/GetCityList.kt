/*
 * Asks an ILbsRepository for the city list using a single int argument. getUnionObservable hands
 * back the repository's raw UnionObservable. execute maps it with mapWnsObservable and applies
 * schedulers. Both paths log req first.
 */
package com.tencent.jaltalor.domain.interactor.lbs

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.LbsRepositoryImpl
import com.tencent.jaltalor.domain.repository.ILbsRepository
import com.tencent.jaltalor.protocol.JaltaLorLiveLbs.SGetCityListReq
import com.tencent.jaltalor.protocol.JaltaLorLiveLbs.SGetCityListRsp
import io.reactivex.Observable

/**
 * Both parameters have defaults, so GetCityList() uses the LbsRepositoryImpl instance and req 0,
 * while passing another ILbsRepository swaps the source.
 */
class GetCityList(val lbsRepository: ILbsRepository = LbsRepositoryImpl.getInstance(), val req: Int = 0) : Usecase<SGetCityListRsp>() {
    companion object {
        const val TAG = "GetCityList"
    }

    override fun getUnionObservable(): UnionObservable<SGetCityListReq, SGetCityListRsp, SGetCityListRsp> {
        GLog.i(TAG, "req = $req")
        return lbsRepository.getCityList(req)
    }

    override fun execute(): Observable<SGetCityListRsp> {
        GLog.i(TAG, "req = $req")
        // Calls the repository again instead of reusing anything from getUnionObservable, so each
        // path issues its own request.
        return lbsRepository.getCityList(req).mapWnsObservable().compose(applySchedulers())
    }
}
