package com.tencent.qgame.domain.interactor.share

import com.tencent.qgame.component.wns.Usecase
import com.tencent.qgame.data.model.share.ShareDetail
import com.tencent.qgame.domain.repository.IShareRepository

import io.a.ab

/**
 * id may be null; it reaches the repository unchecked, and the repository decides what a null id
 * means.
 */
class GetShareContent(val repository: IShareRepository, val scene: Int, val id: String?) : Usecase<ShareDetail>() {

    override fun execute(): ab<ShareDetail> {
        return repository.getShareContent(scene, id).a(applySchedulers())
    }
}
