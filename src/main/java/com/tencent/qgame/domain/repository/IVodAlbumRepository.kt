package com.tencent.qgame.domain.repository

import com.tencent.qgame.data.model.video.album.AlbumVodItem
import io.a.ab

/**
 * 点播专辑相关接口
 */
interface IVodAlbumRepository {

    /**
     * Returns the items of the album selected by dataKey as a list.
     */
    fun getDemandRoomAlbumList(dataKey : String): ab<List<AlbumVodItem>>

}
