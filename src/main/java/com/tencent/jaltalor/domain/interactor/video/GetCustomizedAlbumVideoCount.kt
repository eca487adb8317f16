/*
 * Requests video counts for customised albums through the video repository, which returns a
 * UnionObservable typed on the protocol request and response. The base class can take that union
 * directly through getUnionObservable. For callers that want a plain Observable, execute converts
 * it with mapWnsObservable and applies the schedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.video

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.GetCustomizedAlbumVideoCountReq
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl
import com.tencent.jaltalor.domain.repository.IVideoRepository
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetCustomizedAlbumVideoCountReq
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetCustomizedAlbumVideoCountRsp

import io.reactivex.Observable

class GetCustomizedAlbumVideoCount(
        val req: GetCustomizedAlbumVideoCountReq,
        private val videoRepository: IVideoRepository
) : Usecase<SGetCustomizedAlbumVideoCountRsp>() {
    /**
     * Secondary constructor falls back to the VideoRepositoryImpl singleton, while the primary one
     * lets a different IVideoRepository be injected.
     */
    constructor(req: GetCustomizedAlbumVideoCountReq) : this(req, VideoRepositoryImpl.getInstance())

    companion object {
        const val TAG = "GetCustomizedAlbumVideoCount"
    }

    override fun getUnionObservable(): UnionObservable<SGetCustomizedAlbumVideoCountReq, SGetCustomizedAlbumVideoCountRsp, SGetCustomizedAlbumVideoCountRsp> {
        GLog.i(TAG, "req: $req")
        return videoRepository.getCustomizedAlbumVideoCount(req)
    }

    override fun execute(): Observable<SGetCustomizedAlbumVideoCountRsp> {
        GLog.i(TAG, "req: $req")
        return videoRepository.getCustomizedAlbumVideoCount(req).mapWnsObservable().compose(applySchedulers())
    }

    /**
     * Builds a response locally without calling the repository, with count_list holding a single
     * fixed entry.
     */
    fun generateData(): Observable<SGetCustomizedAlbumVideoCountRsp> {
        val rsp = SGetCustomizedAlbumVideoCountRsp()
        rsp.count_list = hashMapOf(51717L to 7)
        return Observable.just(rsp)
    }
}
