package com.tencent.jaltalor.domain.interactor.live

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.FrameDataItem
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl
import io.a.ab

class LoadNextPageDataForRecreat(private val lat: Double, private val lng: Double, private val isRefresh: Boolean)
  : Usecase<List<FrameDataItem>>() {
  /**
   * Same shape as LoadNextPageDataForRecom, but it calls getRecreationFrameDataListFromServer.
   */
  override fun execute(): ab<List<FrameDataItem>> {
    return LiveRepositoryImpl.getInstance().getRecreationFrameDataListFromServer(lat, lng, isRefresh).a(applySchedulers())
  }
}
