/*
 * Reports a share for a scene and optional id as a Boolean use case, calling ShareRepositoryImpl
 * directly instead of an injected repository.
 */
package com.tencent.jaltalor.domain.interactor.share

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.ShareRepositoryImpl

import io.reactivex.Observable

class ReportShare(val scene: Int, val id: String?): Usecase<Boolean>() {
    override fun execute(): Observable<Boolean> {
        return ShareRepositoryImpl.reportShare(scene, id).compose(applySchedulers())
    }
}
