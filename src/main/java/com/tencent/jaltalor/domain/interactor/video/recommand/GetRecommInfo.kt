/*
 * Requests recommendation info for the given request in two forms. execute returns a mapped
 * Observable with schedulers applied, while getUnionObservable returns the raw repository object
 * typed by the protocol request and response. Both log the request before calling the repository
 * singleton.
 */
package com.tencent.jaltalor.domain.interactor.video.recommand

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.recomm.GetRecommInfoReq
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorLiveStopRecomm.SGetRecommInfoReq
import com.tencent.jaltalor.protocol.JaltaLorLiveStopRecomm.SGetRecommInfoRsp
import io.reactivex.Observable

/**
 * 获取推荐信息(视频推荐)
 */
class GetRecommInfo(val req: GetRecommInfoReq) : Usecase<SGetRecommInfoRsp>() {

    companion object {
        const val TAG = "GetRecommInfo"
    }

    override fun execute(): Observable<SGetRecommInfoRsp> {
        GLog.i(TAG, "execute# req: $req")
        // mapWnsObservable turns the repository's UnionObservable into a plain Observable of the
        // response, and only then are schedulers applied.
        return VideoRepositoryImpl.getInstance().getRecommInfo(req).mapWnsObservable().compose(applySchedulers())
    }

    /**
     * Returns the repository result without mapping or schedulers, for callers that need the union
     * form.
     */
    override fun getUnionObservable(): UnionObservable<SGetRecommInfoReq, SGetRecommInfoRsp, SGetRecommInfoRsp> {
        GLog.i(TAG, "getUnionObservable# req: $req")
        return VideoRepositoryImpl.getInstance().getRecommInfo(req)
    }
}
