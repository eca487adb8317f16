/*
 * Use case that asks the mini-game repository singleton for one game's unzip code and returns that
 * observable as it is, without composing applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.minigame

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.MiniGameRepositoryImpl
import com.tencent.jaltalor.domain.repository.IMiniGameRepository
import io.reactivex.Observable

class GetUnzipCode(val gameId: String) : Usecase<String>() {

    private val repository: IMiniGameRepository = MiniGameRepositoryImpl

    override fun execute(): Observable<String> {

        return repository.getUnzipCode(gameId)

    }

}
