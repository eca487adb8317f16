/*
 * Wraps the repository call that books the pre-download of one appid as a Usecase that emits a
 * Boolean, with the base Usecase scheduler transformer applied.
 */
package com.tencent.jaltalor.domain.interactor.gamebooking

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.GameBookingDownloadRepositoryImpl
import io.reactivex.Observable

/**
 * [预下载]预约某个游戏
 */
class BookPreDownloadItem(private val appid: String): Usecase<Boolean>() {

    override fun execute(): Observable<Boolean> {
        return GameBookingDownloadRepositoryImpl.bookPreDownloadItem(appid)
            .compose(applySchedulers())
    }
}
