/*
 * Loads the danmaku badge details for one uid from DanmakuRepositoryImpl as a DanmakuBadgeDetail
 * stream.
 */
package com.tencent.jaltalor.domain.interactor.danmaku

import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.danmaku.DanmakuBadgeDetail
import com.tencent.jaltalor.data.repository.DanmakuRepositoryImpl

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class GetDanmakuBadge(private val uid: Long) : Usecase<DanmakuBadgeDetail>() {

    override fun execute(): Observable<DanmakuBadgeDetail> {
        // The threads are set here, not through applySchedulers: the repository work runs on the
        // heavyTask scheduler and the result is delivered on the Android main thread.
        return DanmakuRepositoryImpl.getDanmakuBadge(uid).subscribeOn(RxSchedulers.heavyTask()).observeOn(AndroidSchedulers.mainThread())
    }
}
