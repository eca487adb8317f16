/*
 * Turns a rank reply into a list of GiftViolentAttackRankItem. It logs the raw list under
 * GiftViolentAttackRankImpl's tag first.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.data.entity.GiftViolentAttackRankItem
import com.tencent.jaltalor.protocol.JaltaLorCriticalStrike.SGiftViolentAttackRankRsp
import io.reactivex.functions.Function

object ViolentAttackRankMapper : Function<FromServiceMsg<SGiftViolentAttackRankRsp>, List<GiftViolentAttackRankItem>> {
  override fun apply(t: FromServiceMsg<SGiftViolentAttackRankRsp>): List<GiftViolentAttackRankItem> {
    return t.toRankItems()
  }

  private fun FromServiceMsg<SGiftViolentAttackRankRsp>.toRankItems(): ArrayList<GiftViolentAttackRankItem> {
    val rspData = data
    val items = ArrayList<GiftViolentAttackRankItem>()
    GLog.i(GiftViolentAttackRankImpl.TAG, "get giftViolentAttackRankItem: ${rspData.list}")
    // Makes one item per entry, in server order, copying uid, name, rank, pack_num and face_url.
    rspData.list.forEach {
      items.add(GiftViolentAttackRankItem(
          it.uid,
          it.name,
          it.rank,
          it.pack_num,
          it.face_url
      ))
    }
    // The ArrayList is returned as the List type that apply declares.
    return items
  }
}
