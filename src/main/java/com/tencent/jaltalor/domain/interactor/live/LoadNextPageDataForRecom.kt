/*
 * Fetches FrameDataItem entries for a latitude and longitude pair via
 * LiveRepositoryImpl.getLiveFrameDataListFromServer and applies the base schedulers.
 */
package com.tencent.jaltalor.domain.interactor.live

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.FrameDataItem
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl
import io.reactivex.Observable

/**
 * Des:同城tab刷新数据
 */
class LoadNextPageDataForRecom(private val lat: Double, private val lng: Double, private val isRefresh: Boolean) : Usecase<List<FrameDataItem>>() {
  override fun execute(): Observable<List<FrameDataItem>> {
    // lat, lng and isRefresh are forwarded unchanged, and the repository decides what a refresh
    // does differently from a next page.
    return LiveRepositoryImpl.getInstance().getLiveFrameDataListFromServer(lat, lng, isRefresh).compose(applySchedulers())
  }
}
