/*
 * Loads a further page of the hot list as HomeLoadMoreData by passing pageNum and pageSize
 * unchanged to LiveRepositoryImpl, with schedulers applied.
 */
package com.tencent.jaltalor.domain.interactor.live

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.HomeLoadMoreData
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl
import io.reactivex.Observable

/**
 * 加载更多热播列表
 */
class LoadMoreDataByHot(private val pageNum: Int, private val pageSize: Int) : Usecase<HomeLoadMoreData>() {
    override fun execute(): Observable<HomeLoadMoreData> {
        // The page values are not checked here, so any bounds, and whether pages start at zero or
        // one, are left to the repository.
        return LiveRepositoryImpl.getInstance().loadMoreDataByHot(pageNum, pageSize).compose(applySchedulers())
    }
}
