/*
 * Fetches the pre-download list from the repository as a PreDownloadRsp stream. It takes no
 * parameters, so every instance issues the same request.
 */
package com.tencent.jaltalor.domain.interactor.gamebooking

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.gamebooking.PreDownloadRsp
import com.tencent.jaltalor.data.repository.GameBookingDownloadRepositoryImpl
import io.reactivex.Observable

/**
 * [预下载]获取预下载列表
 */
class GetPreDownloadList: Usecase<PreDownloadRsp>() {

    /**
     * Each call builds a new repository observable and applies the base scheduler transformer
     * before returning it.
     */
    override fun execute(): Observable<PreDownloadRsp> {
        return GameBookingDownloadRepositoryImpl.getPreDownloadList()
            .compose(applySchedulers())
    }
}
