/*
 * Wraps the repository call that fetches the album list for one video id and returns it as an
 * Observable passed through the base class's applySchedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.video.album

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.album.AlbumVodItem
import com.tencent.jaltalor.data.repository.VodAlbumRepositoryImpl
import io.reactivex.Observable

class GetDemandRoomAlbumList(private val vid: String) : Usecase<List<AlbumVodItem>>() {
    override fun execute(): Observable<List<AlbumVodItem>>  {
        return VodAlbumRepositoryImpl.getDemandRoomAlbumList(vid).compose(applySchedulers())
    }
}
