/*
 * Searches groups by keyword. Both overrides wrap req.searchKeyWords in an SSearchQuanziReq and
 * submit it through QuanZiCommonRepository to the search_quanzi command, logging the request
 * first. getUnionObservable returns the raw UnionObservable. execute appends mapWnsObservable and
 * applySchedulers to give an Observable of SSearchQuanziRsp.
 */
package com.tencent.jaltalor.upload.compoment.domain

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorQuanzi.SSearchQuanziReq
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorQuanzi.SSearchQuanziRsp
import com.tencent.jaltalor.upload.compoment.domain.repository.QuanZiCommonRepository
import com.tencent.jaltalor.upload.compoment.model.SearchQuanZiListReq

import io.reactivex.Observable

/**
 * @Description: 搜索圈子列表
 */
class SearchQuanZiList(val req: SearchQuanZiListReq) : Usecase<SSearchQuanziRsp>() {
    companion object {
        const val TAG = "SearchQuanZiList"
    }

    override fun getUnionObservable(): UnionObservable<SSearchQuanziReq, SSearchQuanziRsp, SSearchQuanziRsp> {
        GLog.i(TAG, "getUnionObservable# req: $req")
        return QuanZiCommonRepository.submitRequest<SSearchQuanziReq, SSearchQuanziRsp, SSearchQuanziRsp>(SSearchQuanziReq(req.searchKeyWords), "pgg.quanzi_srf_svr.DefObj#search_quanzi")
    }

    override fun execute(): Observable<SSearchQuanziRsp> {
        GLog.i(TAG, "execute# req: $req")
        // The command string here matches the one in getUnionObservable, so both paths reach the
        // same service. Of req, only the keywords are sent.
        return QuanZiCommonRepository.submitRequest<SSearchQuanziReq, SSearchQuanziRsp, SSearchQuanziRsp>(SSearchQuanziReq(req.searchKeyWords), "pgg.quanzi_srf_svr.DefObj#search_quanzi").mapWnsObservable().compose(applySchedulers())
    }
}
