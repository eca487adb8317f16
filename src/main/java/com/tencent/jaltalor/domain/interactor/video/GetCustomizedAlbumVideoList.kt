/*
 * Loads a customised album's video list by giving the repository both the request and the caller's
 * ReplayMatchInfo. The union's result type, and so the emitted value, is ReplayMatchInfo.
 * getUnionObservable exposes the repository's union as is, while execute converts it with
 * mapWnsObservable and adds the schedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.video

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.GetCustomizedAlbumVideoListReq
import com.tencent.jaltalor.data.model.video.ReplayMatchInfo
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl
import com.tencent.jaltalor.domain.repository.IVideoRepository
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetCustomizedAlbumVideoListReq
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetCustomizedAlbumVideoListRsp

import io.reactivex.Observable

class GetCustomizedAlbumVideoList(
        val req: GetCustomizedAlbumVideoListReq,
        val replayMatchInfo: ReplayMatchInfo,
        private val videoRepository: IVideoRepository
) : Usecase<ReplayMatchInfo>() {
    /**
     * Defaults the repository to the VideoRepositoryImpl singleton when none is passed.
     */
    constructor(req: GetCustomizedAlbumVideoListReq,
                replayMatchInfo: ReplayMatchInfo
    ) : this(req, replayMatchInfo, VideoRepositoryImpl.getInstance())

    companion object {
        const val TAG = "GetCustomizedAlbumVideoList"
    }

    /**
     * Each call logs the request and then builds a new repository stream from the same req and
     * replayMatchInfo.
     */
    override fun execute(): Observable<ReplayMatchInfo> {
        GLog.i(TAG, "req: $req")
        return videoRepository.getCustomizedAlbumVideoList(req, replayMatchInfo).mapWnsObservable().compose(applySchedulers())
    }

    override fun getUnionObservable(): UnionObservable<SGetCustomizedAlbumVideoListReq, SGetCustomizedAlbumVideoListRsp, ReplayMatchInfo> {
        GLog.i(TAG, "req: $req")
        return videoRepository.getCustomizedAlbumVideoList(req, replayMatchInfo)
    }
}
