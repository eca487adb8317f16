/*
 * Saves a DanmakuBadgeConfig for one uid through DanmakuRepositoryImpl and emits the Int it
 * returns.
 */
package com.tencent.jaltalor.domain.interactor.danmaku

import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.danmaku.DanmakuBadgeConfig
import com.tencent.jaltalor.data.repository.DanmakuRepositoryImpl

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class SetDanmakuBadge(val uid: Long, val config: DanmakuBadgeConfig) : Usecase<Int>() {

    override fun execute(): Observable<Int> {
        // The threads are set here, not through applySchedulers: subscription runs on the
        // heavyTask scheduler and the results arrive on the Android main thread.
        return DanmakuRepositoryImpl.setDanmakuBadge(uid, config).subscribeOn(RxSchedulers.heavyTask()).observeOn(AndroidSchedulers.mainThread())
    }
}
