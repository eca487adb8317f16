package com.tencent.qgame.domain.interactor.showtime

import com.tencent.qgame.component.wns.Usecase
import com.tencent.qgame.data.entity.ShowHistory
import com.tencent.qgame.data.repository.ShowTimeRepositoryImpl

import io.a.ab

import java.util.ArrayList

class LoadShowHistory constructor(val uid :Long) : Usecase<ArrayList<ShowHistory>>(){


    override fun execute(): ab<ArrayList<ShowHistory>> {
        // Each call asks the repository again for the uid fixed at construction.
        return ShowTimeRepositoryImpl.loadShowHistory(uid).a(applySchedulers())
    }
}
