/*
 * Sends a follow request for one group. Both overrides wrap req.groupId in an SFollowAddQuanZiReq
 * and submit it through QuanZiCommonRepository to the same service command, logging the request
 * first. getUnionObservable hands back the raw UnionObservable. execute passes that result on
 * through mapWnsObservable and applySchedulers, giving an Observable of the response.
 */
package com.tencent.jaltalor.upload.compoment.domain

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFollow.SFollowAddQuanZiReq
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFollow.SFollowAddQuanZiRsp
import com.tencent.jaltalor.upload.compoment.domain.repository.QuanZiCommonRepository
import com.tencent.jaltalor.upload.compoment.model.FollowAddQuanZiReq

import io.reactivex.Observable

/**
 * @Description: 关注圈子
 */
class FollowAddQuanZi(var req: FollowAddQuanZiReq) : Usecase<SFollowAddQuanZiRsp>() {

    companion object {
        const val TAG = "FollowAddQuanZi"
    }

    override fun getUnionObservable(): UnionObservable<SFollowAddQuanZiReq, SFollowAddQuanZiRsp, SFollowAddQuanZiRsp> {
        GLog.i(TAG, "getUnionObservable# req: $req")
        return QuanZiCommonRepository.submitRequest<SFollowAddQuanZiReq, SFollowAddQuanZiRsp, SFollowAddQuanZiRsp>(SFollowAddQuanZiReq(req.groupId), "pgg_follow_mt_svr#follow_add_quanzi")
    }

    override fun execute(): Observable<SFollowAddQuanZiRsp> {
        GLog.i(TAG, "execute# req: $req")
        // A fresh request is built on each call from the current req. Because req is a var, a
        // later change to it is picked up by the next call.
        return QuanZiCommonRepository.submitRequest<SFollowAddQuanZiReq, SFollowAddQuanZiRsp, SFollowAddQuanZiRsp>(SFollowAddQuanZiReq(req.groupId), "pgg_follow_mt_svr#follow_add_quanzi").mapWnsObservable().compose(applySchedulers())
    }

}
