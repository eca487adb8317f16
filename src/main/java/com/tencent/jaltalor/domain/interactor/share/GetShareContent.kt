/*
 * Wraps the injected share repository's content lookup for a scene and optional id as a use case
 * that emits ShareDetail.
 */
package com.tencent.jaltalor.domain.interactor.share

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.share.ShareDetail
import com.tencent.jaltalor.domain.repository.IShareRepository

import io.reactivex.Observable

class GetShareContent(val repository: IShareRepository, val scene: Int, val id: String?) : Usecase<ShareDetail>() {

    override fun execute(): Observable<ShareDetail> {
        // The nullable id is passed through unchanged, and the base class's applySchedulers
        // transformer is applied.
        return repository.getShareContent(scene, id).compose(applySchedulers())
    }
}
