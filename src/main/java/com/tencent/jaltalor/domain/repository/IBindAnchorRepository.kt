package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.domain.interactor.live.BindAnchorData
import io.reactivex.Observable

/**
 * @Describe 绑定主播repository
 */
interface IBindAnchorRepository {

    /**
     * 获取绑定主播列表
     */
    fun getBindAnchorList(anchorId: Long): Observable<BindAnchorData>
}
