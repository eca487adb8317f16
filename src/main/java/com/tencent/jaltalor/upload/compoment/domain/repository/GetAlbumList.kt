/*
 * Fetches the device album list from the shared album repository and applies the base use case's
 * scheduler transformer before emitting.
 */
package com.tencent.jaltalor.upload.compoment.domain.repository

import com.tencent.jaltalor.component.utils.album.QGameAlbumInfo
import com.tencent.jaltalor.component.wns.Usecase
import io.reactivex.Observable

class GetAlbumList : Usecase<List<QGameAlbumInfo>>() {
    override fun execute(): Observable<List<QGameAlbumInfo>> {
        return AlbumRepositoryImpl.getInstance().albumList.compose(applySchedulers())
    }
}
