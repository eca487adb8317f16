/*
 * Fetches the top video ranking for the video tab. The repository returns a UnionObservable typed
 * by the rank request, its response and the mapped VideoTabTopVideoInfo. execute maps it and
 * applies schedulers, while getUnionObservable returns it unchanged.
 */
package com.tencent.jaltalor.domain.interactor.video.recommand

import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.recomm.VideoTabTopVideoInfo
import com.tencent.jaltalor.data.repository.VideoRecommandRepository
import com.tencent.jaltalor.protocol.PggVodHomepage.SGetTopVodRankInfoReq
import com.tencent.jaltalor.protocol.PggVodHomepage.SGetTopVodRankInfoRsp
import io.reactivex.Observable

class GetTopVideoInfo : Usecase<VideoTabTopVideoInfo>() {
    override fun execute(): Observable<VideoTabTopVideoInfo> {
        return VideoRecommandRepository.getInstance()
                .getTopVideoInfo()
                .mapWnsObservable()
                .compose(applySchedulers())
    }

    /**
     * Each call fetches a new union object from the repository, and nothing is cached in this
     * class.
     */
    override fun getUnionObservable(): UnionObservable<SGetTopVodRankInfoReq, SGetTopVodRankInfoRsp, VideoTabTopVideoInfo> {
        return VideoRecommandRepository.getInstance().getTopVideoInfo()
    }
}
