package com.tencent.jaltalor.domain.interactor.showtime

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.ShowTimeRepositoryImpl

import io.a.ab

class ReportAdShow(val aid: Int, val adType: Int, val anchorId: Long) : Usecase<Boolean>() {
    override fun execute(): ab<Boolean> {
        // Mirrors ReportAdClose, so keep both argument lists in step.
        return ShowTimeRepositoryImpl.reportAdShow(aid, adType, anchorId).a(applySchedulers())
    }
}
