/*
 * Gets BindAnchorData for one anchor id from BindAnchorRepositoryImpl.
 */
package com.tencent.jaltalor.domain.interactor.live

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.BindAnchorRepositoryImpl
import io.reactivex.Observable

/**
 * 获取绑定主播信息
 */
class GetBindAnchorList(private val anchorId: Long) : Usecase<BindAnchorData>() {
    /**
     * No applySchedulers is composed here, so the threading is whatever the repository's
     * Observable uses.
     */
    override fun execute(): Observable<BindAnchorData> = BindAnchorRepositoryImpl.getBindAnchorList(anchorId)
}
