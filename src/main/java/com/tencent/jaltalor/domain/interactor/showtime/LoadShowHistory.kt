/*
 * Loads the show history for one uid through ShowTimeRepositoryImpl and emits it as an ArrayList
 * of ShowHistory, with the base class's applySchedulers transformer applied.
 */
package com.tencent.jaltalor.domain.interactor.showtime

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.entity.ShowHistory
import com.tencent.jaltalor.data.repository.ShowTimeRepositoryImpl

import io.reactivex.Observable

import java.util.ArrayList

class LoadShowHistory constructor(val uid :Long) : Usecase<ArrayList<ShowHistory>>(){


    override fun execute(): Observable<ArrayList<ShowHistory>> {
        return ShowTimeRepositoryImpl.loadShowHistory(uid).compose(applySchedulers())
    }
}
