/*
 * Fetches an SHomepageAnchorRank from the LiveRepositoryImpl instance, with the base scheduler
 * transformer applied.
 */
package com.tencent.jaltalor.domain.interactor.live

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SHomepageAnchorRank
import io.reactivex.Observable

/**
 * 获取周星榜数据.
 */
class GetAnchorRankList : Usecase<SHomepageAnchorRank>() {

  /**
   * Takes no parameters, so every instance sends an identical call to the repository.
   */
  override fun execute(): Observable<SHomepageAnchorRank> =
    LiveRepositoryImpl.getInstance().getAnchorRankList().compose(applySchedulers())

}
