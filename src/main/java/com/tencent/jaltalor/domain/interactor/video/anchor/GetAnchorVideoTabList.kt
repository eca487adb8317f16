/*
 * Fetches one page of an anchor's video album list for a scene by passing the anchor id, scene,
 * page number and page size to the repository.
 */
package com.tencent.jaltalor.domain.interactor.video.anchor

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.anchor.VodAlbumWrapper
import com.tencent.jaltalor.data.repository.AnchorDetailVideoImpl
import io.reactivex.Observable

/**
 * pageNum and size are vars, so a caller can change them between execute calls; by default it asks
 * for page 0 with 10 items.
 */
class GetAnchorVideoTabList(val anchorId: Long, val sceneId: Int, var pageNum: Int = 0, var size: Int = 10): Usecase<VodAlbumWrapper>() {

    override fun execute(): Observable<VodAlbumWrapper> {
        return AnchorDetailVideoImpl.getVodAlbumList(anchorId, sceneId, pageNum, size).compose(applySchedulers())
    }
}
