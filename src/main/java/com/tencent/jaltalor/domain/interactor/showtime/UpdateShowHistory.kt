/*
 * Hands one ShowHistory record to ShowTimeRepositoryImpl for update and emits the Boolean result
 * after applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.showtime

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.entity.ShowHistory
import com.tencent.jaltalor.data.repository.ShowTimeRepositoryImpl

import io.reactivex.Observable

/**
 * showHistory is a var, so execute sends whatever record the field holds when it is called.
 */
class UpdateShowHistory constructor(var showHistory: ShowHistory) : Usecase<Boolean>() {
    override fun execute(): Observable<Boolean> {
        return ShowTimeRepositoryImpl.updateShowHistory(showHistory)
                .compose(applySchedulers())
    }
}
