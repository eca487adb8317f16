/*
 * Loads DakaListData for an appid through the LiveRepositoryImpl instance and applies the base
 * schedulers.
 */
package com.tencent.jaltalor.domain.interactor.live

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.live.DakaListData
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl
import io.reactivex.Observable

class GetDakaListByAppid(val appid: String?) : Usecase<DakaListData>() {
  private val mLiveRepository = LiveRepositoryImpl.getInstance()
  override fun execute(): Observable<DakaListData> {
    // appid is nullable and is passed to the repository as is, with no null check here.
    return mLiveRepository.getDakaListByAppid(appid).compose(applySchedulers())
  }
}
