/*
 * Fetches the banner widget items for one anchor and app id: execute asks the injected repository
 * and passes its stream through the base class's applySchedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.video

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.BannerWidgetItem
import com.tencent.jaltalor.domain.repository.IVideoRepository

import io.reactivex.Observable

/**
 * Banner挂件信息
 */
class GetBannerWidget(private val repository: IVideoRepository,
                      private val anchorId: Long,
                      private val appid: String) : Usecase<List<BannerWidgetItem>>() {
    override fun execute(): Observable<List<BannerWidgetItem>> {
        return repository.getBannerWidget(anchorId, appid).compose(applySchedulers())
    }
}
