/*
 * Use case that requests pay info for an anchor and an optional vid. Each execute call goes
 * through a new PayLogicRepositoryImpl.
 */
package com.tencent.jaltalor.domain.interactor.pay

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.PayLogicRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorLivePayLogic.SGetUserPayInfoRsp
import io.reactivex.Observable

class GetPayUserInfo(private val anchorId: Long, private val vid: String? = null) 
  : Usecase<SGetUserPayInfoRsp>() {
  /**
   * This is read when execute builds the request, so set it before calling execute. It stays 0
   * unless changed.
   */
  var payType = 0
  override fun execute(): Observable<SGetUserPayInfoRsp> {
    return PayLogicRepositoryImpl().getUserPayInfo(anchorId, vid, payType).compose(applySchedulers())
  }

}
