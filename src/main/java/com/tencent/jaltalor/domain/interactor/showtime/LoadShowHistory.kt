package com.tencent.jaltalor.domain.interactor.showtime

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.entity.ShowHistory
import com.tencent.jaltalor.data.repository.ShowTimeRepositoryImpl

import io.a.ab

import java.util.ArrayList

class LoadShowHistory constructor(val uid :Long) : Usecase<ArrayList<ShowHistory>>(){


    override fun execute(): ab<ArrayList<ShowHistory>> {
        // Each call asks the repository again for the uid fixed at construction.
        return ShowTimeRepositoryImpl.loadShowHistory(uid).a(applySchedulers())
    }
}
