/*
 * Requests one page of the gift violent-attack rank from the critical-strike service.
 * ViolentAttackRankMapper turns the reply into a list of GiftViolentAttackRankItem. No scheduler
 * is set here, so the caller chooses the threads.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.entity.GiftViolentAttackRankItem
import com.tencent.jaltalor.domain.repository.IGiftViolentAttackRankRepository
import com.tencent.jaltalor.protocol.JaltaLorCriticalStrike.SGiftViolentAttackRankReq
import com.tencent.jaltalor.protocol.JaltaLorCriticalStrike.SGiftViolentAttackRankRsp
import io.reactivex.Observable

object GiftViolentAttackRankImpl : IGiftViolentAttackRankRepository {
  /**
   * Readable from outside but settable only here. ViolentAttackRankMapper logs under this tag.
   */
  var TAG = "GiftViolentAttackRankImpl"
    private set
  override fun getGiftViolentAttackRank(offset: Int, num: Int): Observable<List<GiftViolentAttackRankItem>> {
    return ToServiceMsg.newBuilder().setCmd("pgg.critical_strike_srf_svr.DefObj#get_violent_attack_rank")
        .build().apply {
          // offset and num are passed unchanged as the paging window.
          requestPacket = SGiftViolentAttackRankReq(offset, num)
        }.let {
          WnsClient.getInstance().sendWnsRequest(it, SGiftViolentAttackRankRsp::class.java)
        }.map(ViolentAttackRankMapper)
  }
}
