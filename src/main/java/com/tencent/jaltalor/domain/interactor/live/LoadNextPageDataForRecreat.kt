/*
 * Same shape as LoadNextPageDataForRecom, except that the call goes to
 * getRecreationFrameDataListFromServer and returns FrameDataItem entries.
 */
package com.tencent.jaltalor.domain.interactor.live

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.FrameDataItem
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl
import io.reactivex.Observable

class LoadNextPageDataForRecreat(private val lat: Double, private val lng: Double, private val isRefresh: Boolean)
  : Usecase<List<FrameDataItem>>() {
  override fun execute(): Observable<List<FrameDataItem>> {
    // The coordinates and isRefresh are forwarded unchanged, with no validation before the
    // repository call.
    return LiveRepositoryImpl.getInstance().getRecreationFrameDataListFromServer(lat, lng, isRefresh).compose(applySchedulers())
  }
}
