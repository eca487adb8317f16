/*
 * Clears a danmaku red point for one uid, medalId and level through DanmakuRepositoryImpl and
 * emits the Int it returns.
 */
package com.tencent.jaltalor.domain.interactor.danmaku

import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.DanmakuRepositoryImpl

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class ClearDanmakuRedPoint(val uid: Long, val medalId: Int, val level: Int) :
        Usecase<Int>() {
    override fun execute(): Observable<Int> {
        // The work is subscribed on the heavyTask scheduler and the result is observed on the
        // Android main thread.
        return DanmakuRepositoryImpl.clearRedPoint(uid, medalId, level).subscribeOn(RxSchedulers.heavyTask()).observeOn(AndroidSchedulers.mainThread())
    }
}
