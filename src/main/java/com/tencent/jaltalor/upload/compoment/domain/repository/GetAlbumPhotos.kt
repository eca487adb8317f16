/*
 * Fetches the local media of one album, chosen by the given album id, from the shared album
 * repository. The base class's scheduler transformer is applied before emitting.
 */
package com.tencent.jaltalor.upload.compoment.domain.repository

import com.tencent.jaltalor.component.utils.album.LocalMediaInfo
import com.tencent.jaltalor.component.wns.Usecase
import io.reactivex.Observable

class GetAlbumPhotos(private val mAlbumId:String) : Usecase<List<LocalMediaInfo>>() {
    override fun execute(): Observable<List<LocalMediaInfo>> {
        return AlbumRepositoryImpl.getInstance().getPictureByAlbumId(mAlbumId).compose(applySchedulers())
    }
}
