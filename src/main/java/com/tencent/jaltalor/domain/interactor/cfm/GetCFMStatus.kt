/*
 * Wraps the game interaction status request from GameInteractRepositoryImpl as a Usecase that
 * emits one GameStatus stream.
 */
package com.tencent.jaltalor.domain.interactor.cfm

import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.interact.GameStatus
import com.tencent.jaltalor.data.repository.GameInteractRepositoryImpl

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class GetCFMStatus(val aid: Long, val appid: String) : Usecase<GameStatus>() {
    /**
     * The repository takes appid before aid, the reverse of the constructor order; the work is
     * subscribed on the heavyTask scheduler and the result arrives on the Android main thread.
     */
    override fun execute(): Observable<GameStatus> = GameInteractRepositoryImpl.getGameInteractStatus(appid, aid).subscribeOn(RxSchedulers.heavyTask()).observeOn(AndroidSchedulers.mainThread())
}
