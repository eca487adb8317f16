/*
 * Fetches gifts received since a stored position. getGiftRewardInfo only reads that position,
 * sends it, and fails when the reply holds nothing new. The position changes only through
 * writeLastPos, which the caller must invoke with the new value. The result is delivered on the
 * main thread.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.model.gift.GiftRewardInfo
import com.tencent.jaltalor.domain.repository.IGiftRewardRepository
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.protocol.JaltaLorGiftPanel.SGetRecentGotGiftReq
import com.tencent.jaltalor.protocol.JaltaLorGiftPanel.SGetRecentGotGiftRsp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

object GiftRewardRepositoryImpl : IGiftRewardRepository {
  private const val TAG: String = "GiftRewardRepositoryImpl"

  override fun writeLastPos(lastPos: Long) {
    // Writes under the current account's uid from AccountUtil, not a passed-in uid.
    GiftRewardConfig(AccountUtil.getUid()).lastPos = lastPos
  }

  override fun getGiftRewardInfo(uid: Long): Observable<GiftRewardInfo> {
    // Captured here so the map step can compare the reply's pos with the value that was sent.
    var lastPos = 0L

    // just(true).flatMap defers the preference read and the request until subscription, so that
    // work runs on the heavyTask scheduler.
    return Observable.just(true).flatMap {
          val config = GiftRewardConfig(AccountUtil.getUid())
          lastPos = config.lastPos
          GLog.i(TAG, "lastPos=$lastPos")
          WnsClient.getInstance().sendWnsRequest(
              ToServiceMsg.newBuilder().setCmd("pgg.gift_panel_srf_svr.DefObj#get_recent_got_gift").build().apply {
                requestPacket = SGetRecentGotGiftReq(lastPos)
              },
              SGetRecentGotGiftRsp::class.java
          )
        }
        .map {
          val data = it.data
          val giftList = data.gift_list
          // An unchanged pos or a null or empty gift list ends the stream with an error. For
          // example, stored 5 and reply pos 5 give onError "there is not new gift reward".
          if (data.pos == lastPos || giftList == null || giftList.isEmpty()) {
            throw RuntimeException("there is not new gift reward")
          } else {
            // Uses the uid argument, while the stored position is keyed by AccountUtil's uid.
            GiftRewardInfo(data, uid)
          }
        }
        .subscribeOn(RxSchedulers.heavyTask())
        .observeOn(AndroidSchedulers.mainThread())
  }
}
