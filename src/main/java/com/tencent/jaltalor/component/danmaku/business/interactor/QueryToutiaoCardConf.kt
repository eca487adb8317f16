/*
 * Use case that queries the headline danmaku card configuration with the request given at
 * construction, and offers the result in two forms. execute maps the repository's UnionObservable
 * through mapWnsObservable and applies the base class's schedulers. getUnionObservable returns the
 * unmapped UnionObservable with no schedulers, so mapping and threading are left to the caller.
 * Both log the request and call queryToutiaoCardConf again on every call.
 */
package com.tencent.jaltalor.component.danmaku.business.interactor

import com.tencent.jaltalor.component.danmaku.business.model.QueryToutiaoCardConfRequest
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorToutiao.SQueryToutiaoCardConfReq
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorToutiao.SQueryToutiaoCardConfRsp
import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import io.reactivex.Observable

/**
 * 贵族头条弹幕卡片配置查询。
 */
class QueryToutiaoCardConf(val request: QueryToutiaoCardConfRequest) : Usecase<SQueryToutiaoCardConfRsp>() {
    companion object {
        const val TAG = "QueryToutiaoCardConf"
    }

    override fun execute(): Observable<SQueryToutiaoCardConfRsp> {
        GLog.i(TAG, "execute# request: $request")
        return NobleEffectReposityImpl.queryToutiaoCardConf(request).mapWnsObservable().compose(applySchedulers())
    }

    override fun getUnionObservable()
            : UnionObservable<SQueryToutiaoCardConfReq, SQueryToutiaoCardConfRsp, SQueryToutiaoCardConfRsp> {
        GLog.i(TAG, "getUnionObservable# request: $request")
        return NobleEffectReposityImpl.queryToutiaoCardConf(request)
    }
}
