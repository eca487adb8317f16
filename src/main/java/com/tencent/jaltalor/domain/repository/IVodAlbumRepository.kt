/*
 * Loads the vod album items for one data key as a list.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.video.album.AlbumVodItem
import io.reactivex.Observable

/**
 * 点播专辑相关接口
 */
interface IVodAlbumRepository {

    fun getDemandRoomAlbumList(dataKey : String): Observable<List<AlbumVodItem>>

}
