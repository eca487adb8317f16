package com.tencent.qgame.domain.interactor.share

import com.tencent.qgame.component.wns.Usecase
import com.tencent.qgame.data.repository.ShareRepositoryImpl

import io.a.ab

/**
 * Takes no repository parameter and always reports through ShareRepositoryImpl, unlike
 * GetShareContent.
 */
class ReportShare(val scene: Int, val id: String?): Usecase<Boolean>() {
    override fun execute(): ab<Boolean> {
        return ShareRepositoryImpl.reportShare(scene, id).a(applySchedulers())
    }
}
