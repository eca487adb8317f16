/*
 * Fetches share info for one anchor from the video repository, which yields a UnionObservable over
 * the share protocol request and response with ShareInfo as its result. getUnionObservable hands
 * that union over as is, while execute converts it with mapWnsObservable and applies the
 * schedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.video

import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.ShareInfo
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl
import com.tencent.jaltalor.domain.repository.IVideoRepository
import com.tencent.jaltalor.protocol.JaltaLorShareAnchorPacket.SGetShareInfoReq
import com.tencent.jaltalor.protocol.JaltaLorShareAnchorPacket.SGetShareInfoRsp

import io.reactivex.Observable

class GetShareInfo(private val anchorID: Long) : Usecase<ShareInfo>() {


    val videoRepository: IVideoRepository

    /**
     * The repository is always the VideoRepositoryImpl singleton, fixed at construction; no
     * constructor accepts another.
     */
    init {
        this.videoRepository = VideoRepositoryImpl.getInstance()
    }

    override fun execute(): Observable<ShareInfo> {
        return videoRepository.getShareInfo(anchorID).mapWnsObservable().compose(applySchedulers())
    }

    override fun getUnionObservable(): UnionObservable<SGetShareInfoReq, SGetShareInfoRsp, ShareInfo> {
        return videoRepository.getShareInfo(anchorID)
    }
}
