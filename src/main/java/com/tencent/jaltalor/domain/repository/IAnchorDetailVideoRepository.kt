/*
 * Declares three paged anchor video reads: live VOD, locally downloaded VOD and albums. Each is
 * returned as an Observable.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.video.anchor.LiveVideoData
import com.tencent.jaltalor.data.model.video.anchor.LocalVideoData
import com.tencent.jaltalor.data.model.video.anchor.VodAlbumWrapper
import io.reactivex.Observable

/***
 * 获取主播点播列表数据
 */
interface IAnchorDetailVideoRepository{

    /**
     * Pages through a loadMoreBuff value rather than a page index, as getVodAlbumList does.
     */
    fun getLiveVodList(liveAnchorId:Long, pageSize:Int, loadMoreBuff:Int):Observable<LiveVideoData>

    /***
     * 获取本地已下载的点播列表数据
     */
    fun getLocalVodList(anchorId: Long, page: Int, pageSize: Int): Observable<LocalVideoData>

    fun getVodAlbumList(ownerUid: Long, pageSize: Int, loadMoreBuff: Int, needSingleAlbum: Int): Observable<VodAlbumWrapper>
}
