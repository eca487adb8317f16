/*
 * Loads a further page of the recommended list as HomeLoadMoreData, forwarding pageNum, pageSize
 * and showNum to LiveRepositoryImpl with schedulers applied.
 */
package com.tencent.jaltalor.domain.interactor.live

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.HomeLoadMoreData
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl
import io.reactivex.Observable

/**
 * 加载更多推荐列表
 */
class LoadMoreDataByRecom(private val pageNum: Int, private val pageSize: Int, private val showNum: Int)
  : Usecase<HomeLoadMoreData>() {
  override fun execute(): Observable<HomeLoadMoreData> {
    // showNum travels as a third argument alongside the page values, and this use case never reads
    // it itself.
    return LiveRepositoryImpl.getInstance().loadMoreDataByRecom(pageNum, pageSize, showNum).compose(applySchedulers())
  }
}
