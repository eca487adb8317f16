/*
 * Fetches the group list by submitting an SGetQuanziListReq through QuanZiCommonRepository to the
 * get_quanzi_list command. getUnionObservable returns the raw UnionObservable. execute adds
 * mapWnsObservable and applySchedulers to give an Observable of SGetQuanziListRsp.
 */
package com.tencent.jaltalor.upload.compoment.domain

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorQuanzi.SGetQuanziListReq
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorQuanzi.SGetQuanziListRsp
import com.tencent.jaltalor.upload.compoment.domain.repository.QuanZiCommonRepository

import io.reactivex.Observable

/**
 * @Description: 获取圈子列表
 */
class GetQuanziList(val req: String) : Usecase<SGetQuanziListRsp>() {
    companion object {
        const val TAG = "GetQuanziList"
    }

    override fun getUnionObservable(): UnionObservable<SGetQuanziListReq, SGetQuanziListRsp, SGetQuanziListRsp> {
        GLog.i(TAG, "getUnionObservable# req: $req")
        // The req string is only logged. The request object is built with no arguments, so req
        // does not change what is submitted.
        return QuanZiCommonRepository.submitRequest<SGetQuanziListReq, SGetQuanziListRsp, SGetQuanziListRsp>(SGetQuanziListReq(), "pgg.quanzi_srf_svr.DefObj#get_quanzi_list")
    }

    override fun execute(): Observable<SGetQuanziListRsp> {
        GLog.i(TAG, "execute# req: $req")
        return QuanZiCommonRepository.submitRequest<SGetQuanziListReq, SGetQuanziListRsp, SGetQuanziListRsp>(SGetQuanziListReq(), "pgg.quanzi_srf_svr.DefObj#get_quanzi_list").mapWnsObservable().compose(applySchedulers())
    }
}
