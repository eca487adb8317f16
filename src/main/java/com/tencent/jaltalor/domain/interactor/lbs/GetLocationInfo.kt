/*
 * Requests map point data for a GetLocationInfoReq from an ILbsRepository. execute returns the
 * response mapped by mapWnsObservable and run through applySchedulers. getUnionObservable returns
 * the repository's UnionObservable untouched. Unlike GetCityList, the repository here cannot be
 * supplied by the caller.
 */
package com.tencent.jaltalor.domain.interactor.lbs

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.lbs.GetLocationInfoReq
import com.tencent.jaltalor.data.repository.LbsRepositoryImpl
import com.tencent.jaltalor.domain.repository.ILbsRepository
import com.tencent.jaltalor.protocol.JaltaLorLiveLbs.SGetLocationInfoReq
import com.tencent.jaltalor.protocol.JaltaLorLiveLbs.SGetLocationInfoRsp
import io.reactivex.Observable

/**
 * Des:获取地图页面点位信息
 */
class GetLocationInfo(val getLocationInfoReq: GetLocationInfoReq) : Usecase<SGetLocationInfoRsp>() {
    companion object {
        const val TAG = "GetLocationInfo"
    }

    /**
     * Read once per instance at construction, so both execute and getUnionObservable call the same
     * repository object.
     */
    private val lbsRepository: ILbsRepository = LbsRepositoryImpl.getInstance()

    override fun execute(): Observable<SGetLocationInfoRsp> {
        GLog.i(TAG, "getLocationInfoReq = $getLocationInfoReq")
        // The request object is forwarded as given, with no checks made here.
        return lbsRepository.getLocationInfo(getLocationInfoReq).mapWnsObservable().compose(applySchedulers())
    }

    /**
     * Logs the same message as execute, so the log line alone does not show which of the two paths
     * ran.
     */
    override fun getUnionObservable(): UnionObservable<SGetLocationInfoReq, SGetLocationInfoRsp, SGetLocationInfoRsp> {
        GLog.i(TAG, "getLocationInfoReq = $getLocationInfoReq")
        return lbsRepository.getLocationInfo(getLocationInfoReq)
    }

}
